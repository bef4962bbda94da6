/*
 * Shows a training plan's details and sends the user on to payment or course playback. onCreate
 * reads the plan id from the intent, subscribes to PlanViewModel and to the payment fragment's
 * LiveData, builds one list from a header adapter and a session adapter, and requests the plan.
 * Each successful result goes through displayUi, which stores the entity and rebinds every click
 * handler to it, so the handlers act on the latest load. Scroll events feed one running offset to
 * both the toolbar alpha listener and the bottom-bar animation. The plan reloads on later resumes,
 * on error retry and after a successful payment.
 */
package com.selvobex.cn.ui.plan

import extensions.DimenUtil
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil
import extensions.throttleClick
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityNormalPlanBinding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.ui.plan.adapter.PlanDetailsHeadAdapter
import com.selvobex.cn.ui.plan.adapter.PlanSessionAdapter
import com.selvobex.cn.ui.plan.viewmodel.PlanViewModel
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.widget.AlphaOnOffsetChangedNestScrollViewListener
import tracking.CollectActionEvent
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.SharedState
import kotlin.math.abs

class PlanNormalActivity : BasicActivity() {

    companion object {
        /**
         * Besides building the intent, it passes entranceId to SharedState as soon as the intent
         * is created, before the activity starts. The plan id and the recommend flag travel as
         * extras, which readIntentExtras reads back with 0 and false as defaults.
         */
        fun createIntent(
            context: Context,
            id: Int,
            isRecommendPlan: Boolean = false,
            entranceId: Int = 500
        ): Intent {
            SharedState.setSharedValue(entranceId)
            val intent = Intent(context, PlanNormalActivity::class.java)
            intent.putExtra("plan_id", id)
            intent.putExtra("is_recommend_plan", isRecommendPlan)
            return intent
        }
    }

    /**
     * Inflated lazily on first access. onCreate touches it first through setContentView, so every
     * later view lookup uses that same hierarchy.
     */
    private val binding by lazy { ActivityNormalPlanBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<PlanViewModel>()

    private val sessionAdapter by lazy { PlanSessionAdapter(false) }
    private val concatAdapter by lazy { ConcatAdapter() }
    private val headAdapter by lazy { PlanDetailsHeadAdapter() }
    /**
     * Obtained through supportFragmentManager on first use, which happens in observeViewModel
     * during onCreate. Its two LiveData streams report payment outcomes back to this screen.
     */
    private val payVirtualFragment by lazy { PayVirtualFragment.getInstance(supportFragmentManager) }

    private var planId = 0

    private var isRecommendPlan = false
    private var hasTracked = false
    /**
     * Tells the resume that directly follows onCreate, which has already started a load, apart
     * from later resumes that must refresh.
     */
    private var isFirstResume = true

    /**
     * Set only by displayUi and null until the first successful load. The collect observer returns
     * early while it is null.
     */
    private var planDetails: PlanDetailsEntity? = null

    /**
     * Holds the collapse state reported by the toolbar alpha listener, so the collect icon can use
     * its dark variant while the toolbar is collapsed.
     */
    private var isCollapsed: Boolean = false

    /**
     * 滚动阈值，当滚动距离超过此值时，底部操作条会显示，
     */
    private var scrollThreshold: Int = 0

    /**
     * 底部栏位移动画
     */
    private var translateAnimator: ObjectAnimator? = null

    /**
     * 底部栏透明度动画
     */
    private var alphaAnimator: ObjectAnimator? = null

    /**
     * True from the moment the bottom bar is animated in until it is reversed. It keeps start and
     * reverse from repeating on every scroll event.
     */
    private var isAnimatedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readIntentExtras()
        observeViewModel()
        initView()
        // This first load passes requestLocal as true; every other caller uses the default false.
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume because onCreate has already issued a load, which avoids a
        // second request right after the first.
        if (!isFirstResume) {
            //这里刷新的内容有： 1.收藏状态 2.底部按钮文案 3.计划是否有权限
            loadData()
        }
        isFirstResume = false
    }

