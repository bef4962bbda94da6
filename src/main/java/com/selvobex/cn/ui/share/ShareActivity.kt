/*
 * Shows a share screen after a practice session ends, or after it is quit. It loads week practice
 * data through ShareViewModel, then builds a two-page pager of share cards and a row of share
 * targets. Chosen cards are captured as bitmaps and either saved to the gallery or handed to
 * ShareManager. Wechat shares report success through the jumped and pendingResult pair, which is
 * read in onResume. Xhs shares pass this activity as the ShareCallback instead. Finishing the
 * screen can open the newbie-task reward screen.
 */
package com.selvobex.cn.ui.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityShareBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.PracticeCompleteInfoEntity
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.course.complete.NewbieTaskReceiveActivity
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.utils.QrCodeGenerator
import com.selvobex.cn.widget.ThreeAppJumpDialog
import component.selvobex.wechat.WechatApi
import extensions.getColorCompat
import extensions.dp
import extensions.intentExtra
import com.gyf.immersionbar.ImmersionBar
import toast.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import share.ShareCallback
import share.ShareManager
import share.ShareParams
import share.ShareResource
import share.ShareResult
import tracking.PageViewEventBuilder
import tracking.ShareEvent

/**
 * The ShareContent overrides delegate to the channel checks, the QR cache and the tip helpers
 * below, so any view holding this activity sees the same channel rules.
 */
class ShareActivity: BasicActivity(), ShareCallback, ShareContent{

    companion object {
        /**
         * Opens the screen when shareInfoEntity is null or isShowShare() is true; otherwise the
         * call does nothing. The caller gets a slide-in from the bottom and no exit animation.
         */
        fun start(
            activity: FragmentActivity,
            course: Course,
            shareInfoEntity: ShareInfoEntity?,
            fromType:Int = 0,
            newbieTask: NewbieTask? = null) {
            if (shareInfoEntity==null||shareInfoEntity.isShowShare()) {
                activity.startActivity(buildIntent(activity, course, fromType, newbieTask))
                activity.overridePendingTransition(R.anim.slide_in_bottom,R.anim.no_animation)
            }
        }

        /**
         * Course and NewbieTask are stored under their class names, which onCreate reads back.
         * fromType is stored under "ShareActivity", which the mType delegate reads with a default
         * of 0.
         */
        fun buildIntent(
            context: Context,
            course: Course,
            fromType:Int,
            newbieTask: NewbieTask?
        ): Intent {
            return Intent(context, ShareActivity::class.java).apply {
                putExtra(Course::class.java.name, course)
                putExtra(NewbieTask::class.java.name, newbieTask)
                putExtra("ShareActivity", fromType)
            }
        }
    }

    // 0: opened after finishing the practice ("完训"), otherwise after quitting it ("中退")
    var mType: Int by intentExtra("ShareActivity",0)
    lateinit var mBinding: ActivityShareBinding
    lateinit var mShareAdapter:ShareAdapter
    private lateinit var mCourse: Course
    private var newbieTask: NewbieTask? = null
    /**
     * jumped and pendingResult change together only through setJumpState, and onResume reads them.
     */
    private var jumped:Boolean = false
    private var pendingResult: ShareResult? = null
    var hasShared = false
    /**
     * Cached QR bitmap. createQrCodeBitmap fills it once and onDestroy recycles it.
     */
    private var qrCodeBitmap:Bitmap? = null
    /**
     * When set, the next onResume clears it and finishes the screen.
     */
    var shouldFinish: Boolean = false

    private val shareTypeAdapter = ShareTypeAdapter()

