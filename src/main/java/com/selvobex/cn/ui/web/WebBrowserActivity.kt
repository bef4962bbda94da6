/*
 * Hosts an H5 page in a WebView and serves the native side of its JavaScript bridge: payments,
 * photo picking and upload, saving images, red-packet awards, and sharing to Xhs, WeChat and other
 * apps. onCreate sets up bars and clients from WebModel and URL flags, loads the page, registers
 * WebViewJavascriptBridge, and then calls observe(), which feeds view model and pay fragment
 * LiveData back into the page. Results reach the page as loaded "javascript:callback(...)" URLs.
 * Callback names are held in fields between a request and its asynchronous answer. Sharing starts
 * in startShare, continues in the shareInfoLiveData observer, and routes through showShareImage
 * and an app-jump dialog to ShareManager, which reports back through onSuccess and onError.
 */
package com.selvobex.cn.ui.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cache.CacheStore
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.StartActivityLauncher
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityWebBrowserBinding
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.WebShareContentEntity
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.dialog.ImageDialog
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.ui.share.ShareContent
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import com.selvobex.cn.util.ThirdPartyAppSchemeChecker
import com.selvobex.cn.utils.QrCodeGenerator
import com.selvobex.cn.widget.ThreeAppJumpDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import component.selvobex.luban.Luban
import component.selvobex.qiniu.QiNiuUpload
import component.selvobex.wechat.WechatApi
import logging.ErrorLogger
import extensions.dp
import extensions.getColorCompat
import com.gyf.immersionbar.ImmersionBar
import toast.showToast
import app.network.json.MoshiHolder
import share.ShareCallback
import share.ShareManager
import share.ShareParams
import share.ShareResource
import share.ShareResult
import share.XhsInstallChecker
import tracking.OnBoardingClickEvent
import tracking.ShareEvent
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Serves as the ShareContent source for share cards (QR bitmap and caption lines) and as the
 * ShareCallback that ShareManager reports to, so one instance both supplies and receives share
 * data.
 */
class WebBrowserActivity : BasicActivity(), ShareContent, ShareCallback {

    /**
     * Lets openPhoto await a picker result inside a coroutine with launchAwait, without going
     * through onActivityResult.
     */
    private val activityLauncher = StartActivityLauncher(this)
    val viewModel by viewModels<WebViewViewModel>()
    lateinit var mBinding: ActivityWebBrowserBinding
    private lateinit var mWebModel: WebModel
    /**
     * Starts from the cached "share_info" entry, or an empty ShareInfoEntity when nothing is
     * cached. It is replaced whenever shareInfoLiveData delivers a value. Every share text, QR
     * code and channel decision reads it.
     */
    var shareInfo = CacheStore.get("share_info", ShareInfoEntity::class.java) ?: ShareInfoEntity()
    /**
     * Pending WebView file-chooser callback. It is set in onShowFileChooser or setFileCallback and
     * answered in onActivityResult for request code 100.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Cache filled by the first getBitmap call and recycled in onDestroy.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Holds an element drawn at random from ShareManager.iconResIds, not a position.
     * buildShareView receives it, and getPracticeIndex turns it back into a 1-based position.
     */
    private var randomIndex: Int = ShareManager.iconResIds.random(Random)

    /**
     * Page function saved by startPay. It is called with result 1 only when orderInfoLiveData
     * reports a paid order.
     */
    private var payCallback = ""
    /**
     * Page function saved by startRequest and answered by the awardLiveData observer.
     */
    private var callbackName = ""
    /**
     * Together with jumpResult, this is a share result recorded before leaving for WeChat.
     * onResume replays it as onSuccess when the user comes back, then clears it.
     */
    private var isJump = false
    /**
     * Set by shareContentEnter and never reset here. From then on, onSuccess and onError label
     * every event of this activity as the JS-driven share, including later native shares.
     */
    private var fromJs = false
    private var jumpResult: ShareResult? = null
    private var isSharing = false

    fun isJump() = isJump
    fun setJumpResult(isJump: Boolean, result: ShareResult?) {
        this.isJump = isJump
        this.jumpResult = result
    }

    /**
     * Lets code outside this class install the chooser callback that onActivityResult answers for
     * request code 100.
     */
    fun setFileCallback(fileCallback: ValueCallback<Array<Uri>>?) {
        this.fileCallback = fileCallback
    }

    fun hideFab() {
        mBinding.placeholderView.hide()
    }

    /**
     * Builds the QR code once and caches it. The first call encodes shareInfo.enjoyCode into a 70
     * dp square, adding channel, scene and unique-id query parts when shareQrCodeType is 1. Later
     * calls return the cached bitmap even if shareInfo or the scene has changed since.
     */
    override fun getBitmap(): Bitmap? {
        qrBitmap?.let {
            return it
        }
        // Example: type 1, getShareChannel() returning 3, scene 4 and uniqueId "u9" give the
        // suffix "&push_channel=3&share_scene=4&unique_id=u9", appended straight onto enjoyCode.
        val pathExt = if (shareInfo.shareQrCodeType == 1) {
            "&push_channel=${getShareChannel()}&share_scene=${viewModel.shareScene}" +
                    "&unique_id=${shareInfo.uniqueId}"
        } else {
            ""
        }
        qrBitmap =
            QrCodeGenerator.createQrBitmap(shareInfo.enjoyCode + pathExt, dp(70), dp(70))
        return qrBitmap
    }

