/*
 * Runs the last onboarding page, which shows a generated plan and, when a payment scheme exists,
 * an inline purchase flow. The no-argument displayUI sets payment intent params, observes page
 * info from the view model and, on success, passes it to displayUI(pageInfo). That method lays out
 * the header by plan page type, fills the adapter, sizes the bottom button and wires the scroll
 * and fragment listeners. Scrolling calls checkPaymentItemsVisibility, which plays animations on
 * visible items and calls showSkuModel once a payment item is half visible; bottom-button taps go
 * through onFirstShow, and paid users start today's session through gotoProgramSchemePlay.
 * bottomBtnHeight and scrollOffset are shared by all these paths and always summed into the list's
 * bottom padding.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import extensions.dp
import extensions.throttleClick
import logging.ErrorLogger
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.SharedState

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.StartActivityLauncher
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewOb2End2NewBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.ObGeneratePageInfo
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.course.complete.NewbieTaskReceiveActivity
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.Ob2PaymentViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.PagViewHolder
import com.selvobex.cn.ui.pay.Ob2EndPaymentSchemeFragment
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.ui.share.ShareActivity
import com.selvobex.cn.util.CommonUtil

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * mIsPayed switches the page to post-purchase mode (close icon, adapter footer, and a pay tap that
 * starts training); when lifecycleScope or mStartActivityLauncher is null, gotoProgramSchemePlay
 * launches nothing or skips the player.
 */
