/*
 * Shows a small floating thumbnail of the activity each time the system reports a screen capture
 * (Android 14 and later), which the user can close or tap to open a feedback web page.
 * registerCaptureCallback hooks the system callback, and each capture goes through captureAndShow,
 * which draws the root view into a scaled bitmap and passes it to showPreview. showPreview
 * inflates the preview layout into the decor view on first use and reuses it afterwards. On each
 * show it swaps the held bitmap, sets the click handlers, fades the preview in and schedules an
 * auto-dismiss. isShowing, hideRunnable and screenshotBitmap are shared state that hide,
 * finishDismiss and reset clear.
 */
package com.selvobex.cn.core

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.CustomerEnterEntity
import com.selvobex.cn.model.QiyuOrder
import com.selvobex.cn.ui.basic.BasicActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import component.selvobex.qiyukf.QiYuUnicorn
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import extensions.DimenUtil
import extensions.isActivityAlive
import extensions.throttleClick

class ScreenshotPreviewManager(private val activity: BasicActivity) {
    private var previewView: View? = null
    private var previewImageView: ImageView? = null
    private var closeButton: ImageView? = null
    private var contentView: View? = null
    /**
     * Kept so unregisterCaptureCallback can pass the same instance that was registered; it stays
     * null below API 34.
     */
    private var screenCaptureCallback: Activity.ScreenCaptureCallback? = null

    /**
     * Set to true by showPreview and back to false by hide or finishDismiss; while it is true,
     * captureAndShow drops new captures, so a later screenshot never replaces the visible one.
     */
    private var isShowing: Boolean = false  // 标记是否正在显示
    /**
     * The pending auto-dismiss posted on previewView; it is removed before a re-show or hide so an
     * older timer cannot fade out the current preview.
     */
    private var hideRunnable: Runnable? = null
    private var screenshotBitmap: Bitmap? = null  // 当前截屏

    /**
     * Cancels the timer and animation, recycles the bitmap and clears every reference, so a later
     * showPreview inflates a fresh view.
     */
    fun reset() {
        hideRunnable?.let { previewView?.removeCallbacks(it) }
        hideRunnable = null
        previewView?.animate()?.cancel()
        screenshotBitmap?.takeIf { !it.isRecycled }?.recycle()
        screenshotBitmap = null
        previewView = null
        previewImageView = null
        closeButton = null
        contentView = null
        screenCaptureCallback = null
        isShowing = false
    }

    /**
     * Hides the preview at once with no fade, and removes the timer so autoDismiss does not later
     * run on it; does nothing if no preview was ever created.
     */
    private fun hide() {
        val view = previewView ?: return
        hideRunnable?.let { view.removeCallbacks(it) }
        view.animate().cancel()
        view.visibility = View.GONE
        isShowing = false
    }