    /**
     * Picks the two caption lines from shareQrCodeType. Types 1, 2 and 3 each have fixed wording;
     * any other value falls back to the long-press-to-scan pair.
     */
    override fun getPrimaryText(): Pair<String, String> {
        return when (shareInfo.shareQrCodeType) {
            1 -> {
                Pair("去应用市场搜索【律动乐园】", "下载App，一起燃脂暴美暴瘦～")
            }
            2 -> {
                Pair("搜索【热舞燃脂训练室】", "打开微信小程序，一起燃脂暴美暴瘦")
            }
            3 -> {
                Pair("搜索【15天舞力燃脂特训课】", "打开微信小程序，一起燃脂暴美暴瘦")
            }
            else -> {
                Pair("长按识别二维码", "一起燃脂暴美暴瘦~")
            }
        }
    }

    /**
     * Returns the long-press pair whenever isAvailable() is false. The per-type wording from
     * getPrimaryText therefore appears only when the push channel is 1 and Xhs is installed.
     */
    override fun getSecondaryText(): Pair<String, String> {
        if (!isAvailable()) {
            return Pair("长按识别二维码", "一起燃脂暴美暴瘦~")
        }
        return getPrimaryText()
    }

    /**
     * Checked once per activity instance. isAvailable and showShareImage read this cached value,
     * while shareContentEnter asks XhsInstallChecker afresh.
     */
    private val mIsXhsInstalled: Boolean by lazy {
        XhsInstallChecker.isInstalled()
    }

    /**
     * Resolved from the fragment manager the first time observe() or startPay touches it.
     */
    private val mPayVirtualFragment: PayVirtualFragment by lazy {
        PayVirtualFragment.getInstance(supportFragmentManager)
    }