class Ob2Ending2NewViewHolder(
    val mViewBinding: ViewOb2End2NewBinding,
    viewModel: Ob2ViewModel,
    private val mPayViewModel: PayViewModel,
    entity: OnboardingPage,
    private val owner: LifecycleOwner,
    private val mIsPayed: Boolean = false,
    private val lifecycleScope: LifecycleCoroutineScope? = null,
    private val mStartActivityLauncher: StartActivityLauncher? = null,
    ) :
    BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel), EndPaymentSchemeProvider {

    private val logTag = Ob2Ending2NewViewHolder::class.simpleName
    private val adapter = Ob2Ending2Adapter(viewModel, this)
    /**
     * Starts at 129dp until a real button is measured; it is later rewritten from tvBottomBtn,
     * bottomBtnIcon or paymentBottomView, and feeds both the list padding and the visibility
     * offset.
     */
    private var bottomBtnHeight = 129.dp
    /**
     * Counts failed page-info loads: failures one and two show the error view (count 0 then 1),
     * and the third finds 2 > 1 and falls through to onPayClick.
     */
    private var retryCount = 0
    /**
     * Cached by createFragment so every caller works on one instance.
     */
    private var paymentSchemeFragment: Ob2EndPaymentSchemeFragment? = null
    /**
     * Set once the payment bar is built; it makes showSkuModel run only once and turns later
     * onFirstShow calls into no-ops.
     */
    private var hasShownSku = false
    private var pageInfo: ObGeneratePageInfo? = null
    /**
     * True while a payment item is at least half visible; it stops the payment bar's callback from
     * re-padding and scrolling the list.
     */
    private var cancelVisible = false
    /**
     * Extra bottom padding from calculateScrollOffset that lets the payment item scroll up far
     * enough; it stays 0 until that runs, 500 ms after the page is laid out.
     */
    private var scrollOffset = 0

    override fun onReset() {
        mViewBinding.fullScreenView.clearCancelView()
        mViewBinding.paymentBottomView.clearViewModel()
    }

    /**
     * Has three outcomes: first tap with a payment scheme logs the click and reveals the payment
     * bar, any later tap does nothing, and with no scheme it falls to onPayClick.
     */
    fun onFirstShow() {
        if (mPayViewModel.hasPaymentScheme() && !hasShownSku) {
            clickGeneral("获取我的专属方案", "方案生成页", "df-1.21.0")
            showSkuModel()
            // Pads the list and scrolls the payment item to the top.
            updateRecyclerPadding()
            hasShownSku = true
            return
        }else if(hasShownSku) {
            return
        }
        onPayClick()
    }

    /**
     * Converts each payment or animation child into scroll-view coordinates and measures how much
     * of it lies in the window from scrollY to scrollY plus the view height. Example in px:
     * scrollY 1000 and height 2000 give a window of 1000..3000; a child whose top is 900 inside a
     * list whose top is 200 starts at 1100, which is below 1000, so a 300 button height moves it
     * to 1400; an 800-tall child then spans 1400..2200 and is 100% visible.
     */
    private fun checkPaymentItemsVisibility(
        recyclerView: RecyclerView
    ) {
        val scrollView = mViewBinding.scrollView
        val scrollViewTop = scrollView.scrollY
        val scrollViewBottom = scrollViewTop + scrollView.height
        val recyclerTop = recyclerView.top
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val viewHolder = recyclerView.getChildViewHolder(child)
            val isOb2PaymentViewHolder = viewHolder is Ob2PaymentViewHolder
            if (isOb2PaymentViewHolder || viewHolder is PagViewHolder) {
                // Items below the visible top are offset by the bottom button height
                val itemTop =
                    child.top + recyclerTop + (if ((child.top + recyclerTop) > scrollViewTop) bottomBtnHeight else 0)
                val itemBottom = itemTop + child.height
                val visibleTop = maxOf(itemTop, scrollViewTop)
                val visibleBottom = minOf(itemBottom, scrollViewBottom)
                // Clamped to 0 when the item lies wholly outside the window.
                val visibleHeight = if (visibleBottom > visibleTop) visibleBottom - visibleTop else 0
                val itemHeight = child.height
                // A child of height 0 gives 0/0, which is NaN; NaN fails both thresholds and lands
                // in the branch that hides the cancel icon.
                val visiblePercentage = (visibleHeight.toFloat() / itemHeight.toFloat()) * 100
                Log.d(logTag,"isOb2PaymentViewHolder $isOb2PaymentViewHolder Item at position ${recyclerView.getChildAdapterPosition(child)}")
                Log.d(logTag,"isOb2PaymentViewHolder $isOb2PaymentViewHolder itemTop: $itemTop, itemBottom: $itemBottom")
                Log.d(logTag,"isOb2PaymentViewHolder $isOb2PaymentViewHolder scrollViewTop: $scrollViewTop, scrollViewBottom: $scrollViewBottom")
                Log.d(logTag,"isOb2PaymentViewHolder $isOb2PaymentViewHolder visibleHeight: $visibleHeight / itemHeight: $itemHeight")
                Log.d(logTag,"isOb2PaymentViewHolder $isOb2PaymentViewHolder visiblePercentage: $visiblePercentage%")
                // At 10% either kind starts its animation: payment items resume, plain animation
                // items play.
                if (visiblePercentage >= 10) {
                    if (isOb2PaymentViewHolder) {
                        (viewHolder as Ob2PaymentViewHolder).resumePag()
                    } else if (viewHolder is PagViewHolder) {
                        viewHolder.playPag()
                    }
                }
                // Plain animation items stop here, since only payment items drive the payment bar
                // and the cancel icon.
                if (!isOb2PaymentViewHolder) {
                    continue
                }
                // showSkuModel returns at once after its first run, so calling it on every scroll
                // event is cheap; the cancel icon only appears while the full-screen popup is
                // gone.
                if (visiblePercentage >= 50) {
                    showSkuModel()
                    if(mViewBinding.fullScreenView.visibility == View.GONE){
                        mViewBinding.cancelIcon.visibility = View.VISIBLE
                    }
                    cancelVisible = true
                } else {
                    mViewBinding.cancelIcon.visibility = View.GONE
                    cancelVisible = false
                }
            }
        }
    }

    /**
     * Every call returns the same lazily built fragment, so the listeners set in displayUI apply
     * to the instance that showSkuModel later reports to and selects a SKU on.
     */
    override fun createFragment(): Ob2EndPaymentSchemeFragment {
        if (paymentSchemeFragment == null) {
            paymentSchemeFragment = Ob2EndPaymentSchemeFragment.newInstance()
        }
        return paymentSchemeFragment!!
    }

    /**
     * An empty page list returns early, leaving the list empty and no button sized.
     */
    private fun displayUI(pageInfo: ObGeneratePageInfo) {
        if (pageInfo.pageInfo.isEmpty()) return
        // A var because header page types drop the first entry, which is drawn as the header
        // instead of as a list item.
        var dataList = pageInfo.pageInfoList()
        val bindingSmall = mViewBinding
        // In paid mode the cancel icon acts as a close button: it finishes the current activity
        // when MainActivity is already on the stack, and otherwise launches MainActivity first and
        // then finishes.
        if (mIsPayed) {
            mViewBinding.cancelIcon.visibility = View.VISIBLE
            mViewBinding.cancelIcon.throttleClick {
                OnBoardingClickEvent.create(500138)
                    .setClickSourceUrl("关闭")
                    .send()
                if (ActivityStackManager.hasActivity(MainActivity::class.java.name)) {
                    if (context is BasicActivity) {
                        (context as BasicActivity).finish()
                    }
                } else {
                    val intent = MainActivity.createIntent(context)
                    launchIntent(intent)
                    if (context is BasicActivity) {
                        (context as BasicActivity).finish()
                    }
                }
            }
        }
        // The first entry's planPageType picks the header: 1 is an image header, 15 is a module
        // header, and any other value has no header.
        when (pageInfo.pageInfo.first().planPageType) {
            1 -> {
                dataList = dataList.drop(1)
                bindingSmall.headIcon.visibility = View.VISIBLE
                bindingSmall.headModuleView.visibility = View.GONE
                Glide.with(DanceFitApp.app).load(pageInfo.pageInfo.first().imgMale.url)
                    .into(mViewBinding.headIcon)
                val imageInfo = if (viewModel.isNotFirstGender()) {
                    pageInfo.pageInfo.first().imgFemale
                } else {
                    pageInfo.pageInfo.first().imgMale
                }
                // The header height follows the screen width at the chosen image's aspect ratio,
                // in integer math: a 1080px screen and a 750x500 image give 1080*500/750 = 720.
                bindingSmall.headIcon.layoutParams.height =
                    resources.displayMetrics.widthPixels * imageInfo.height / imageInfo.width
                val layoutParams =
                    bindingSmall.recyclerView.layoutParams as FrameLayout.LayoutParams
                // The list starts 20dp above the header's bottom, so it overlaps the image.
                layoutParams.topMargin =
                    bindingSmall.headIcon.layoutParams.height - 20.dp
                bindingSmall.recyclerView.layoutParams = layoutParams
                Glide.with(DanceFitApp.app).load(imageInfo.url).into(mViewBinding.headIcon)
            }

            // The height ratio comes from CommonUtil.divide to two decimals; if that returns 0.58
            // for a phone, a 1080px width gives 626.4, rounded to 626.
            15 -> {
                dataList = dataList.drop(1)
                bindingSmall.headIcon.visibility = View.GONE
                bindingSmall.headModuleView.visibility = View.VISIBLE
                val ratio = if (CommonUtil.isTablet()) {
                    CommonUtil.divide(302, 768, 2)
                } else {
                    CommonUtil.divide(216, 375, 2)
                }
                bindingSmall.headModuleView.layoutParams.height =
                    (resources.displayMetrics.widthPixels * ratio).roundToInt()
                val layoutParams =
                    bindingSmall.recyclerView.layoutParams as FrameLayout.LayoutParams
                // Here the list overlaps the module header by 12dp plus 20dp.
                layoutParams.topMargin =
                    bindingSmall.headModuleView.layoutParams.height - 12.dp - 20.dp
                bindingSmall.recyclerView.layoutParams = layoutParams
                bindingSmall.headModuleView.bindViewModel(viewModel, true)
            }

            else -> {
                // With no header the whole data list is kept and the list sits flush at the top.
                bindingSmall.headIcon.visibility = View.GONE
                bindingSmall.headModuleView.visibility = View.GONE
                val layoutParams =
                    bindingSmall.recyclerView.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = 0
                bindingSmall.recyclerView.layoutParams = layoutParams
            }
        }
        // The footer is shown only in paid mode and is set before replaceAll so the new list
        // includes it.
        adapter.footerVisible = mIsPayed
        adapter.replaceAll(dataList)
        bindingSmall.root.setBackgroundColor(
            pageInfo.backgroundColor(
                context
            )
        )

        bindingSmall.recyclerView.apply {
            setAdapter(this@Ob2Ending2NewViewHolder.adapter)
            layoutManager = LinearLayoutManager(mViewBinding.recyclerView.context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each item gets a 12dp gap below it.
                    outRect.bottom = 12.dp
                }
            })
        }
        // With no configured button the text button is used; its height is unknown until layout,
        // so it is read 100 ms later.
        val bottomButton = pageInfo.bottomButton()
        if (bottomButton == null) {
            bindingSmall.tvBottomBtn.visibility = View.VISIBLE
            bindingSmall.tvBottomBtn.postDelayed({
                bottomBtnHeight = 20.dp + bindingSmall.tvBottomBtn.height
                // Padding is the button plus 20dp, plus 24dp, plus scrollOffset, which is still 0
                // unless calculateScrollOffset has already run.
                bindingSmall.recyclerView.setPadding(0, 0, 0, bottomBtnHeight + 24.dp + scrollOffset)
                Log.d(logTag,"tvBottomBtn: $bottomBtnHeight")
            }, 100)
        } else {
            bindingSmall.bottomBtnIcon.visibility = View.VISIBLE
            // The image button's height comes from its aspect ratio at screen width, so it is
            // known right away and needs no delay.
            bindingSmall.bottomBtnIcon.layoutParams.height =
                resources.displayMetrics.widthPixels * bottomButton.bottomImg.height / bottomButton.bottomImg.width
            Glide.with(DanceFitApp.app).load(bottomButton.bottomImg.url)
                .into(mViewBinding.bottomBtnIcon)
            bottomBtnHeight = 20.dp + bindingSmall.bottomBtnIcon.layoutParams.height
            bindingSmall.recyclerView.setPadding(0, 0, 0, bottomBtnHeight + 24.dp + scrollOffset)
            Log.d(logTag,"ivBottomBtn: $bottomBtnHeight")
        }
        // Scroll tracking, fragment wiring and the offset calculation are only set up when a
        // payment scheme exists.
        if (mPayViewModel.hasPaymentScheme()) {
            bindingSmall.scrollView.setOnScrollChangeListener(object :
                CustomNestedScrollView.ScrollListener {
                override fun onScrolled(
                    nestedScrollView: CustomNestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    checkPaymentItemsVisibility(bindingSmall.recyclerView)
                }
            })
            val fragment = createFragment()
            fragment.setIvCancelClick(mViewBinding.cancelIcon)
            // A replace request from the fragment shows skuReplaceView at the given index with the
            // fragment's listener.
            fragment.setReplaceListener { index, listener ->
                bindingSmall.skuReplaceView.visibility = View.VISIBLE
                bindingSmall.skuReplaceView.show(index, listener)
            }
            // A SKU choice updates the pay text (common A/B test only) and the pay button; 100 ms
            // later it re-reads the payment bar height, but only once the bar has been shown.
            fragment.setSkuSelectListener { skuInfo ->
                if (mPayViewModel.isCommonAbTest()) {
                    bindingSmall.paymentBottomView.tvNextStepPay.text =
                        context.getString(R.string.agreement_and_pay, skuInfo.getPriceNoZero())
                }
                bindingSmall.paymentBottomView.displayPayButton(mPayViewModel.getPaymentScheme())
                bindingSmall.root.postDelayed({
                    if (hasShownSku) {
                        bottomBtnHeight = bindingSmall.paymentBottomView.bottomBtnHeight
                        bindingSmall.recyclerView.setPadding(
                            0, 0, 0, bottomBtnHeight + 24.dp + scrollOffset
                        )
                        Log.d(logTag,"getBottomBtnHeight: $bottomBtnHeight")
                    }
                }, 100)
            }
            // Waits 500 ms so the list children are laid out before they are measured.
            bindingSmall.recyclerView.postDelayed({ calculateScrollOffset() }, 500)
        }
    }

    /**
     * Finds how far the content falls short of letting the payment item reach the top of the
     * screen: itemTop + screenHeight − contentHeight + 60dp, clamped to 0. Example: itemTop 1500,
     * screen 2400 and content 3200 give 700 plus 60dp; content taller than that gives a negative
     * result and an offset of 0. With several payment children the last one wins.
     */
    private fun calculateScrollOffset() {
        val recyclerView = mViewBinding.recyclerView
        val recyclerTop = recyclerView.top
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val viewHolder = recyclerView.getChildViewHolder(child)
            if (viewHolder is Ob2PaymentViewHolder) {
                val itemTop = child.top + recyclerTop
                val scrollContentHeight = mViewBinding.scrollView.getChildAt(0).height
                val visibleBottom = itemTop + CommonUtil.getScreenHeight() - scrollContentHeight + 60.dp
                scrollOffset = visibleBottom.coerceAtLeast(0)
            }
        }
    }

    /**
     * Paid users log the click and go to training. Unpaid users with ready data get MainActivity
     * (finishing onboarding) and then the payment scheme screen, launched in that order, and their
     * onboarding state is saved; otherwise the view model opens payment. Both unpaid paths raise
     * the submit-loading flag.
     */
    fun onPayClick() {
        if (mIsPayed) {
            OnBoardingClickEvent.create(500138)
                .setClickSourceUrl("开训")
                .send()
            gotoProgramSchemePlay()
        } else {
            if (viewModel.isDataReady) {
                clickGeneral("获取我的专属方案", "方案生成页", "df-1.21.0")
                val intent = MainActivity.createIntent(context, isFinishOb = true)
                launchIntent(intent)
                LoginSourceRecorder.recordSource(50001)
                LoginGate.setLoginState(true, 1)
                val params = PaymentIntentParams(
                    50001,
                    fromType = 1,
                    fromObType = OnBoardingActivity.getObSource(),
                    obCategory = viewModel.sportStateIndex
                )
                launchIntent(PaymentSchemeActivity.createIntent(context, params))
                OnBoardingActivity.setStepComplete(true)
                viewModel.saveUserSelect(3)
                OnBoarding2Activity.setCurrentCallback(viewModel.uploadEntity)
            } else {
                viewModel.openPayment(context)
            }
            viewModel.submitLoadingLiveData.value = true
        }
    }

    fun gotoProgramSchemePlay() {
        // Returns at once if the login-type check fails; with a null lifecycleScope nothing else
        // runs.
        if (!UserSession.ensureLoginType(context, 6)) return
        lifecycleScope?.launch {
            try {
                // A context that is not a BasicActivity throws here; the catch block then finds
                // nothing to close.
                val basicActivity = context as BasicActivity
                basicActivity.showLoading()
                val userResponse = Api.getAppService().getUserCommonInfo(mutableMapOf())
                if (userResponse.isSuccess) {
                    // A failed user-info call is ignored and the flow goes on to the program
                    // detail.
                    UserSession.setCurrentUser(userResponse.result!!)
                }
                val obResponse = Api.getAppService().getObsessionDetail(hashMapOf())
                // A failed detail call, no day marked today, an empty session list, or a first
                // session without access each close the loading view and finish the activity
                // without playing.
                if (!obResponse.isSuccess) {
                    basicActivity.dismissLoading()
                    basicActivity.finish()
                    return@launch
                }
                val programInfo = obResponse.result!!
                val dayInfo = programInfo.dayList.firstOrNull { it.isToday }
                if (dayInfo == null) {
                    basicActivity.dismissLoading()
                    basicActivity.finish()
                    return@launch
                }
                if (dayInfo.sessionList.isEmpty()) {
                    basicActivity.dismissLoading()
                    basicActivity.finish()
                    return@launch
                }
                // Each session is tagged with the program id, report type 2 and the day order
                // before it is handed to the player.
                dayInfo.sessionList.forEach {
                    it.apply {
                        obProgramId = programInfo.programId
                        programId = programInfo.programId
                        reportType = 2
                        orderDay = programInfo.dayOrder
                    }
                }
                val currentPlay = dayInfo.sessionList.first()
                // The next session is the first non-practice one other than the current one, and
                // may be null.
                val nextPlay =
                    dayInfo.sessionList.firstOrNull { !it.isPractice && it != currentPlay }
                if (!currentPlay.hasRight()) {
                    basicActivity.dismissLoading()
                    basicActivity.finish()
                    return@launch
                }
                // The current activity is finished before the player is launched.
                basicActivity.dismissLoading()
                basicActivity.finish()
                SharedState.setSharedValue(526)
                mStartActivityLauncher?.let {
                    val intent =
                        CoursePlayActivity.createIntent(context, currentPlay, nextPlay, fromType = 1)
                    // launchAwait suspends until the player returns its result.
                    val result: ActivityResult? = it.launchAwait(intent)
                    result?.data?.let { data ->
                        val isMoreThan75: Boolean =
                            data.getBooleanExtra("IS_MORE_THAN_75", false)
                        val courseInfo: Course? = data.getParcelableExtra(Course::class.java.name)
                        val newbieTask: NewbieTask? =
                            data.getParcelableExtra(NewbieTask::class.java.name)
                        // Over 75%, with a course returned and a FragmentActivity context, the
                        // user goes to the share screen; otherwise a receivable newbie task opens
                        // the task screen.
                        if (isMoreThan75 && courseInfo != null && context is FragmentActivity) {
                            ShareActivity.start(
                                context as FragmentActivity,
                                courseInfo,
                                null,
                                1,
                                newbieTask
                            )
                        } else {
                            if (NewbieTaskReceiveActivity.canReceive(newbieTask)) {
                                val newbieTaskIntent = NewbieTaskReceiveActivity.createIntent(
                                    this@Ob2Ending2NewViewHolder.context, newbieTask!!
                                )
                                launchIntent(newbieTaskIntent)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure is logged, and the loading view is closed and the activity finished
                // when the context is a BasicActivity.
                ErrorLogger.log(e)
                (context as? BasicActivity)?.let {
                    it.dismissLoading()
                    it.finish()
                }
            }
        }
    }

    override fun bindData(page: OnboardingPage, position: Int) {
        super.bindData(page, position)
        // Both bottom buttons go through the throttled onFirstShow.
        mViewBinding.tvBottomBtn.throttleClick {
            onFirstShow()
        }
        mViewBinding.bottomBtnIcon.throttleClick { onFirstShow() }
    }

    /**
     * Shows loading; the result arrives through pageInfoLiveData, which the no-argument displayUI
     * observes.
     */
    private fun requestPageInfo() {
        mViewBinding.placeholderView.showLoading()
        viewModel.loadObGeneratePageInfo(entity.obCategory, mPayViewModel, mIsPayed)
    }

    /**
     * For each payment child, itemTop is captured before the padding changes; after 300 ms the
     * scroll view moves so that this item's top sits at the top of the scroll window.
     */
    private fun updateRecyclerPadding() {
        val recyclerView = mViewBinding.recyclerView
        val recyclerTop = recyclerView.top
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val viewHolder = recyclerView.getChildViewHolder(child)
            if (viewHolder is Ob2PaymentViewHolder) {
                val itemTop = child.top + recyclerTop
                recyclerView.setPadding(0, 0, 0, bottomBtnHeight + 24.dp + scrollOffset)
                mViewBinding.recyclerView.postDelayed({
                    mViewBinding.scrollView.smoothScrollTo(0, itemTop)
                }, 300)
            }
        }
    }

    /**
     * Runs only once and only with a payment scheme. Non-basic-VIP users also get the login source
     * recorded, the fragment's source list loaded and the login state set; then the onboarding
     * state is saved and the scheme is reported.
     */
    fun showSkuModel() {
        if (mPayViewModel.hasPaymentScheme() && !hasShownSku) {
            if (!UserSession.isBasicVip()) {
                LoginSourceRecorder.recordSource(50001)
                createFragment().loadSourceList()
                LoginGate.setLoginState(true, 1)
            }
            OnBoardingActivity.setStepComplete(true)
            viewModel.saveUserSelect(3)
            OnBoarding2Activity.setCurrentCallback(viewModel.uploadEntity)
            val bindingMid = mViewBinding
            createFragment().reportPaymentScheme(mPayViewModel.getPaymentScheme())
            bindingMid.paymentBottomView.setViewModel(mPayViewModel)
            // The original buttons and bottom view are hidden because the payment bar replaces
            // them.
            bindingMid.bottomBtnIcon.visibility = View.GONE
            bindingMid.tvBottomBtn.visibility = View.GONE
            bindingMid.viewBottom.visibility = View.GONE
            // The bar's callback re-pads and scrolls the list unless the payment item is already
            // half visible, then runs the fragment's next listener if one is returned.
            bindingMid.paymentBottomView.displayBottom(mPayViewModel.getPaymentScheme()) {
                if (!cancelVisible) {
                    updateRecyclerPadding()
                }
                createFragment().setNextListener()?.invoke()
            }
            // The popup opens 500 ms later, with the cancel icon passed in.
            bindingMid.fullScreenView.postDelayed({
                bindingMid.fullScreenView.showPaymentPopup(
                    mPayViewModel.getPaymentScheme(), mPayViewModel, mViewBinding.cancelIcon
                )
            }, 500)
            bindingMid.paymentBottomView.displayCarousel(mPayViewModel.getPaymentScheme())
            // When the countdown ends the bar's height may change, so it is re-read 100 ms later
            // and added back into the padding.
            bindingMid.paymentBottomView.setCountDownEndListener {
                bindingMid.paymentBottomView.postDelayed({
                    bottomBtnHeight = bindingMid.paymentBottomView.bottomBtnHeight
                    bindingMid.recyclerView.setPadding(0, 0, 0, bottomBtnHeight + 24.dp + scrollOffset)
                    Log.d(logTag,"getBottomBtnHeight2: $bottomBtnHeight")
                }, 100)
            }
            bindingMid.paymentBottomView.visibility = View.VISIBLE
            createFragment().selectCurrentSku()
            // Set last, so that calls made while the bar is being built still see it unset.
            hasShownSku = true
        }
    }

    /**
     * The intent params depend on whether onboarding data is ready: ready data gets source 50001
     * with the sport category, otherwise source 50009 with from type 4.
     */
    override fun displayUI() {
        mPayViewModel.setIntentParams(if (viewModel.isDataReady) {
            PaymentIntentParams(
                50001,
                fromType = 1,
                fromObType = OnBoardingActivity.getObSource(),
                obCategory = viewModel.sportStateIndex
            )
        } else {
            PaymentIntentParams(
                50009,
                fromType = 4
            )
        })
        // The error view's retry reloads the page info.
        mViewBinding.placeholderView.setOnErrorAction {
            requestPageInfo()
        }
        viewModel.pageInfoLiveData.observe(owner) {
            // Only a successful and available result is drawn; anything else goes to the retry
            // count.
            if (it.isSuccess && it.result!!.available()) {
                mViewBinding.placeholderView.hide()
                pageInfo = it.result
                displayUI(it.result)
            } else {
                if (retryCount > 1) {
                    onPayClick()
                } else {
                    mViewBinding.placeholderView.showError()
                    retryCount++
                }
            }
        }
        requestPageInfo()
    }

    /**
     * The passed pageInfo and attributionVersion are ignored: paid mode sends 500115, ready data
     * sends the base page view with a fixed label and version, and otherwise 500073 is sent.
     */
    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        if (mIsPayed) {
            PageViewEventBuilder.create(500115).sendPageview()
            return
        }
        if (viewModel.isDataReady) {
            super.pageViewGeneral("方案生成页", isShowSkip, "df-1.21.0")
            return
        }
        PageViewEventBuilder.create(500073).sendPageview()
    }
}