    private fun captureAndShow() {
        if (isShowing) return
        try {
            val bitmap = captureScreen() ?: return
            showPreview(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The scale maps the root width onto dp(80). For example, with dp(80) at 240 px and a
     * 1080x2400 root, the scale is about 0.222 and the bitmap is 240x533. Any exception, such as
     * from a zero-sized bitmap, returns null.
     */
    private fun captureScreen(): Bitmap? {
        return try {
            val rootView = activity.window.decorView.rootView
            val widthPx = DimenUtil.dp(80)
            val scale = widthPx.toFloat() / rootView.width
            // RGB_565 比 ARGB_8888 少用一半内存
            val finalBitmap = Bitmap.createBitmap(
                (rootView.width * scale).toInt(),
                (rootView.height * scale).toInt(),
                Bitmap.Config.RGB_565
            )
            val canvas = Canvas(finalBitmap)
            // Scaling the canvas lets the full-size view hierarchy draw into the small bitmap.
            canvas.scale(scale, scale)
            rootView.draw(canvas)
            finalBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showPreview(bitmap: Bitmap) {
        // 创建或复用 View
        if (previewView == null) {
            // If the decor view is not a ViewGroup, nothing is shown and the bitmap is not kept.
            val decorView = activity.window.decorView as? ViewGroup ?: return
            val view = LayoutInflater.from(activity).inflate(
                R.layout.view_screenshot_preview, decorView, false
            )
            previewView = view
            previewImageView = view.findViewById(R.id.ivScreenshotPreview)
            closeButton = view.findViewById(R.id.iv_close)
            contentView = view.findViewById(R.id.cl_content)
            decorView.addView(view)
        }

        val view = previewView ?: return
        val imageView = previewImageView ?: return
        val iv_close = closeButton ?: return
        val cl_content = contentView ?: return

        // 取消上一次的自动关闭
        view.animate().cancel()
        hideRunnable?.let { view.removeCallbacks(it) }

        // 回收上一张图片
        screenshotBitmap?.takeIf { !it.isRecycled}?.recycle()
        screenshotBitmap = bitmap

        isShowing = true

        Glide.with(imageView).load(bitmap)
            .transform(CenterCrop(), RoundedCorners(DimenUtil.dp(8))).into(imageView)

        iv_close.throttleClick {
            hide()
            OnBoardingClickEvent.create(500161)
                .setPageInfo(activity.javaClass.simpleName)
                .setClickSourceUrl("关闭")
                .send()
        }

        cl_content.throttleClick {
            hide()
            OnBoardingClickEvent.create(500161)
                .setPageInfo(activity.javaClass.simpleName)
                .setClickSourceUrl("意见反馈")
                .send()
            // Runs in the activity's lifecycleScope, so it is cancelled with the activity, and the
            // finally block still dismisses the loading UI.
            activity.lifecycleScope.launch {
                try {
                    activity.showLoading()
                    // The order fetch runs concurrently with the customer-enter request. It is
                    // awaited before opening the page so QiYuUnicorn holds the order first.
                    val orderDeferred = async {
                        QiYuUnicorn.instance.order = Api.appService.getQiyuOrder().result ?: QiyuOrder()
                    }
                    val customerEnterEntity =
                        Api.appService.getTrainingCustomer().result ?: CustomerEnterEntity()
                    orderDeferred.await()
                    var url = customerEnterEntity.enterUrl
                    // Appends the tracking parameters with the right separator, so "page?a=1"
                    // becomes "page?a=1&from_type=5&enter_page=3".
                    url = if (url.contains("?")) {
                        "$url&from_type=5&enter_page=3"
                    } else {
                        "$url?from_type=5&enter_page=3"
                    }
                    WebNavigator.openWebPage(activity, url, needBar = false)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    activity.dismissLoading()
                }
            }
        }


        // One page-view event is sent for each preview shown.
        PageViewEventBuilder.create(500141)
            .setPageInfo(activity.javaClass.simpleName)
            .sendPageview()

        // Resetting alpha first makes the fade start from transparent, even after a fade-out was
        // cancelled partway.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(300)
            .start()

        // 5秒后关闭
        hideRunnable = Runnable { autoDismiss(view) }
        // Fires 5000 ms after the fade-in starts.
        view.postDelayed(hideRunnable, 5000)
    }

    private fun autoDismiss(previewView: View) {
        // When the activity is no longer alive, the preview is left as it is and isShowing stays
        // true.
        if (!activity.isActivityAlive()) return
        previewView.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { finishDismiss(previewView) }
            .start()
    }

    /**
     * Runs only when the fade-out completes, because a cancelled animation skips its
     * withEndAction.
     */
    private fun finishDismiss(previewView: View) {
        previewView.visibility = View.GONE
        isShowing = false
    }

    fun registerCaptureCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                val callback = Activity.ScreenCaptureCallback { onScreenCaptured() }
                screenCaptureCallback = callback
                // The main executor delivers captures on the UI thread, where captureAndShow
                // touches views.
                activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onScreenCaptured() {
        captureAndShow()
    }

    fun unregisterCaptureCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                screenCaptureCallback?.let { activity.unregisterScreenCaptureCallback(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