    /**
     * Draws the WebView at its current laid-out size into a new ARGB bitmap. A WebView with zero
     * width or height makes createBitmap throw; saveScreenshot catches that.
     */
    private fun getBitmapFromWebView(): Bitmap {
        val bitmap = Bitmap.createBitmap(mBinding.webView.width, mBinding.webView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        mBinding.webView.draw(canvas)
        return bitmap
    }

    /**
     * Called once, at the end of onCreate. Every observer is bound to this activity's lifecycle,
     * so answers that arrive while it is stopped are delivered when it starts again.
     */
    private fun observe() {
        // Any payInfo emission is treated as a non-success: a cancellation gets the cancel toast,
        // and everything else gets the retry toast. The page callback is not invoked on this path.
        mPayVirtualFragment.payInfoLiveData.observe(this, Observer {
            if (it.payCancel) {
                showToast("支付取消")
            }else {
                showToast("当前无法完成支付，请稍后重试或联系客服")
            }
        })
        // Only this path answers payCallback, and always with result 1.
        mPayVirtualFragment.orderInfoLiveData.observe(this, Observer {
            showToast("支付成功")
            callbackJs(1, payCallback)
        })
        // Second half of startShare. It chooses between a WeChat mini-program card and a rendered
        // share image, then clears the spinner shown by startShare. A null value keeps the
        // previous shareInfo but still runs the routing below.
        viewModel.shareInfoLiveData.observe(this, Observer {
            it?.let {
                shareInfo = it.shareInfo
            }
            // Scene 3 sends a click event, typed by getAnalyticsType, before any routing happens.
            if (viewModel.shareScene == 3) {
                OnBoardingClickEvent.create(500149)
                    .setClickSourceUrl("立即分享")
                    .setClickSourceTypeDf(shareInfo.getAnalyticsType(viewModel.shareScene))
                    .send()
            }
            // In scene 4, only WeChat being installed and a QR type of 2 or 3 matter. Other scenes
            // also require push channel 3. Example: scene 1, channel 1, type 2 gives false, so a
            // share card is built instead.
            val isNeedWechatEntry = if (viewModel.shareScene == 4) {
                WechatApi.isWxAppInstalled && (shareInfo.shareQrCodeType == 2 || shareInfo.shareQrCodeType == 3)
            } else {
                WechatApi.isWxAppInstalled && shareInfo.getPushChannel(viewModel.shareScene) == 3 &&
                        (shareInfo.shareQrCodeType == 2 || shareInfo.shareQrCodeType == 3)
            }
            val isNeedDefaultEntry = !isNeedWechatEntry
            // buildShareView may still return null. With isNeedWechatEntry false, the else branch
            // below then does nothing, and only the spinner is dismissed.
            val shareCard = if (isNeedDefaultEntry) {
                ShareManager.buildShareView(
                    this,
                    mBinding,
                    randomIndex,
                    shareInfo,
                    viewModel.practiceCompleteInfo.weekPracticeCount,
                    viewModel.practiceCompleteInfo.weekMaxPracticeDuration,
                    this
                )
            } else {
                null
            }
            if (shareCard != null) {
                // The card is never attached to a window, so it is measured at exactly 300 x 400
                // dp and laid out at the origin by hand. Without this step it has zero size when
                // drawn.
                val width = dp(300)
                val height = dp(400)
                shareCard.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                shareCard.layout(0, 0, width, height)
                lifecycleScope.launch {
                    isSharing = true
                    showShareImage(shareCard)
                }
            } else {
                // Mini-program route: no card is rendered, and shareWechatEnter downloads
                // shareCardImg instead.
                lifecycleScope.launch {
                    // 小程序码类型直接走微信小程序卡片
                    if (isNeedWechatEntry) {
                        isSharing = true
                        shareWechatEnter(null, 2, shareInfo.shareCardImg, true)
                    }
                }
            }
            dismissLoading()
        })
        // The pair is (success, message). Status 1 on success or 2 on failure goes to the callback
        // saved by startRequest, with the message added when it is non-empty.
        viewModel.awardLiveData.observe(this, Observer { result ->
            if (result.first) {
                callbackJs(1, callbackName, result.second)
            } else {
                callbackJs(2, callbackName, result.second)
            }
        })
        viewModel.toastLiveData.observe(this, Observer {
            showToast(it)
        })
        viewModel.loadingLiveData.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
    }

    /**
     * The callback is saved first because the award arrives later through awardLiveData. A second
     * call before that answer overwrites it, so only the latest caller is answered.
     */
    fun startRequest(callback: String) {
        callbackName = callback
        viewModel.awardRedPacket(this)
    }

    /**
     * Passes json verbatim as the argument of callback. A null json yields
     * "javascript:callback()".
     */
    fun callJs(json: String?, callback: String) {
        val jsAli = "javascript:${callback}(${json ?: ""})"
        JSHookAop.loadUrl(mBinding.webView,jsAli)
        mBinding.webView.loadUrl(jsAli)
    }

    fun setSubtitle(title: String) {
        mBinding.toolbar.setSubtitle(title)
    }

    /**
     * Captures the view onto a canvas pre-filled with color_E1FF52, saves it to the gallery and
     * triggers a media scan. Returns true only when the gallery save returns a Uri. A null
     * capture, a null Uri or any exception gives false.
     */
    private fun savePic(view: View):Boolean {
        try {
            // 创建位图
            val bitmap = CommonUtil.captureViewBitmap(view) {
                it.drawColor(getColorCompat(R.color.color_E1FF52))
            }?:return false
            // 保存位图到相册
            FileHelper.saveBitmapToGallery(this, bitmap)?.apply {
                FileHelper.scanMediaUri(this@WebBrowserActivity,this)
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // 保存网页截图到相册
    private fun saveScreenshot() {
        // Any exception here, including the zero-size bitmap case, only prints the stack trace and
        // shows no toast. A null Uri from the save gets the error toast.
        try {
            val bitmap = getBitmapFromWebView()
            FileHelper.saveBitmapToGallery(this, bitmap)?.apply {
                FileHelper.scanMediaUri(this@WebBrowserActivity,this)
                showToast("保存成功，你可以在相册中查找图片")
            } ?:run {
                showToast("保存图片出错")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On API 30 and above, hides the navigation bar through the insets controller, keeps it
     * reachable by swipe, requests dark status-bar icons, then returns. On older versions, or if
     * that path throws, it falls back to the legacy hide-navigation flags.
     */
    fun setFullScreen() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.apply {
                    hide(WindowInsets.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
                return
            }
        } catch (e: Exception) {
            Log.e("WebBrowserActivity", e.toString(), e)
        }
        try {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        } catch (e: Exception) {
            Log.e("WebBrowserActivity", e.toString(), e)
        }

    }

    /**
     * Lets content draw under the status bar and has ImmersionBar pad the toolbar instead.
     * onCreate calls it only when the URL carries need_immersion_bar=1.
     */
    fun setImmersionBar() {
        mBinding.root.fitsSystemWindows = false
        ImmersionBar.with(this)
            .titleBar(mBinding.toolbar)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setFullScreen()
        // Reads the extra under WebModel's class name, the key createIntent writes. A missing or
        // mistyped extra falls back to a default WebModel, so the activity still opens with
        // defaults.
        mWebModel = intent.getParcelableExtra<Parcelable>(WebModel::class.java.name) as? WebModel ?: WebModel()
        if (mWebModel.needStandUp){
            KeyboardAdjustHelper.attach(this)
        }
        // Logs only the part before "?", so the uid, sid and phone parameters added by
        // buildShareUrl are left out of the log.
        Log.d("WebBrowserActivity", mWebModel.url.substringBefore("?"))
        // H5 通过 URL 参数控制标题栏和沉浸式状态栏
        val needBar = mWebModel.url.contains("need_bar=1")
        val needImmersionBar = mWebModel.url.contains("need_immersion_bar=1")
        // Either source can show the toolbar: need_bar=1 in the URL forces it visible, and
        // otherwise WebModel.needBar decides.
        mBinding.toolbar.visibility = if (needBar) {
            View.VISIBLE
        } else {
            if (mWebModel.needBar) View.VISIBLE else View.GONE
        }
        if (needImmersionBar) {
            setImmersionBar()
        }
        // Challenge-round and share pages draw under the system bars.
        if (UrlBuilder.isChallengeRoundUrl(mWebModel.url) || UrlBuilder.isSharePageUrl(mWebModel.url)){
            mBinding.root.fitsSystemWindows = false
        }
        WebCacheCleaner.clearCacheIfUrlChanged(mBinding.webView)
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }


            // Uses the page title only when the caller supplied none. Titles starting with "http"
            // are ignored because they are URLs rather than real titles.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (mWebModel.title.isEmpty()) {
                    if (view?.title?.isNotEmpty() == true && !view.title!!.startsWith("http")) {
                        mBinding.toolbar.setSubtitle(view.title!!)
                    }
                }
            }
            // With media or storage permission and at least one accept type, opens ACTION_PICK for
            // the first type only under request code 100. It keeps the callback and returns true,
            // so the WebView waits for onActivityResult. Without permission, it starts the request
            // in a coroutine and returns the default handler's answer, so this attempt delivers no
            // file.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                return if (Permissions.hasPermissions(this@WebBrowserActivity, *permissions)) {
                    if (fileChooserParams!!.acceptTypes.isNotEmpty()) {
                        startActivityForResult(Intent(Intent.ACTION_PICK).setType(fileChooserParams.acceptTypes[0]), 100)
                        fileCallback = filePathCallback
                        true
                    } else {
                        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                    }
                }else {
                    lifecycleScope.launch {
                        Permissions().requestPermissions(this@WebBrowserActivity, permissions)
                    }
                    super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }
            }
        }
        JSHookAop.loadUrl(mBinding.webView, mWebModel.url)
        mBinding.webView.loadUrl(mWebModel.url)
        mBinding.placeholderView.showLoading()
        mBinding.toolbar.setSubtitle(mWebModel.title)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Pages reach WebViewJavascriptBridge as window.Android. The bridge receives this activity
        // and the shared view model.
        mBinding.webView.addJavascriptInterface(WebViewJavascriptBridge(this, viewModel), "Android")
        // Returning true from urlOverrideListener stops the WebView from loading the URL itself.
        // Only URLs that differ from the start URL are considered.
        val webViewClient = PlaceholderWebViewClient(mBinding.placeholderView, mBinding, mWebModel).apply {
            urlOverrideListener = { _, request ->
                var shouldJump = false
                request?.let {
                    Log.d("WebBrowserActivity", "shouldOverrideUrlLoading()--${it.url}")
                    val url = request.url.toString()
                    val isSdk = url.contains("isNewWebView=1")
                    // Example: an http link containing isNewWebView=1 opens a new
                    // WebBrowserActivity, whose URL passes through buildShareUrl. A plain http
                    // link returns false and loads in place.
                    if (mWebModel.url != url) {
                        // 第三方 App 协议，确认后跳转
                        if (ThirdPartyAppSchemeChecker.getInstance().isKnownAppUrl(url)) {
                                try {
                                    val activity = this@WebBrowserActivity
                                    val listener = {
                                        activity.startActivity(
                                            Intent().setAction("android.intent.action.VIEW")
                                                .setData(Uri.parse(url))
                                        )
                                    }
                                    // The confirmation dialog is skipped once it has been shown
                                    // for this scheme. shouldJump becomes true either way, so even
                                    // a declined jump keeps the WebView from loading the scheme.
                                    if (!ThreeAppJumpDialog.isJumpDialogShown(scheme = url)) {
                                        val dialog = ThreeAppJumpDialog.create(activity)
                                        dialog.scheme = url
                                        dialog.resultListener = { jump, _ ->
                                            if (jump) {
                                                listener()
                                            }
                                        }
                                        dialog.show()
                                    } else {
                                        listener()
                                    }
                                    shouldJump = true
                                } catch (ex: Exception) {
                                    ErrorLogger.log(ex)
                                }
                        } else {
                            if (url.startsWith("http") && isSdk) {
                                val model = WebModel(url, mWebModel.title)
                                val intent = createIntent(this@WebBrowserActivity, model)
                                this@WebBrowserActivity.startActivity(intent)
                                shouldJump = true
                            }
                        }
                    }
                }
                shouldJump
            }
        }
        mBinding.webView.webViewClient = webViewClient
        // The placeholder's error action reloads the current page rather than reopening
        // mWebModel.url.
        mBinding.placeholderView.setOnErrorAction {
            mBinding.webView.reload()
        }
        observe()
    }

