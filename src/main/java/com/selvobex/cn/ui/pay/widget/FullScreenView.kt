/*
 * Shows a full-screen promotional overlay for the payment flow and dismisses it with a shrink
 * animation. showPaymentPopup records the entry type and count in CacheStore and decides whether
 * to show the popup. showPopupImage then picks a renderer: a PAG animation (from a cached file or
 * loaded over the network), a GIF, or a static bitmap. Each renderer wires the close button, makes
 * the overlay visible and hides the caller's cancel view. When the content ends or the close
 * button is tapped, playHideAnimation hides the overlay and the cancel view becomes visible again.
 */
package com.selvobex.cn.ui.pay.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.FullScreenViewBinding
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import component.selvobex.glide.WebpResourceReadListener
import extensions.throttleClick
import java.io.File
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt
import logging.ErrorLogger
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView
import cache.CacheStore

class FullScreenView @JvmOverloads constructor(
    context: Context, attrs:AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context,attrs,defStyleAttr){
    /**
     * External view that is hidden while the overlay is up and shown again on close; it is set by
     * showPaymentPopup and dropped by clearCancelView.
     */
    private var cancelView:View? = null
    /**
     * Inflated with this view as parent and attached, so the layout's children live inside this
     * FrameLayout.
     */
    private val binding = FullScreenViewBinding.inflate(LayoutInflater.from(context),this,true)
    /*
    * 关闭动画*/
    private fun playHideAnimation(){
        //缩小动画
        val set = AnimatorSet()
        // Both scale axes and alpha go from 1 to 0 together over 500 ms, so the container shrinks
        // toward its pivot while fading.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.container,"scaleX",1f,0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.container,"scaleY",1f,0f)
        val alphaAnimator = ObjectAnimator.ofFloat(binding.container,"alpha",1f,0f)
        set.duration = 500L
        set.playTogether(scaleXAnimator,scaleYAnimator,alphaAnimator)
        set.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            // The view is hidden only when the shrink finishes; the container's scale and
            // alpha are then restored to 1 for the next show.
            override fun onAnimationEnd(animation: Animator) {
                this@FullScreenView.visibility = GONE
                binding.container.scaleX = 1f
                binding.container.scaleY = 1f
                binding.container.alpha = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        set.start()
    }
    fun showPaymentPopup(
        paymentScheme: PaymentScheme,
        viewModel: PayViewModel,
        ivCancel:View
    ){
        cancelView = ivCancel
        // The previous value is read before the put below overwrites it, so the comparison sees
        // the last entry rather than this one.
        val lastEnterPaymentVal = CacheStore.get("last_enter_payment_type", String::class.java)?:""
        // Key is the popup type and times joined by an underscore, e.g. type 2 and times 3 give
        // "2_3".
        val curTypeAndTimes = "${paymentScheme.intoPopupType}_${paymentScheme.intoPopupTimes}"
        CacheStore.put("last_enter_payment_type",curTypeAndTimes)
        // A changed key resets obType to 1, e.g. stored "2_3" against current "2_4"; on the very
        // first entry nothing is stored, so obType is left as it was.
        if (lastEnterPaymentVal!=curTypeAndTimes&&lastEnterPaymentVal.isNotEmpty()){
            viewModel.obType = 1
        }
        // Stores obType plus one, e.g. obType 1 stores 2.
        CacheStore.put("enter_payment_times",viewModel.obType+1)
        // The popup appears only if at least one image URL is set and needShowDialog accepts the
        // current obType.
        if ((paymentScheme.intoPopupImage.isNotEmpty()||
                    paymentScheme.intoPopupPagImage.isNotEmpty())&&
            paymentScheme.needShowDialog(viewModel.obType)){
            showPopupImage(paymentScheme.intoPopupImage,paymentScheme.intoPopupPagImage)
        }
    }

    private fun showPopupImage(imageUrl:String,pagImageUrl:String){
        // A PAG URL takes priority; the plain image URL is used only when the PAG URL is empty.
        if (pagImageUrl.isNotEmpty()){
            // The cached PAG is located under the PAG directory by the MD5 hex of its URL, so each
            // URL maps to one file name.
            val cacheDirectory = File(FileHelper.getPagDir(DanceFitApp.app), EncryptUtil.md5Hex(pagImageUrl))
            if (cacheDirectory.exists()){
                playPag(cacheDirectory,null)
            }else{
                // Without a cached file the PAG is loaded from the network asynchronously and
                // played on the main thread from the callback.
                PAGFile.LoadAsync(pagImageUrl){ post { playPag(null,it) } }
            }
        }else if (imageUrl.endsWith(".gif")) {
            // The format is chosen only by the ".gif" suffix of the URL; any other URL goes down
            // the bitmap branch.
            Glide.with(DanceFitApp.app)
                .asGif()
                .load(imageUrl)
                .into(object : CustomTarget<GifDrawable>(){
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        // Closing starts the hide animation and restores the caller's cancel view
                        // right away, without waiting for the animation to finish.
                        binding.ivCloseFullScreen.throttleClick {
                            this@FullScreenView.playHideAnimation()
                            this@FullScreenView.cancelView?.visibility = VISIBLE
                        }
                        // consume clicks on the content
                        binding.container.throttleClick {  }
                        // The overlay becomes visible only once Glide reports the resource ready,
                        // so a failed load never shows an empty popup.
                        this@FullScreenView.visibility = VISIBLE
                        this@FullScreenView.cancelView?.visibility = GONE
                        binding.pagViewFullScreen.visibility = GONE
                        binding.ivFullScreen.visibility = VISIBLE
                        // The image view is filled by a second Glide load of the same URL; its
                        // listener closes the popup when the animation ends, so a GIF dismisses
                        // itself.
                        Glide.with(DanceFitApp.app)
                            .load(imageUrl).listener(WebpResourceReadListener(
                                onAnimationEnd = {
                                    this@FullScreenView.playHideAnimation()
                                    this@FullScreenView.cancelView?.visibility = VISIBLE
                                }
                            )).into(binding.ivFullScreen)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        }else{
            // A static image never ends on its own, so here the close button is the only way to
            // dismiss the popup.
            Glide.with(DanceFitApp.app)
                .asBitmap().load(imageUrl)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.ivCloseFullScreen.throttleClick {
                            this@FullScreenView.playHideAnimation()
                            this@FullScreenView.cancelView?.visibility = VISIBLE
                        }
                        // consume clicks on the content
                        binding.container.throttleClick {  }
                        this@FullScreenView.visibility = VISIBLE
                        this@FullScreenView.cancelView?.visibility = GONE
                        binding.pagViewFullScreen.visibility = GONE
                        binding.ivFullScreen.visibility = VISIBLE
                        Glide.with(DanceFitApp.app).load(
                            imageUrl
                        ).into(binding.ivFullScreen)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                }
                )
        }
    }

    /**
     * Takes either a file path or an already loaded PAGFile; when both are given the path wins,
     * and when both are null nothing happens.
     */
    private fun playPag(path:File?,pagFile2:PAGFile?){
        if (path==null&&pagFile2==null) return
        try {
            val binding = binding
            // If loading from disk yields null the method returns before any view state changes.
            val pagFile = if (path!=null){PAGFile.Load(path.absolutePath)}else{pagFile2} ?: return  // Load the PAGFile from the path.
            binding.ivCloseFullScreen.throttleClick{
                this@FullScreenView.playHideAnimation()
                this@FullScreenView.cancelView?.visibility = VISIBLE
            }
            // consume clicks on the content
            binding.container.throttleClick {  }
            this@FullScreenView.visibility = VISIBLE
            this@FullScreenView.cancelView?.visibility = GONE
            binding.pagViewFullScreen.visibility = VISIBLE
            binding.ivFullScreen.visibility = GONE
            // The composition is sized to the file, so the single layer fills it with no offset.
            val mComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
            // 0: no time stretching
            pagFile.setTimeStretchMode(0)
            mComposition.addLayer(pagFile)
            val layoutParams = binding.pagViewFullScreen.layoutParams as LayoutParams
            // Width is forced to the screen width and height follows the file's height-to-width
            // ratio, e.g. a 750x1500 file on a 1080-pixel screen gives ratio 2 and height 2160.
            layoutParams.width = CommonUtil.getScreenWidth()
            layoutParams.height = (CommonUtil.divide(pagFile.height(),pagFile.width(),2)*layoutParams.width).roundToInt()
            binding.pagViewFullScreen.layoutParams = layoutParams
            binding.pagViewFullScreen.setComposition(mComposition)
            // Plays once; the listener's end callback then closes the overlay the same way the
            // close button does.
            binding.pagViewFullScreen.setRepeatCount(1)
            binding.pagViewFullScreen.play()
            binding.pagViewFullScreen.addListener(object : PAGView.PAGViewListener{
                override fun onAnimationStart(pagView: PAGView?) {

                }

                override fun onAnimationEnd(pagView: PAGView?) {
                    this@FullScreenView.playHideAnimation()
                    this@FullScreenView.cancelView?.visibility = VISIBLE
                }

                override fun onAnimationCancel(pagView: PAGView?) {

                }

                override fun onAnimationRepeat(pagView: PAGView?) {

                }

                override fun onAnimationUpdate(pagView: PAGView?) {
                }

            })
        }catch (e:Exception){
            ErrorLogger.log(e)
            this@FullScreenView.visibility = GONE
        }
    }

    /**
     * Drops the held view so that later close callbacks no longer change its visibility.
     */
    fun clearCancelView() {
        cancelView = null
    }

}