    private fun initView() {
        // Receives the accumulated scroll offset from the scroll listener below and calls back
        // with the collapse state, after which the collect icon is reloaded in the matching color.
        val toolbarAlphaListener: AlphaOnOffsetChangedNestScrollViewListener =
            AlphaOnOffsetChangedNestScrollViewListener(binding.toolbar, 210f) { collapsed ->
                isCollapsed = collapsed
                Glide.with(this)
                    .load(
                        if (planDetails!!.isCollected()) {
                            if (isCollapsed) R.drawable.ic_collect1_black else R.drawable.ic_collect1
                        } else {
                            if (isCollapsed) R.drawable.ic_uncollect1_black else R.drawable.ic_uncollect1
                        }
                    )
                    .dontAnimate()
                    .into(binding.ivCollect)
            }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        concatAdapter.addAdapter(headAdapter)
        concatAdapter.addAdapter(sessionAdapter)
        binding.recyclerView.adapter = concatAdapter
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.placeholderView.setOnErrorAction {
            loadData()
        }

        // The bottom bar appears once the list has scrolled this far. For example, a
        // 1080-pixel-wide screen where dp(142) returns 426 gives a threshold of 654.
        val maxScroll: Int = CommonUtil.getScreenWidth() - DimenUtil.dp(142)
        scrollThreshold = maxScroll
        initAnimators()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Accumulates the negated dy of every scroll event, so scrolling down makes it
            // negative. The toolbar listener gets the signed value, while abs turns it into the
            // distance from the top for the bottom-bar check.
            private var offset = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                offset -= dy
                toolbarAlphaListener.onOffsetChanged(offset)
                animateHeaderOnScroll(abs(offset))
            }
        })
        // Sets the starting bottom state: viewBottom and tvPlay shown, with tvPlay moved in and
        // out later by the animators, flBottom hidden, and dp(88) of bottom padding on the list.
        binding.viewBottom.visibility = View.VISIBLE
        binding.tvPlay.visibility = View.VISIBLE
        binding.flBottom.visibility = View.GONE
        binding.recyclerView.setPadding(0, 0, 0, DimenUtil.dp(88))
    }

    /**
     * The translation slides tvPlay up from dp(200) below its place to its layout position while
     * viewBottom fades in; reverse() plays both back out.
     */
    private fun initAnimators() {
        alphaAnimator =
            ObjectAnimator.ofFloat(binding.viewBottom, View.ALPHA, 0f, 1f).apply {
                duration = 200
            }
        translateAnimator = ObjectAnimator.ofFloat(
            binding.tvPlay, View.TRANSLATION_Y,
            DimenUtil.dp(200).toFloat(), 0f
        ).apply {
            duration = 250
        }
    }

    private fun animateHeaderOnScroll(scrollY: Int) {
        //位移动画已开始或正在运行时返回，防止快速滑动时导致不断重复动画
        if (translateAnimator == null) return
        if (translateAnimator!!.isRunning || translateAnimator!!.isStarted) return
        // Crossing the threshold in either direction flips isAnimatedIn once. If the crossing
        // happens while an animation is still running, the change waits for the first scroll event
        // after it ends.
        if (scrollY >= scrollThreshold && !isAnimatedIn) {
            isAnimatedIn = true
            translateAnimator?.start()
            alphaAnimator?.start()
        } else if (scrollY < scrollThreshold && isAnimatedIn) {
            isAnimatedIn = false
            translateAnimator?.reverse()
            alphaAnimator?.reverse()
        }
    }

    private fun observeViewModel() {
        // Emits when a payment does not complete; payCancel separates a cancel from any other
        // failure.
        payVirtualFragment.payInfoLiveData.observe(this) {
            if (it.payCancel) {
                ToastUtil.show(this, "支付取消")
            } else {
                ToastUtil.show(this, "当前无法完成支付，请稍后重试或联系客服")
            }
        }
        // A completed order reloads the plan, so the rights check, the button text and the collect
        // state reflect the purchase.
        payVirtualFragment.orderInfoLiveData.observe(this) {
            ToastUtil.show(this, "支付成功")
            loadData()
        }
        viewModel.mPlanDetailsLiveData.observe(this) {
            if (it.isSuccess) {
                binding.placeholderView.hide()
                val entity = it.result!!
                // Every course is stamped with the plan's id, type and name before display, so
                // each course later handed to CoursePlayActivity carries its plan context.
                entity.list.forEach { course ->
                    course.reportType = 3
                    course.programId = entity.id
                    course.planType = entity.planType
                    course.planName = entity.name
                }
                displayUi(entity)
                // The page view is sent only for the first successful load of this activity
                // instance, even though loads repeat on resume, retry and payment.
                if (!hasTracked) {
                    PageViewEventBuilder.create(500034)
                        .setPageInfo(entity.id.toString())
                        .setPageInfoExtra(entity.name)
                        .sendPageview()
                    hasTracked = true
                }
            } else {
                binding.placeholderView.showError()
            }
        }
        viewModel.collectLiveData.observe(this) {
            if (it) {
                // The toggle is applied locally only when the request reports true, with no
                // reload. The flag becomes 2 when isCollected() currently returns true and 1
                // otherwise, and the icon and toast then follow the new isCollected().
                val data = planDetails ?: return@observe
                data.isCollect = if (data.isCollected()) 2 else 1
                Glide.with(this)
                    .load(
                        if (data.isCollected()) {
                            if (isCollapsed) R.drawable.ic_collect1_black else R.drawable.ic_collect1
                        } else {
                            if (isCollapsed) R.drawable.ic_uncollect1_black else R.drawable.ic_uncollect1
                        }
                    )
                    .dontAnimate()
                    .into(binding.ivCollect)
                ToastUtil.show(
                    this,
                    if (data.isCollected()) R.string.collected else R.string.un_collected
                )
            }
        }
    }

    private fun loadData(requestLocal: Boolean = false) {
        binding.placeholderView.showLoading()
        viewModel.getPlanDetails(planId, requestLocal)
    }

    fun displayUi(entity: PlanDetailsEntity) {
        planDetails = entity
        binding.toolbar.subtitle = entity.name
        // This load always uses the light icons, whatever isCollapsed holds; the dark variants are
        // chosen only by the collapse callback and the collect observer.
        Glide.with(this)
            .load(if (entity.isCollected()) R.drawable.ic_collect1 else R.drawable.ic_uncollect1)
            .dontAnimate()
            .into(binding.ivCollect)
        // The handler captures this entity. Both the tracking event and the requested state come
        // from isCollected(), so a request to collect sends a collect event, and a request to
        // cancel sends a cancel event.
        throttleClick(binding.ivCollect) {
            if (!UserSession.ensureLoggedIn(this)) {
                return@throttleClick
            }
            val event = CollectActionEvent.create(
                entity.id, entity.name
            )
            event.setActionType(entity.getActionType())
            if (!entity.isCollected()) {
                event.sendCollect()
            } else {
                event.sendCancelCollect()
            }
            viewModel.collectSession(!entity.isCollected(), entity.id.toString())
        }

        headAdapter.replaceAll(listOf(entity))
        // Shared by the header and by tvBottom, ivBottom and tvPlay. Without rights it records the
        // source, tracks the click and opens PaymentSchemeActivity; with rights it plays the
        // course at index progress, passing the following course as next. For example, progress 2
        // with three courses plays index 2 with next null, while progress 3 does nothing.
        val onPlayClick = {
            if (UserSession.ensureLoginType(this)) {
                if (!entity.haveRight()) {
                    LoginSourceRecorder.recordSource(50018, entity.id.toString())
                    OnBoardingClickEvent.create(500033)
                        .setPageInfo("支付")
                        .setClickSourceUrl(entity.name)
                        .setClickSourceId(entity.id)
                        .send()
                    LoginGate.setLoginState(true, 2)
                    val intent = PaymentSchemeActivity.createIntent(
                        this,
                        PaymentIntentParams(
                            fromType = if (entity.isYogaPlan()) 8 else 1001
                        )
                    )
                    startActivity(intent)
                } else if (entity.progress < entity.list.size) {
                    if (UserSession.ensureLoggedIn(this)) {
                        OnBoardingClickEvent.create(500033)
                            .setPageInfo("开训")
                            .setClickSourceUrl(entity.name)
                            .setClickSourceId(entity.id)
                            .send()
                        val course = entity.list[entity.progress]
                        val next =
                            if (entity.progress + 1 < entity.list.size) entity.list[entity.progress + 1] else null
                        val intent = CoursePlayActivity.createIntent(this, course, next)
                        startActivity(intent)
                    }
                }
            }
        }
        headAdapter.onClickListener = { _, _ ->
            onPlayClick()
        }

        // Tapping a session row plays that row with the row after it as next. Without rights it
        // only shows a toast, and positions past the end of the list are ignored.
        sessionAdapter.mListener = { _, position ->
            if (UserSession.ensureLoginType(this)) {
                if (!entity.haveRight()) {
                    ToastUtil.show(this, R.string.no_permission_to_details)
                } else if (position < entity.list.size) {
                    if (UserSession.ensureLoggedIn(this)) {
                        val next = if (position + 1 < entity.list.size) entity.list[position + 1] else null
                        val intent = CoursePlayActivity.createIntent(this, entity.list[position], next)
                        startActivity(intent)
                    }
                }
            }
        }
        sessionAdapter.replaceAll(entity.list)
        if (entity.haveRight()) {
            // The button names the session after the completed ones: progress 0 shows 1, and
            // progress 4 shows 5.
            val content = getString(R.string.start_n_session, (entity.progress + 1).toString())
            binding.tvBottom.text = content
            binding.tvPlay.text = content
        } else {
            val content = getString(R.string.have_your_select_plan)
            binding.tvBottom.text = content
            binding.tvPlay.text = content
        }
        throttleClick(binding.tvBottom) {
            onPlayClick()
        }
        throttleClick(binding.ivBottom) {
            onPlayClick()
        }
        throttleClick(binding.tvPlay) {
            onPlayClick()
        }
        throttleClick(binding.flBottom) {

        }
    }

    /**
     * Registers the toolbar with ImmersionBar as the title bar for the immersive status-bar setup.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .init()
    }

    private fun readIntentExtras() {
        // A missing plan_id leaves planId at 0, and that id is then requested as it is.
        planId = intent.getIntExtra("plan_id", 0)
        isRecommendPlan = intent.getBooleanExtra("is_recommend_plan", false)
    }

}