    /**
     * Recycles the cached QR bitmap, so getBitmap must not be called after this.
     */
    override fun onDestroy() {
        qrBitmap?.recycle()
        super.onDestroy()
    }

    /**
     * Walks back through page history first; the activity closes only when the WebView has no
     * earlier entry. The toolbar's navigation button goes through the same path.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Completes a WeChat share on return. shareWechatEnter stores ShareResult(1, type) with isJump
     * true before leaving; this replays it once through onSuccess and then clears it.
     */
    override fun onResume() {
        super.onResume()
        if (isJump()) {
            onSuccess(jumpResult)
            setJumpResult(false, null)
        }
    }

    /**
     * Overridden with an empty body. Bar handling in this activity comes from setFullScreen and
     * setImmersionBar.
     */
    override fun setupImmersionBar() {
    }

    /**
     * launchWhenResumed defers the toast and tracking until the activity is resumed. Events are
     * labelled by fromJs first, then by shareScene 4, and otherwise as the landing page. Page info
     * is the 1-based icon position from getPracticeIndex.
     */
    override fun onError(result: ShareResult) {
        lifecycleScope.launchWhenResumed {
            showToast("分享失败", 1)
            ShareEvent.create(
                result.code,
                ShareManager.getPlatformName(result.type)
            ).setPageInfo(getPracticeIndex().toString()).setPageInfoExtra(
                if (fromJs) {
                    "集赞分享"
                }else{
                    if (viewModel.shareScene == 4) {
                        "app挑战赛"
                    }else {
                        "落地页"
                    }
                }
            ).track()
        }
    }