    /**
     * getPackageInfo throws when the package is missing, which gives false. The lazy value is
     * computed once per activity, so installing the app mid-session is not seen.
     */
    private val mIsXhsInstalled by lazy {
        try {
            DanceFitApp.app.packageManager.getPackageInfo("com.xingin.xhs", 0)
            true
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Holds a default instance until the first week-practice result arrives. Channel checks made
     * before then see default values.
     */
    var shareInfo: ShareInfoEntity = ShareInfoEntity()
    val viewModel: ShareViewModel by viewModels()

    /**
     * The first number is the share type handed to shareTypeClick and getChannelName. List order
     * is display order, not type order, so type 1 is shown first and type 5 last.
     */
    private val _shareItems = mutableListOf(
        ShareTypeEntity(
            1,
            "保存图片",
            R.drawable.ic_share_download
        ),
        ShareTypeEntity(
            4,
            "朋友圈",
            R.drawable.ic_share_wechat_moment
        ),
        ShareTypeEntity(
            3,
            "抖音",
            R.drawable.ic_share_tiktok
        ),
        ShareTypeEntity(
            2,
            "微信好友",
            R.drawable.ic_share_wechat
        ),
        ShareTypeEntity(
            5,
            "小红书",
            R.drawable.ic_share_xhs
        )
    )

    /**
     * The page info follows mType. The page type is split between channel type 4 and every other
     * channel.
     */
    private fun trackShowShare() {
        PageViewEventBuilder.create(500106).setPageInfo(if (mType==0) "完训" else "中退").setPageType(if (getShareChannelType()==4) "通用样式" else "横条样式").sendPageview()
    }

    fun initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The pair carries the share payload first and the practice summary second. Each non-null
     * emission rebuilds the pager through initView. A null payload shows the error view, whose
     * retry is wired in onCreate.
     */
    private fun observer() {
        viewModel.mWeekPracticeLiveData.observe(this) {
            val data = it.first
            if (data != null) {
                mBinding.placeholderView.hide()
                shareInfo = data.shareInfo
                initView(it.second)
            } else {
                mBinding.placeholderView.showError()
            }
        }
    }

    /**
     * Produces one bitmap. For a mini program with a non-empty url, the image is loaded through
     * Glide's blocking submit().get() on Dispatchers.Default; a load failure is logged and gives
     * null. In every other case the view is captured over the lime background. A null bitmap
     * returns without sharing. Only types 2 and 4 reach ShareManager. No callback is passed, so
     * success is reported by onResume through the jump state.
     */
    suspend fun shareWechat(
        view: View,
        type: Int,
        url: String,
        isMiniProgram: Boolean
    ) {
        val bitmap = withContext(Dispatchers.Default) {
            if (isMiniProgram && url.isNotEmpty()) {
                try {
                    Glide.with(this@ShareActivity).asBitmap().load(url).submit().get()
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }
            } else {
                CommonUtil.captureView(view) {
                    it.drawColor(getColorCompat(R.color.color_E1FF52))
                }
            }
        } ?: return
        val res = withContext(Dispatchers.IO) {
            ShareResource(bitmap)
        }
        // 2: wechat friend, 4: wechat moments
        if (type == 2 || type == 4) {
            // For a mini program, an empty shareCardTitle falls back to one of two fixed titles,
            // picked by shareQrCodeType == 2.
            val title = if (isMiniProgram) {
                shareInfo.shareCardTitle.ifEmpty {
                    if (shareInfo.shareQrCodeType == 2) {
                        "和我一起来参与热舞燃脂训练室吧！一起燃脂暴美暴瘦！"
                    } else {
                        "和我一起来参与15天舞力燃脂特训课吧！瘦5斤不是梦！"
                    }
                }
            } else {
                // The first card is titled with the course name. Any other card joins pageTop and
                // pageBottom, e.g. "A，B".
                if (view == mShareAdapter.firstView) "已完成「${mCourse.title}」" else "${mShareAdapter.pageTop}，${mShareAdapter.pageBottom}"
            }
            val content = if (isMiniProgram) {
                "打开微信小程序，一起燃脂暴美暴瘦"
            } else {
                if (view == mShareAdapter.firstView) "已完成「${mCourse.title}」" else "${mShareAdapter.pageTop}，${mShareAdapter.pageBottom}"
            }
            // Example with mType 0 and channel type 4:
            // appPath?push_channel=4&uuid=<user>&is_share=1&unique_id=<id>&share_scene=1.
            val path = when {
                isMiniProgram -> {
                    "${shareInfo.appPath}?push_channel=${getShareChannelType()}&uuid=${UserSession.currentUser.uuid}&is_share=1&unique_id=${shareInfo.uniqueId}&share_scene=${if (mType==0) 1 else 2}"
                }
                else -> ""
            }
            // For a mini program, the fourth argument is 4 and the app id is sent; otherwise it is
            // 2 and the app id is empty. The fifth argument is 0 for type 2 and 1 for type 4.
            val param = ShareParams(
                title,
                content,
                mutableListOf(res),
                if (isMiniProgram) 4 else 2,
                if (type == 2) 0 else 1,
                path,
                if (isMiniProgram) shareInfo.appId else ""
            )
            ShareManager.share(
                this,
                1,
                param
            )
        }
    }

    /**
     * Builds one post from up to two captured cards. Each non-null view adds its text section and
     * its bitmap, in card order. Views are captured on Main. The activity itself is the callback,
     * so onSuccess and onError arrive directly from ShareManager.
     */
    suspend fun shareXhs(
        completeView: View?,
        shareView: View?
    ) {
        var content: String = ""
        val bitmap1 = if (completeView != null) {
            val completeTitle = mShareAdapter.firstLine
            val completeSubtitle = mShareAdapter.secondLineTop
            val completeDesc = mShareAdapter.secondLineBottom
            val section1 = "$completeTitle\n$completeSubtitle，$completeDesc\n"
            content += section1
            withContext(Dispatchers.Main) {
                // Under any of the three special channels, the card is captured as it stands.
                if (isAppChannel() || isWechatFriendChannel() || isAwardChannel()) {
                    return@withContext CommonUtil.captureView(completeView) {
                        it.drawColor(getColorCompat(R.color.color_E1FF52))
                    }
                }
                // Otherwise, share info is bound onto the first card temporarily. After a 100 ms
                // pause for redraw, the card is captured and the binding is restored from
                // isAvailable().
                mShareAdapter.firstHolder?.bindShareInfo(true, true)
                // give the page time to redraw before capturing it
                delay(100)
                val tempBitmap = CommonUtil.captureView(completeView) {
                    it.drawColor(getColorCompat(R.color.color_E1FF52))
                }
                mShareAdapter.firstHolder?.bindShareInfo(mShareAdapter.iShare.isAvailable())
                tempBitmap
            }
        } else {
            null
        }
        val bitmap2 = if (shareView != null) {
            val shareTitle = mShareAdapter.pageTop
            val shareSubtitle = mShareAdapter.pageBottom
            val shareDesc = mShareAdapter.fixedLineText
            val section2 = "$shareTitle，$shareSubtitle\n$shareDesc\n"
            content += section2
            withContext(Dispatchers.Main) {
                CommonUtil.captureView(shareView) {
                    it.drawColor(getColorCompat(R.color.color_E1FF52))
                }
            }
        } else {
            null
        }
        val forwards = ArrayList<ShareResource>()
        if (bitmap1 != null) {
            withContext(Dispatchers.IO) {
                forwards.add(ShareResource(bitmap1))
            }
        }
        if (bitmap2 != null) {
            withContext(Dispatchers.IO) {
                forwards.add(ShareResource(bitmap2))
            }
        }
        // Labels ["a","b"] become "#a #b" on the first line of the description.
        val temp = shareInfo.labels.joinToString(" "){ "#$it" }
        // The day count is 0 until the all-practice LiveData has a value, which onCreate requests
        // through getPractice.
        val text = "在热汗舞蹈打卡的第${viewModel.mAllPracticeLiveData.value?.totalPracticeDays ?: 0}天"
        val finalDesc = "$temp\n${content}和我一起在热汗舞蹈开启热辣燃脂之旅吧！"
        val param = ShareParams(
            text,
            finalDesc,
            forwards,
            2)
        ShareManager.share(this, 2, param, this)
    }

    /**
     * The first time, a confirm dialog runs, and only acceptance continues; a refusal shows a
     * failure toast. The jump state is cleared so onResume cannot report a Wechat result left from
     * an earlier share; this path gets its result from the callback.
     */
    suspend fun shareXhsEnter(
        completeView: View?,
        shareView: View?
    ) {
        if (!ThreeAppJumpDialog.isJumpDialogShown("小红书")) {
            val dialog = ThreeAppJumpDialog.create(this)
            dialog.appName = "小红书"
            dialog.resultListener = { isJump, _ ->
                if (isJump) {
                    lifecycleScope.launch {
                        setJumpState(false, null)
                        shareXhs(completeView, shareView)
                    }
                } else {
                    showToast("分享失败", Toast.LENGTH_LONG)
                }
            }
            dialog.show()
            return
        }
        setJumpState(false, null)
        shareXhs(completeView, shareView)
    }

    /**
     * Before sharing, the jump state is set with a ShareResult for this type. Coming back to the
     * app then lets onResume report success, even though ShareManager gets no callback here. The
     * dialog gate works like shareXhsEnter's.
     */
    suspend fun shareWechatEnter(
        view: View,
        type: Int,
        url: String = "",
        isMiniProgram: Boolean = false
    ) {
        if (!ThreeAppJumpDialog.isJumpDialogShown("微信")) {
            val dialog = ThreeAppJumpDialog.create(this)
            dialog.appName = "微信"
            dialog.resultListener = { isJump, _ ->
                if (isJump) {
                    lifecycleScope.launch {
                        setJumpState(true, ShareResult(1, type))
                        shareWechat(
                            view,
                            type,
                            url,
                            isMiniProgram
                        )
                    }
                } else {
                    showToast("分享失败", Toast.LENGTH_LONG)
                }
            }
            dialog.show()
            return
        }
        setJumpState(true, ShareResult(1, type))
        shareWechat(
            view,
            type,
            url,
            isMiniProgram
        )
    }

    fun isJumped(): Boolean = jumped

    override fun isAvailable(): Boolean = isAppChannel()

    override fun getBitmap(): Bitmap? = createQrCodeBitmap()

    override fun getPrimaryText(): Pair<String, String> = getChannelTips()

    override fun getSecondaryText(): Pair<String, String> = getQrCodeTips()

    /**
     * Returns the cached bitmap when present. Query params are appended only for shareQrCodeType
     * 1, e.g. enjoyCode + "&push_channel=1&share_scene=1&unique_id=<id>". The channel and scene
     * are therefore fixed at the first call. The bitmap is 60 dp square.
     */
    fun createQrCodeBitmap(): Bitmap? {
        if (qrCodeBitmap!=null) return qrCodeBitmap
        val params = if (shareInfo.shareQrCodeType == 1) "&push_channel=${getShareChannelType()}&share_scene=${if (mType ==0) "1" else "2"}&unique_id=${shareInfo.uniqueId}" else ""
        qrCodeBitmap = QrCodeGenerator.createQrBitmap(shareInfo.enjoyCode+params,60.dp, 60.dp)
        return qrCodeBitmap
    }

    /**
     * The toast and the tracking event wait until the screen is resumed. The event carries the
     * result code and the channel name of the result's type.
     */
    override fun onError(result: ShareResult) {
        lifecycleScope.launchWhenResumed {
            showToast("分享失败", Toast.LENGTH_LONG)
            ShareEvent.create(result.code, getChannelName(result.type)).setPageInfo(mShareAdapter.buildShareCode()).setPageInfoExtra(if (mType==0) "完训" else "中退").track()
        }
    }

    /**
     * Needs both the configured push channel 1 and the Xhs package installed.
     */
    fun isAppChannel(): Boolean {
        return shareInfo.pushChannel == 1 && mIsXhsInstalled
    }

    fun isWechatFriendChannel(): Boolean {
        return shareInfo.pushChannel == 2 && WechatApi.isWxAppInstalled
    }

    /**
     * Checks run in order and the first match wins. For example, pushChannel 2 without Wechat
     * installed falls through to 4, the general style.
     */
    fun getShareChannelType(): Int {
        return when {
            isAppChannel() -> 1
            isWechatFriendChannel() -> 2
            isAwardChannel() -> 3
            else -> 4
        }
    }

    fun isAwardChannel(): Boolean {
        return shareInfo.pushChannel == 3 && WechatApi.isWxAppInstalled
    }

    /**
     * Type 1, save picture, and any unknown type give an empty name.
     */
    fun getChannelName(shareType: Int): String {
        return when (shareType) {
            2 -> "weixin_fri"
            3 -> "douyin"
            4 -> "weixin_zone"
            5 -> "xiaohongshu"
            else -> ""
        }
    }

    /**
     * The newbie-task screen is started before super.finish(), so it is launched from this
     * still-live activity. This runs on every finish path, including the toolbar and onResume.
     */
    override fun finish() {
        openNewbieTaskReceive()
        super.finish()
        overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_top)
    }

    /**
     * The tip pair depends only on shareQrCodeType; any value other than 1, 2 or 3 gives the
     * generic scan-QR tip.
     */
    fun getChannelTips(): Pair<String, String> {
        return when(shareInfo.shareQrCodeType) {
            1 -> {
                Pair("去应用市场搜索【热汗舞蹈】", "下载App，一起燃脂暴美暴瘦～")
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

    override fun onSuccess(result: ShareResult?) {
        // Reports the share (award dialog or toast) only once the activity is resumed again.
        lifecycleScope.launchWhenResumed {
            onShareSuccess(result)
        }
    }

    /**
     * Outside the app channel, the generic scan-QR tip is returned whatever the QR type.
     */
    fun getQrCodeTips(): Pair<String, String> {
        if (!isAppChannel()) {
            return Pair("长按识别二维码", "一起燃脂暴美暴瘦~")
        }
        return getChannelTips()
    }

    /**
     * The non-null assertion holds only if canReceive returns false for a null task.
     */
    fun openNewbieTaskReceive() {
        NewbieTaskReceiveActivity.let {
            if (it.canReceive(newbieTask)) {
                startActivity(
                    it.createIntent(
                        this,
                        newbieTask!!
                    )
                )
            }
        }
    }

    /**
     * Captures the view over the lime background and saves it to the gallery. The URI is scanned
     * so the image shows up in the gallery. A null capture, a null URI or any exception gives
     * false. The inner try only logs a failed background fill and still returns the capture.
     */
    fun savePic(view: View):Boolean {
        try {
            val bitmap = CommonUtil.captureView(view) {
                try {
                    it.drawColor(getColorCompat(R.color.color_E1FF52))
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
            if (bitmap!=null) {
                val uri = FileHelper.saveBitmapToGallery(this, bitmap)
                return if (uri != null) {
                    FileHelper.scanMediaUri(this, uri)
                    true
                } else false
            }
            return false
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }

    /**
     * The permissions asked for depend on the SDK level, with media read permissions from API 33
     * on. When the request is refused, nothing is saved and no toast is shown. Both cards are
     * tried, and a single success is enough for the success toast.
     */
    suspend fun clickSavePic() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        if (Permissions().requestPermissions(this, permissions)) {
            var savedCount = 0
            val pageCompleteView = mShareAdapter.firstView
            if (pageCompleteView != null) {
                if (savePic(pageCompleteView)) {
                    savedCount++
                }
            }
            val pageShareView = mShareAdapter.secondView
            if (pageShareView != null) {
                if (savePic(pageShareView)) {
                    savedCount++
                }
            }

            if (savedCount>0) {
                showToast("保存成功，你可以在相册中查找图片")
            } else {
                showToast("保存图片出错")
            }
        }
    }

    private fun initView(practiceCompleteInfo: PracticeCompleteInfoEntity) {
        mShareAdapter = ShareAdapter(shareInfo, this)
        mShareAdapter.durationSeconds = practiceCompleteInfo.weekMaxPracticeDuration
        mShareAdapter.selectedCount = practiceCompleteInfo.weekPracticeCount
        // With no special channel, the share-type row is shown. With any of the three special
        // channels, only the save button is shown.
        if (!isAppChannel() && !isWechatFriendChannel() && !isAwardChannel()) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.tvShare.visibility = View.GONE
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.tvShare.visibility = View.VISIBLE
        }
        val viewPagerParams = mBinding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        val titleParams = mBinding.tvShare.layoutParams as ConstraintLayout.LayoutParams
        val recyclerParams = mBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // The award layout uses smaller margins to make room for the award image, e.g. a 50 dp
        // instead of a 70 dp top margin.
        if (shareInfo.hasAward()) {
            viewPagerParams.topMargin = 50.dp
            titleParams.bottomMargin = 10.dp
            recyclerParams.bottomMargin = 20.dp
            mBinding.ivAward.visibility = View.VISIBLE
            Glide.with(DanceFitApp.app).load(shareInfo.awardImg.url)
                .into(mBinding.ivAward)
            mBinding.tvShare.text = getString(R.string.go_to_share_award)
        } else {
            viewPagerParams.topMargin = 70.dp
            titleParams.bottomMargin = 20.dp
            recyclerParams.bottomMargin = 40.dp
            mBinding.ivAward.visibility = View.GONE
            mBinding.tvShare.text = getString(R.string.go_to_share)
        }
        mBinding.viewPager.layoutParams = viewPagerParams
        mBinding.tvShare.layoutParams = titleParams
        mBinding.recyclerView.layoutParams = recyclerParams
        mBinding.viewPager.apply {
            val transform = CompositePageTransformer().apply {
                addTransformer(ScaleInTransformer(0.9f))
                addTransformer(MarginPageTransformer(20.dp))
            }
            setPageTransformer(transform)

            // ViewPager2 keeps its pages in an inner RecyclerView. The adapter is attached only
            // when that child is found.
            val child = getChildAt(0)
            if (child is RecyclerView) {
                // Centers a 300 dp page. On a 1080 px screen at density 3, 300 dp is 900 px, so
                // each side gets 90 px. With clipToPadding off, the neighboring pages peek into
                // that padding.
                val padding = (CommonUtil.getScreenWidth() - 300.dp) / 2
                child.apply {
                    setPadding(padding, 0, padding, 0)
                    clipToPadding = false
                    itemAnimator = null
                }
                adapter = mShareAdapter
            }
        }

        mShareAdapter.course = mCourse
        // Two pages: the completion card and the share card. They back firstView and secondView.
        mShareAdapter.replaceAll(listOf(1, 2))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = shareTypeAdapter
        shareTypeAdapter.replaceAll(_shareItems)

        mBinding.tvShare.setOnClickListener {
            lifecycleScope.launch {
                clickSavePic()
            }
        }

        shareTypeAdapter.onClickListener = { _, item ->
            lifecycleScope.launch {
                shareTypeClick(item, this@ShareActivity)
            }
        }
    }

    /**
     * Always set both together, so pendingResult never outlives the jump flag that reads it.
     */
    fun setJumpState(isJump: Boolean, result: ShareResult?) {
        jumped = isJump
        pendingResult = result
    }

    /**
     * The binding must exist before any view access. Share handlers are registered before any
     * share can start. The practice request is repeated by the error retry. The observer is
     * attached last; LiveData still delivers a value that arrived earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        mBinding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ShareManager.registerHandlers()

        mCourse = intent.getParcelableExtra<Course>(Course::class.java.name) ?: Course()
        newbieTask = intent.getParcelableExtra<NewbieTask>(NewbieTask::class.java.name)

        mBinding.placeholderView.showLoading()
        viewModel.getWeekPracticeInfo(if (mType==0) "1" else "2")
        mBinding.placeholderView.setOnErrorAction {
            mBinding.placeholderView.showLoading()
            viewModel.getWeekPracticeInfo(if (mType==0) "1" else "2")
        }

        viewModel.getPractice()

        trackShowShare()
        initToolbar()
        observer()
    }

    /**
     * The cached QR bitmap is recycled only here, because the pager's views may still draw it
     * while the activity lives.
     */
    override fun onDestroy() {
        qrCodeBitmap?.recycle()
        qrCodeBitmap = null
        super.onDestroy()
    }

    /**
     * When returning from a Wechat jump, pendingResult is reported and the state is cleared, so
     * the success fires once.
     */
    override fun onResume() {
        super.onResume()
        if (isJumped()) {
            onSuccess(pendingResult)
            setJumpState(false,null)
        }
        if (shouldFinish) {
            shouldFinish = false
            finish()
        }
    }

    /**
     * Sets the status bar to the black_90 color through ImmersionBar.
     */
    fun dispatchShareStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.black_90).init()
    }

}