    /**
     * Clears isSharing even for a null result, but tracks only non-null results.
     */
    override fun onSuccess(result: ShareResult?) {
        lifecycleScope.launchWhenResumed {
            isSharing = false
            result ?: return@launchWhenResumed
            ShareEvent.create(
                result.code,
                ShareManager.getPlatformName(result.type)
            ).setPageInfo(getPracticeIndex().toString()).setPageInfoExtra(
                if (fromJs) {
                    "集赞分享"
                }else{
                    if (viewModel.shareScene == 4) {
                        "app挑战赛"
                    }else {
                        "落地页"
                    }
                }
            ).track()
        }
    }

    fun openFingerImage(url: String) {
        startActivity(FingerImageActivity.newIntent(this, url))
    }

    /**
     * Requests media or storage permission, then saves a screenshot of the WebView. A refusal ends
     * without any message.
     */
    fun mobileSaveImage() {
        lifecycleScope.launch {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (Permissions().requestPermissions(this@WebBrowserActivity, permissions)) {
                saveScreenshot()
            }
        }
    }

    fun openPhotoPicker(uploadImageSum: Int, callback: String) {
        openPhoto(callback)
    }

    /**
     * Asks for permission, waits for a gallery pick, copies the Uri into FileHelper's avatar file
     * and hands that file to compressImage. A cancelled pick, a null file or a failed copy each
     * stop with no toast and no page callback.
     */
    fun openPhoto(callback: String) {
        lifecycleScope.launch {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (Permissions().requestPermissions(this@WebBrowserActivity, permissions)) {
                val intent = Intent(Intent.ACTION_PICK).setType("image/*")
                val result = activityLauncher.launchAwait(intent)
                val image = result?.data?.data ?: return@launch
                val file = FileHelper.createAvatarFile(this@WebBrowserActivity)?:return@launch
                val isSuccess = FileHelper.copyUriToFile(this@WebBrowserActivity, image, file)
                if (isSuccess)
                    compressImage(file, callback)
            }
        }
    }

    /**
     * Compresses with Luban, uploads the first output to QiNiu, and calls the page with a
     * one-element array. The spinner is dismissed on every path. A compression or upload failure
     * shows the retry toast without calling the page.
     */
    fun compressImage(mFileSourceUri: File, callBack: String) {
        lifecycleScope.launch {
            showLoading()
            val file = try {
                Luban.with(this@WebBrowserActivity)
                    .load(mFileSourceUri)
                    .get().first()
            }catch (e: Exception){
                e.printStackTrace()
                null
            }
            if (file == null) {
                dismissLoading()
                showToast("图片出错,请重试")
                return@launch
            } else {
                QiNiuUpload.uploadForUrl(file)?.let { url ->
                    val images = "[{'url_qiniu':'$url'}]"
                    val js = "javascript:${callBack}($images)"
                    Log.d("WebBrowserActivity", js)
                    JSHookAop.loadUrl(mBinding.webView,js)
                    mBinding.webView.loadUrl(js)
                    dismissLoading()
                } ?: run {
                    dismissLoading()
                    showToast("图片出错,请重试")
                }
            }
        }
    }

    /**
     * Suspends until saveAllPicsToGallery finishes on the IO dispatcher. Any exception replaces
     * the success toast with the error toast, and there is no per-image result. The spinner is
     * shown on the caller's dispatcher before the switch.
     */
    suspend fun downloadPicSaveToGallery(urls: List<String>) {
        try {
            showLoading()
            withContext(Dispatchers.IO) {
                saveAllPicsToGallery(urls, this@WebBrowserActivity)
            }
            withContext(Dispatchers.Main) {
                dismissLoading()
                showToast("保存成功，你可以在相册中查找图片")
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                e.printStackTrace()
                dismissLoading()
                showToast("保存图片出错")
            }
        }
    }

    /**
     * "order" shows the order preview; any other value, including an empty one, shows the sample.
     */
    fun showImageDialog(type: String) {
        val res = if (type == "order") {
            R.drawable.image_order_preview
        } else {
            R.drawable.image_sample_preview
        }
        val dialog = ImageDialog.newInstance(res)
        dialog.show(supportFragmentManager, ImageDialog::class.java.name)
    }

    /**
     * Handles only request code 100, the chooser started by onShowFileChooser. A cancel or an
     * empty result sends null, which ends the WebView's chooser with no file.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data?.data != null) {
                fileCallback?.onReceiveValue(arrayOf(data.data!!))
            }else {
                fileCallback?.onReceiveValue(null)
            }
        }
    }

    /**
     * Remembers the page callback, tags the pay scene, and starts payment with the first entry of
     * payTypeList, passing whether more than one type exists. An empty list makes first() throw.
     */
    fun startPay(sku: Sku, callback: String) {
        payCallback = callback
        PayAlerter.payScene = "H5支付"
        mPayVirtualFragment.startPay(sku, sku.payTypeList.first(), sku.payTypeList.size > 1)
    }

    /**
     * Builds {"result":status}, plus "message" when msg is non-empty; an empty callback name sends
     * nothing. Example: callbackJs(2, "onAward", "no") loads
     * javascript:onAward({"result":2,"message":"no"}).
     */
    fun callbackJs(status: Int, callback: String, msg: String = "") {
        if (callback.isEmpty()) return
        val json = JSONObject()
        json.put("result", status)
        if (msg.isNotEmpty()) {
            json.put("message", msg)
        }
        val js = "javascript:${callback}($json)"
        JSHookAop.loadUrl(mBinding.webView,js)
        mBinding.webView.loadUrl(js)
    }

    /**
     * Deferred until the activity is resumed, so a request made while it is in the background
     * waits. runWebRequest receives this activity to deliver its answer.
     */
    fun webRequest(type: String, url: String, params: Map<String, String>, callback: String) {
        lifecycleScope.launchWhenResumed {
            runWebRequest(url, type, params, callback, this@WebBrowserActivity)
        }
    }

    /**
     * The spinner shown here is dismissed by the shareInfoLiveData observer. That observer also
     * reads practiceCompleteInfo, which getPractice requests.
     */
    fun startShare() {
        showLoading()
        ShareManager.registerHandlers()
        viewModel.getShareInfo()
        viewModel.getPractice()
    }

    /**
     * Shares text-only content parsed from a JSON string; runOnUiThread lets it be called from any
     * thread. Type 5 with Xhs installed goes to platform 2. Type 3 with the package checked by
     * isAppInstalled goes to platform 3. Everything else goes to platform 1. A null entity shares
     * nothing, and parse errors are logged.
     */
    fun shareContentEnter(args: String, type: Int) {
        fromJs = true
        runOnUiThread {
            ShareManager.registerHandlers()
            try {
                val entity = MoshiHolder.buildMoshi().adapter(WebShareContentEntity::class.java).fromJson(args)
                if (entity != null) {
                    // 抖音最多带 5 个话题
                    val labels = if (type == 3 && entity.topicLabels.size > 5) {
                        entity.topicLabels.take(5).joinToString(" ") { "#$it" }
                    } else {
                        // Example: topicLabels ["a","b"] becomes "#a #b", and content is title,
                        // shareText and that line joined by newlines. The Xhs branch leaves the
                        // title out of the body because it is passed as the separate title.
                        entity.topicLabels.joinToString(" ") { "#$it" }
                    }
                    val content = entity.title + "\n" + entity.shareText + "\n" + labels
                    if (type == 5 && XhsInstallChecker.isInstalled()) {
                        val listener = {
                            ShareManager.share(
                                this, 2,
                                ShareParams(entity.title, entity.shareText + "\n" + labels, arrayListOf(), 2),
                                this
                            )
                        }
                        if (!ThreeAppJumpDialog.isJumpDialogShown("小红书")) {
                            val dialog = ThreeAppJumpDialog.create(this)
                            dialog.appName = "小红书"
                            dialog.resultListener = { jump, _ ->
                                if (jump) {
                                    listener()
                                } else {
                                    showToast("分享失败", 1)
                                }
                            }
                            dialog.show()
                        } else {
                            listener()
                        }
                    } else if (type == 3 && CommonUtil.isAppInstalled(this, "com.ss.android.ugc.aweme")) {
                        val listener = {
                            ShareManager.share(this, 3, ShareParams(entity.title, content, arrayListOf(), 3), this)
                        }
                        if (!ThreeAppJumpDialog.isJumpDialogShown("抖音")) {
                            val dialog = ThreeAppJumpDialog.create(this)
                            dialog.appName = "抖音"
                            dialog.resultListener = { jump, _ ->
                                if (jump) {
                                    listener()
                                } else {
                                    showToast("分享失败", 1)
                                }
                            }
                            dialog.show()
                        } else {
                            listener()
                        }
                    } else {
                        lifecycleScope.launch {
                            ShareManager.share(
                                this@WebBrowserActivity, 1,
                                ShareParams(entity.title, content, arrayListOf(), 2),
                                this@WebBrowserActivity
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Routing for a rendered card: scene 4 goes to WeChat when it is installed. Other scenes check
     * push channel 1 with Xhs, then channel 3 with WeChat (share type 2), then channel 2 with
     * WeChat (share type 4). Anything else, including a missing app, falls back to saving the card
     * to the gallery.
     */
    suspend fun showShareImage(shareCard: View) {
        // 挑战赛场景：有微信则分享到微信，否则保存图片
        if (viewModel.shareScene == 4) {
            if (WechatApi.isWxAppInstalled) {
                shareWechatEnter(shareCard, 2, shareInfo.shareCardImg, false)
            }else {
                clickSavePic(shareCard)
            }
        } else {
            if (shareInfo.getPushChannel(viewModel.shareScene) == 1&&mIsXhsInstalled) {
                shareXhsEnter(shareCard, viewModel.practiceCompleteInfo.weekPracticeCount, viewModel.practiceCompleteInfo.weekMaxPracticeDuration)
            } else {
                if (shareInfo.getPushChannel(viewModel.shareScene) == 3&&WechatApi.isWxAppInstalled) {
                    shareWechatEnter(shareCard, 2, shareInfo.shareCardImg, false)
                } else {
                    if (shareInfo.getPushChannel(viewModel.shareScene) == 2&&WechatApi.isWxAppInstalled) {
                        shareWechatEnter(shareCard, 4, shareInfo.shareCardImg, false)
                    } else {
                        clickSavePic(shareCard)
                    }
                }
            }
        }
    }

    /**
     * Returns quietly when permission is refused. Otherwise it waits one second, then captures and
     * saves the view and toasts the outcome.
     */
    suspend fun clickSavePic(view: View) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (!Permissions().requestPermissions(this, permissions)) {
            return
        }
        delay(1000)
        if (savePic(view)) {
            showToast("保存成功，你可以在相册中查找图片")
        } else {
            showToast("保存图片出错")
        }
    }

    /**
     * Shows the Xhs confirmation dialog unless it has already been shown, in which case the share
     * starts at once. Unlike the WeChat path, it clears rather than stores a jump result, so
     * onResume replays nothing for Xhs.
     */
    suspend fun shareXhsEnter(view: View, weekPracticeCount: Int, weekMaxPracticeDuration: Int) {
        if (!ThreeAppJumpDialog.isJumpDialogShown("小红书")) {
            val dialog = ThreeAppJumpDialog.create(this)
            dialog.appName = "小红书"
            dialog.resultListener = { jump, _ ->
                if (jump) {
                    lifecycleScope.launch {
                        setJumpResult(false, null)
                        shareXhs(view, weekPracticeCount, weekMaxPracticeDuration)
                    }
                } else {
                    showToast("分享失败", 1)
                }
            }
            dialog.show()
            return
        }
        setJumpResult(false, null)
        shareXhs(view, weekPracticeCount, weekMaxPracticeDuration)
    }

    /**
     * Same dialog gate for WeChat. Before sharing it records ShareResult(1, type) with isJump
     * true, so onResume reports success when the user returns to this activity.
     */
    suspend fun shareWechatEnter(view: View?, type: Int, url: String, isMiniProgram: Boolean) {
        if (!ThreeAppJumpDialog.isJumpDialogShown("微信")) {
            val dialog = ThreeAppJumpDialog.create(this)
            dialog.appName = "微信"
            dialog.resultListener = { jump, _ ->
                if (jump) {
                    lifecycleScope.launch {
                        setJumpResult(true, ShareResult(1, type))
                        shareWechat(view, type, url, isMiniProgram)
                    }
                } else {
                    showToast("分享失败", 1)
                }
            }
            dialog.show()
            return
        }
        setJumpResult(true, ShareResult(1, type))
        shareWechat(view, type, url, isMiniProgram)
    }

    /**
     * A null view shares with no image and an empty body text. Otherwise secondPage supplies two
     * lines, and the fixed line fills N0 with the weekly session count and N1 with whole minutes,
     * or uses fixedLine when there are fewer than 3 sessions.
     */
    suspend fun shareXhs(view: View?, weekPracticeCount: Int, weekMaxPracticeDuration: Int) {
        val text: String
        val bitmap: Bitmap?
        if (view == null) {
            text = ""
            bitmap = null
        } else {
            var first = ""
            var second = ""
            var line = ""
            try {
                val list = shareInfo.secondPage.split("\n")
                first = list[0]
                second = list[1]
                line = shareInfo.fixedLineMoreThanThreeDays
                    .replace("N0", weekPracticeCount.toString())
                    .replace("N1", (weekMaxPracticeDuration / 60).toString())
                // Example: secondPage "A\nB", template "N0 times N1 min", count 4 and duration 150
                // give "A，B\n4 times 2 min\n"; with count 2 the line is fixedLine. A secondPage
                // without a newline throws at list[1], leaving first as "A" and both second and
                // line empty.
                if (weekPracticeCount < 3) {
                    line = shareInfo.fixedLine
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
                line = ""
            }
            text = "$first，$second\n" + line + "\n"
            delay(1000)
            bitmap = withContext(Dispatchers.Main) {
                shareXhsBitmap(view)
            }
        }
        // The image is wrapped on the IO dispatcher. The final body is the hashtags, the built
        // text and the closing invitation, and the title embeds userPractice.totalPracticeDays.
        val list = ArrayList<ShareResource>()
        if (bitmap != null) {
            withContext(Dispatchers.IO) {
                list.add(ShareResource(bitmap))
            }
        }
        val labels = shareInfo.labels.joinToString(" ") { "#$it" }
        ShareManager.share(
            this, 2,
            ShareParams(
                "在律动乐园打卡的第${viewModel.userPractice.totalPracticeDays}天",
                labels + "\n" + text + "和我一起在律动乐园开启热辣燃脂之旅吧！",
                list, 2
            ),
            this
        )
    }

    /**
     * Priority order: Xhs availability, then push channel 2 with WeChat, then channel 3 with
     * WeChat, else 4. The value goes into QR links and mini-program paths. Example: channel 3 with
     * WeChat installed returns 3, and channel 1 without Xhs returns 4.
     */
    fun getShareChannel() = if (isAvailable()) {
        1
    }else {
        if (isAppChannel()) {
            2
        }else {
            if (isWechatChannel()) {
                3
            }else {
                4
            }
        }
    }

    /**
     * Obtains the image off the main thread. A mini-program share downloads url through Glide's
     * blocking get; otherwise the card view is rendered. A failed download or a null view ends the
     * share without a message, and only types 2 and 4 reach ShareManager.
     */
    suspend fun shareWechat(view: View?, type: Int, url: String, isMiniProgram: Boolean) {
        val image = withContext(Dispatchers.Default) {
            if (isMiniProgram) {
                try {
                    Glide.with(this@WebBrowserActivity).asBitmap().load(url).submit().get()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    null
                }
            } else {
                view?.let {
                    shareXhsBitmap(it)
                }
            }
        }?:return
        val resource = withContext(Dispatchers.IO) {
            ShareResource(image)
        }
        if (type == 2 || type == 4) {
            var first = ""
            var second = ""
            try {
                // Same two-line split as shareXhs. A secondPage without a newline leaves first as
                // the whole text and second empty, giving "A，".
                val list = shareInfo.secondPage.split("\n")
                first = list[0]
                second = list[1]
            }catch (e: Exception) {
                ErrorLogger.log(e)
            }

            // The mini-program title prefers shareCardTitle. When that is empty, shareQrCodeType 2
            // gets one fixed sentence and any other value gets the other.
            val title = if (isMiniProgram) {
                shareInfo.shareCardTitle.ifEmpty {
                    if (shareInfo.shareQrCodeType == 2) {
                        "和我一起来参与热舞燃脂训练室吧！一起燃脂暴美暴瘦！"
                    }else {
                        "和我一起来参与15天舞力燃脂特训课吧！瘦5斤不是梦！"
                    }
                }
            } else {
                "$first，$second"
            }

            val desc = if (isMiniProgram) {
                "打开微信小程序，一起燃脂暴美暴瘦"
            } else {
                "$first，$second"
            }

            // Example: appPath "pages/x", channel 3, uuid "u1", uniqueId "k" and scene 4 give
            // "pages/x?push_channel=3&uuid=u1&is_share=1&unique_id=k&share_scene=4".
            val path = if (isMiniProgram) {
                "${shareInfo.appPath}?push_channel=${getShareChannel()}&" +
                        "uuid=${UserSession.currentUser.uuid}&is_share=1&" +
                        "unique_id=${shareInfo.uniqueId}&share_scene=${viewModel.shareScene}"
            } else {
                ""
            }
            // Share type 2 maps to 0 and type 4 to 1 in this argument. A null appId is sent as
            // empty.
            ShareManager.share(this, 1, ShareParams(title, desc, arrayListOf<ShareResource>(resource),
                if (isMiniProgram) 4 else 2, if (type == 2) 0 else 1,
                path, if (isMiniProgram) shareInfo.appId ?: "" else ""))
        }
    }

    /**
     * Both channel helpers need WeChat installed, so channel 2 or 3 without WeChat counts as
     * neither.
     */
    fun isAppChannel() =
        shareInfo.getPushChannel(viewModel.shareScene) == 2&&WechatApi.isWxAppInstalled

    fun isWechatChannel() =
        shareInfo.getPushChannel(viewModel.shareScene) == 3&&WechatApi.isWxAppInstalled

    /**
     * Also the ShareContent check that getSecondaryText reads.
     */
    override fun isAvailable(): Boolean {
        return shareInfo.getPushChannel(viewModel.shareScene) == 1&&mIsXhsInstalled
    }



    /**
     * Returns the 1-based position of randomIndex in iconResIds. A value that is not found would
     * give 0, which a random pick from the same list cannot produce.
     */
    fun getPracticeIndex(): Int {
        return ShareManager.iconResIds.indexOf(randomIndex) + 1
    }

    companion object {

        fun buildShareUrl(url: String): String {
            // The session, uid and phone go only to the app's own web hosts; other sites' pages open as they are
            val host = Uri.parse(url).host
            if (listOf(Api.appUrl, Api.webUrl, Api.o2oWebUrl, Api.agreementUrl, Api.invoiceUrl).none { Uri.parse(it).host.equals(host, true) }) {
                return url
            }
            val uid = UserSession.currentUser.uid
            val sid = UserSession.currentUser.sid
            val nickName = UserSession.currentUser.nickName
            val androidVersion = Build.VERSION.SDK_INT
            val currentChannelId = CommonUtil.channelId
            val dfChannel = CommonUtil.channelId
            val isPad = CommonUtil.isTablet().toString()
            var param = "uid=$uid&sid=$sid&nickName=$nickName&version=df-1.55.2.0&channel=" +
                    "$currentChannelId&df_channel=$dfChannel&android_version=$androidVersion" +
                    "&df_is_pad=$isPad&safe_bottom_height=${0}"
            if (!url.contains("&phone=")) {
                // The phone is encrypted with EncryptUtil's default key; a null result adds an
                // empty phone value.
                param += "&phone=${EncryptUtil.encryptWithDefaultKey(UserSession.currentUser.realMobile)?: ""}"
            }
            param = if (url.contains("?")) {
                "$url&$param"
            } else {
                "${url}?$param"
            }
            return param
        }

        /**
         * Rewrites webModel.url in place through buildShareUrl, so the caller's model changes too.
         * It then stores the model under WebModel's class name, the key onCreate reads.
         */
        fun createIntent(context: Context, webModel: WebModel): Intent {
            webModel.url = buildShareUrl(webModel.url)
            val intent = Intent(context, WebBrowserActivity::class.java)
            intent.putExtra(WebModel::class.java.name, webModel)
            return intent
        }
    }
}
