/*
 * Shows the home tab: a pull-to-refresh list whose ConcatAdapter puts the program-scheme row above
 * the container rows, both fed by the activity-scoped TabViewModel. Setup in onViewCreated builds
 * the adapters, then listeners and observers, and asks for the local home index. Each
 * objectLiveData emission is either a ResponseException, which shows an error, or a HomeDataGroup,
 * which flows through handleHomeData into refreshAdapter. onResume compares the current uid with
 * lastUid to clear and reload the list after an account switch. The play methods launch
 * CoursePlayActivity, await its result and route to sharing or newbie-task screens from the
 * returned extras.
 */
package com.selvobex.cn.ui.main

import extensions.PrefKeys
import toast.ToastUtil
import extensions.dp
import extensions.throttleClick
import cache.CacheStore
import logging.ErrorLogger
import tracking.ActionTracker
import tracking.AdEventBuilder
import tracking.PageViewEventBuilder
import tracking.SharedState

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.StartActivityLauncher
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.FragmentHomeBinding
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainGroupListEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.model.ContainerVideoEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.GoalTextEntity
import com.selvobex.cn.model.HomeDataGroup
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.Ob2UserSelectEntity
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.TaskLine
import com.selvobex.cn.ui.HomeHostCallback
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.course.complete.NewbieTaskReceiveActivity
import com.selvobex.cn.ui.main.adapter.ContainerAdapter
import com.selvobex.cn.ui.main.adapter.ProgramResetDialog
import com.selvobex.cn.ui.main.adapter.ProgramSchemeAdapter
import com.selvobex.cn.ui.main.adapter.viewholder.manager.ContainerVideoManager
import com.selvobex.cn.ui.main.adapter.viewholder.manager.ContainerVideoScrollHelper
import com.selvobex.cn.ui.main.helper.GoalTextDialogTask
import com.selvobex.cn.ui.main.helper.BaseDialogManager
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.main.newbietask.NewbieTaskDialog
import com.selvobex.cn.ui.middlepage.HalfProgramSchemeActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.ui.share.ShareActivity
import com.selvobex.cn.util.CommonUtil
import component.selvobex.http.exception.ResponseException

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Passed as the callback to both adapters and bound into HomeDialogManager, so list rows and home
 * dialogs call back into this fragment.
 */
class HomeFragment : BasicFragment(), MainTabView, HomeContainerCallback {

    override fun getBasicActivity(): BasicActivity {
        return requireActivity() as BasicActivity
    }

    /**
     * Each setter below stores into one of these three fields, and the getter on the line after it
     * returns that same field.
     */
    private var retryCallback: (() -> Unit)? = null
    /**
     * Assigned in addListener and handed to the bottom remind view, which reports full-screen
     * changes through it.
     */
    var fullScreenListener: ((Boolean) -> Unit)? = null
    private var courseCallback: (() -> Unit)? = null
    private var tabCallback: (() -> Unit)? = null

    override fun setCompletionCallback(callback: (() -> Unit)?) {
        retryCallback = callback
    }

    override fun getCompletionCallback(): (() -> Unit)? = retryCallback

    override fun setPlayCallback(call: (() -> Unit)?) {
        courseCallback = call
    }

    override fun getLoginCallback(): (() -> Unit)? = courseCallback

    override fun setDismissCallback(call: (() -> Unit)?) {
        tabCallback = call
    }

    override fun getRefreshCallback(): (() -> Unit)? = tabCallback

    /**
     * Only dismisses loading; gotoPlayCourseById calls it after its fetch to undo the loading
     * shown by releaseResources.
     */
    override fun reloadCurrentTab() {
        dismissLoading()
    }

    /**
     * The host tab is selected at once, and the list position is written 200 ms later. A negative
     * position, e.g. -1, selects the tab but leaves tabPosition unchanged.
     */
    override fun onPageSelected(position: Int) {
        hostCallback?.selectTab(2)
        mBinding.root.postDelayed({
            if (position >= 0) {
                tabViewModel.tabPosition.value = position
            }
        }, 200)
    }

    override fun onPageUnselected(position: Int) {
        tabViewModel.showGuessYouLike(position)
    }

    /**
     * The stored flag is what isNewbieGuideShown reports.
     */
    override fun refreshContent(isUserRefresh: Boolean) {
        this.isUserRefresh = isUserRefresh
    }

    companion object {
        /**
         * Companion fields live for the whole process, not per fragment. showBottomRemind sets
         * this flag so its login launch happens once until setGuestVipLogin resets it.
         */
        var isRemindShown = false
        var isGuideShown = false
        var isGuideDismissed = false
        var isFirstShow = true

        fun setLoginState(isNeedLogin: Boolean) {
            LoginGate.setLoginState(isNeedLogin)
        }

        // A guest VIP sent to login counts as the reminder's login launch.
        fun setGuestVipLogin(isGuestVipLogin: Boolean) {
            isRemindShown = isGuestVipLogin
        }

        // Read by BottomRemindView: the home dialog queue's state stands for the home screen's.
        fun isIdle() = HomeDialogManager.state == -1

        /**
         * Both flags are read straight from the dialog managers' shared state.
         */
        fun isPlaying() = HomeDialogManager.isWorking

        fun isDialogShowing() = BaseDialogManager.isRunning

        fun isGuideDone() = isGuideDismissed

        /**
         * An empty Bundle is attached, so arguments is non-null from the start.
         */
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        // Set after a purchase or a login that changes what home shows.
        var refreshNeeded = false

        fun setNeedRefresh(needRefresh: Boolean) {
            refreshNeeded = needRefresh
        }
    }

    /**
     * Assigned in onCreateView. Delayed posts and observers reach the views through it.
     */
    lateinit var mBinding: FragmentHomeBinding
    /**
     * These three are created in initAdapters, which onViewCreated runs before any listener or
     * observer can use them.
     */
    private lateinit var mConcatAdapter: ConcatAdapter
    private lateinit var mProgramSchemeAdapter: ProgramSchemeAdapter
    private lateinit var mContainerAdapter: ContainerAdapter

    /**
     * Set in onAttach only when the host implements HomeHostCallback. Otherwise it stays null and
     * every host call is skipped.
     */
    private var hostCallback: HomeHostCallback? = null
    /**
     * Activity-scoped, so the same instances are shared with the host activity and its other
     * fragments.
     */
    val tabViewModel by activityViewModels<TabViewModel>()
    val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Uid of the user whose data last arrived successfully. It stays empty until the first
     * success, so onResume does not treat the first load as an account switch.
     */
    private var lastUid: String = ""
    /**
     * Keys already reported by trackObsessionStyle: the plain uid for the new style and "-100"
     * plus the uid for the old one. Each style is reported at most once per user per fragment
     * instance.
     */
    private val shownUids = ArrayList<String>()
    private val mContainerVideoManager: ContainerVideoManager by lazy { ContainerVideoManager() }
    /**
     * Set true by pull-to-refresh, the first resume and refreshContent(true); after a later resume
     * it is true only if the user changed.
     */
    private var isUserRefresh = true
    /**
     * Lets the user observer skip rebinding while the fragment is paused.
     */
    private var isResumed = false
    /**
     * onViewCreated already requested data, so the first resume skips the pageview and the second
     * request.
     */
    private var isFirstResume = true
    /**
     * Used inside coroutines to start an activity and get its result back through launchAwait.
     */
    val activityLauncher = StartActivityLauncher(this)

    // ==========================================
    // Setup & Lifecycle
    // ==========================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Home dialogs are bound only when the host is MainActivity.
        if (requireActivity() is MainActivity) {
            HomeDialogManager.bindHomeFragment(this, requireActivity() as MainActivity)
        }

        // Load-more is off; the 20 dp bottom padding matches the non-full-screen value in
        // adjustLayoutPadding.
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.setPadding(0, 0, 0, 20.dp)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        initAdapters()
        addListener()
        observeLifecycle()

        // The list stays behind the loading placeholder until objectLiveData delivers a result.
        tabViewModel.requestHomeIndex(requestLocal = true)
        mBinding.placeholderView.showLoading()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Skipped on the first resume, so the initial show sends no pageview from here.
        if (!isFirstResume) {
            PageViewEventBuilder.create(500016).sendPageview()
        }
        userViewModel.userCommonInfo()

        // User change handling
        val isUserChanged = UserSession.getCurrentUser().uid != lastUid
        if (isUserChanged && lastUid.isNotEmpty()) {
            hostCallback?.setObsessionDetail(null)
            mBinding.recyclerView.adapter = null
            mBinding.placeholderView.showLoading()
        }

        if (!isFirstResume) {
            // On an account switch the change flag goes as the first argument and also marks the
            // request as pull-to-refresh.
            tabViewModel.requestHomeIndex(isUserChanged, isPullToRefresh = isUserChanged)
            isUserRefresh = isUserChanged
        } else {
            isUserRefresh = true
        }

        // Hide the bottom remind if it belongs to another user
        val oldBottomRemind = Config.bottomRemindLiveData?.value?.bottomRemind
        // A missing remind gives a null uid, which never equals the current uid, so the view is
        // hidden then too.
        if (oldBottomRemind?.uid != UserSession.getCurrentUser().uid) {
            mBinding.bottomRemindView.hide()
        }

        // Lets the video manager pick a visible item to play again after returning to the page.
        mContainerVideoManager.nudgeScroll()
        isFirstResume = false
        hostCallback?.addWindows()

    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Playback stops on pause; onResume's nudgeScroll restarts it.
        mContainerVideoManager.pauseCurrent()
        mContainerVideoManager.cancelPlayback()
    }

    // ==========================================
    // Setup Implementation
    // ==========================================

    private fun addListener() {
        // With no item animator, in-place notifyItemChanged updates rebind without a change
        // animation.
        mBinding.recyclerView.itemAnimator = null

        // finishRefresh is called in the objectLiveData observer on both success and error.
        mBinding.refreshLayout.setOnRefreshListener {
            isUserRefresh = true
            tabViewModel.requestHomeIndex(isPullToRefresh = true)
        }

        // Retrying from the error placeholder shows loading again until the next result arrives.
        mBinding.placeholderView.setOnErrorAction {
            mBinding.placeholderView.showLoading()
            tabViewModel.requestHomeIndex()
        }

        // The manager needs the list and its scroll events to decide which video item plays.
        mContainerVideoManager.setRecycleView(mBinding.recyclerView)
        mBinding.recyclerView.addOnScrollListener(ContainerVideoScrollHelper(mContainerVideoManager))

        mBinding.titleText.throttleClick(onClick = { })

        fullScreenListener = { isFullScreen -> adjustLayoutPadding(isFullScreen) }
    }

    private fun adjustLayoutPadding(isFullScreen: Boolean) {
        // Example: full screen gives 100 dp of bottom padding, otherwise 20 dp.
        val paddingBottom = if (isFullScreen) 100.dp else 20.dp
        mBinding.recyclerView.setPadding(0, 0, 0, paddingBottom)
    }

    fun initAdapters() {
        // With SHARED_STABLE_IDS, item ids must be unique across both child adapters, and
        // ConcatAdapter rejects a child without stable ids. That is why setHasStableIds is called
        // before each addAdapter.
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        mConcatAdapter = ConcatAdapter(config)

        mProgramSchemeAdapter = ProgramSchemeAdapter(this)
        mContainerAdapter = ContainerAdapter(mContainerVideoManager, this, true)

        mProgramSchemeAdapter.setHasStableIds(true)
        // The program adapter is added first, so its row sits above every container row.
        mConcatAdapter.addAdapter(mProgramSchemeAdapter)

        mContainerAdapter.setHasStableIds(true)
        mConcatAdapter.addAdapter(mContainerAdapter)
    }

    // ==========================================
    // Data Observation & Handling
    // ==========================================

    private fun observeLifecycle() {
        tabViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) showLoading() else dismissLoading()
        }

        tabViewModel.objectLiveData.observe(viewLifecycleOwner) { result ->
            mBinding.refreshLayout.finishRefresh()
            // An error with no adapter attached (first load or after an account switch) shows the
            // error placeholder; with content on screen it only toasts.
            if (result is ResponseException) {
                if (mBinding.recyclerView.adapter == null) {
                    mBinding.placeholderView.showError()
                } else {
                    ToastUtil.show(result.message)
                }
            } else {
                mBinding.placeholderView.hide()
                // Recorded before binding, so onResume can detect the next account switch.
                lastUid = UserSession.getCurrentUser().uid
                // Any non-exception result is assumed to be a HomeDataGroup; another type would
                // throw here.
                handleHomeData(result as HomeDataGroup)
            }
        }

        // The emitted value is ignored; any empty signal triggers a pull-to-refresh request.
        tabViewModel.emptyLiveData.observe(viewLifecycleOwner) {
            tabViewModel.requestHomeIndex(isPullToRefresh = true)
        }

        tabViewModel.bottomRemindLiveData.observe(viewLifecycleOwner) { (show, bottomRemind) ->
            Log.d("HomeFragment", "$show   $bottomRemind")
            // The show branch runs in a coroutine on the fragment's lifecycleScope and calls
            // showBottomRemind with the full-screen flag; the hide branch calls it without.
            if (show) {
                lifecycleScope.launch {
                    mBinding.bottomRemindView.show(bottomRemind, fullScreenListener)
                    showBottomRemind(bottomRemind, true)
                }
            } else {
                mBinding.bottomRemindView.hide()
                showBottomRemind(bottomRemind)
            }
        }

        // Observed with the fragment as owner rather than viewLifecycleOwner, so it stays active
        // across view recreation.
        tabViewModel.freeVideoCourse.observe(this, FunctionObserver(FreeVideoCourseObserver))

        tabViewModel.bannerLiveData.observe(viewLifecycleOwner) { bannerEntity ->
            mBinding.bannerInfoImage.visibility = if (bannerEntity.bannerImg.isNotEmpty()) View.VISIBLE else View.GONE
            // The ad view event goes out only when there is a banner image; the click handler is
            // rebound to each new banner.
            if (bannerEntity.bannerImg.isNotEmpty()) {
                AdEventBuilder.create()
                    .setAdPosition("首页_顶部")
                    .setAdId(bannerEntity.id.toString())
                    .setAdCategoryId(bannerEntity.categoryId)
                    .setClickSourceType(bannerEntity.link.linkType.toString())
                    .setClickSourceUrl(bannerEntity.link.linkContent)
                    .sendView()
            }
            Glide.with(requireContext()).load(bannerEntity.bannerImg).dontAnimate().into(mBinding.bannerInfoImage)
            mBinding.bannerInfoImage.throttleClick(onClick = BannerInfoImageClickHandler(bannerEntity, this))
        }

        // pair.first is an index into the container list. Example: (3, data) replaces innerData
        // and rebinds row 3 only if row 3 has containerType 17.
        tabViewModel.guessCoursePair.observe(viewLifecycleOwner) { pair ->
            mContainerAdapter.list.forEachIndexed { index, entity ->
                if (pair.first == index && entity.containerType == 17) {
                    entity.innerData = pair.second
                    mContainerAdapter.notifyItemChanged(pair.first)
                }
            }
        }

        userViewModel.userLiveData.observe(viewLifecycleOwner) {
            // Skipped while the program row is expanded, so the goal text hint from
            // showGoalTextHint is not overwritten.
            if (isResumed && !mProgramSchemeAdapter.expanded) {
                mProgramSchemeAdapter.notifyDataSetChanged()
            }
        }

        tabViewModel.goalText.observe(viewLifecycleOwner) { goalTextEntity ->
            if (goalTextEntity.id == 0) return@observe

            // The last-shown time is kept per textType; a time from today suppresses the dialog.
            val lastShowTime = CacheStore.get("${goalTextEntity.textType}target_animal_show_last_time", Long::class.java) ?: 0L
            if (CommonUtil.isToday(lastShowTime)) return@observe

            // With no program row bound yet, the dialog waits 1.5 s; otherwise it is queued at
            // once.
            val delayTime = if (mProgramSchemeAdapter.list.isEmpty()) 1_500L else 0L
            mBinding.recyclerView.postDelayed({
                val task = GoalTextDialogTask().apply {
                    this.data = goalTextEntity
                    this.tabIndex = 0
                    this.state = 1
                    this.type = 10
                }
                HomeDialogManager.setHomeTargetAnimalTask(task)
                HomeDialogManager.show()
            }, delayTime)
        }

        tabViewModel.toastLiveData.observe(viewLifecycleOwner) { toast ->
            ToastUtil.show(toast)
        }
    }

    fun handleHomeData(result: HomeDataGroup) {
        // Missing parts become empty objects, so refreshAdapter always gets non-null data.
        val dayGroupList = result.obsessionDetail ?: ObsessionDetail()
        val containEntityList = result.containEntity ?: ContainGroupListEntity()

        trackObsessionStyle(dayGroupList)

        // Merge default selected option if available
        val selectedIndex = tabViewModel.obsessionDetail?.selectedIndex ?: -1
        dayGroupList.merge(selectedIndex)

        refreshAdapter(dayGroupList, containEntityList, result.isRefreshContainer)

        // Only a non-null detail from a non-local result reaches the host.
        if (result.obsessionDetail != null && !result.isLocal) {
            hostCallback?.setObsessionDetail(result.obsessionDetail)
        }
    }

    /**
     * Example for uid "42": the new style records "42" once; the old style records "-10042" once,
     * but is never reported for a basic VIP.
     */
    fun trackObsessionStyle(detail: ObsessionDetail) {
        val eventId = 10024
        if (!detail.isOldStyle()) {
            if (shownUids.contains(UserSession.getCurrentUser().uid)) return
            ActionTracker.create(eventId).setAbtVersion("新样式").reportUserData()
            shownUids.add(UserSession.getCurrentUser().uid)
        } else {
            if (UserSession.isBasicVip()) return
            if (shownUids.contains("-100${UserSession.getCurrentUser().uid}")) return
            ActionTracker.create(eventId).setAbtVersion("旧样式").reportUserData()
            shownUids.add("-100${UserSession.getCurrentUser().uid}")
        }
    }

    fun refreshAdapter(dayList: ObsessionDetail, containEntity: ContainGroupListEntity, isRefreshContainer: Boolean) {

        // Configure listeners immediately
        mProgramSchemeAdapter.onClickListener = { view, data ->
            try {
                when (view.id) {
                    R.id.iv_reset_program -> showResetProgramDialog(null, 50010)
                    R.id.tv_reset_target -> {
                        // Only a null or Course payload opens the dialog, so the cast cannot fail.
                        if (data == null || data is Course) {
                            showResetProgramDialog(data as Course?, 50006)
                        }
                    }
                    R.id.tv_reset_practice -> tabViewModel.restartObProgram(dayList.programId)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        mContainerAdapter.onClickListener = { view, data ->
            if (view.id == R.id.tv_start_practice && data is ContainerVideoEntity) {
                tabViewModel.gotoPlayVideo(requireContext(), data, 503)
            }
        }

        // Handle Program Adapter Update
        if (!mProgramSchemeAdapter.expanded) {
            mProgramSchemeAdapter.replaceAll(mutableListOf(dayList))
        }

        // Handle Container Adapter Update
        if (isRefreshContainer) {
            // The full replace is posted to run after the current frame; a second post 100 ms
            // later lets the video manager see the newly bound items.
            mBinding.recyclerView.postDelayed({
                val targetItems = if (containEntity.list.isEmpty()) ArrayList<ContainGroupEntity>() else containEntity.list
                mContainerAdapter.replaceAll(targetItems)

                // Let the video manager pick up the newly bound items
                mBinding.recyclerView.postDelayed({
                    mContainerVideoManager.nudgeScroll()
                }, 100)
            }, 0)
        } else {
            // Only refresh the choice course container in place
            try {
                val oldInnerList = mContainerAdapter.list.find {
                    it.containerType == 14 ||
                            it.containerType == -14
                }
                val currentPosition = oldInnerList?.let { mContainerAdapter.list.indexOf(it) } ?: 0

                val newContainEntity = containEntity.list.find {
                    it.containerType == 14 ||
                            it.containerType == -14
                }
                if (oldInnerList != null && newContainEntity != null) {
                    if (oldInnerList.innerData is ChoiceCourse && newContainEntity.innerData is ChoiceCourse) {
                        oldInnerList.innerData = newContainEntity.innerData
                    }
                    if (oldInnerList.containerType == -14 &&
                        newContainEntity.containerType == -14 ){
                        oldInnerList.resourceList = newContainEntity.resourceList
                    }
                }
                // The range check keeps an empty container list from being notified.
                if (currentPosition in 0..<mContainerAdapter.itemCount) {
                    mContainerAdapter.notifyItemChanged(currentPosition)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        // Apply Adapter to RecyclerView
        if (mBinding.recyclerView.adapter == null) {
            mBinding.recyclerView.adapter = mConcatAdapter
        }
    }

    fun scrollToTopSafely() {
        try {
            // A detached fragment has no binding to scroll; the post lets any pending layout
            // finish first.
            if (!isAdded) return
            mBinding.recyclerView.post {
                mBinding.recyclerView.scrollToPosition(0)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // ==========================================
    // Core Actions
    // ==========================================

    override fun gotoPlayCourseById(sessionId: Int, noCompletePage: Boolean) {
        // Loading is shown by releaseResources and dismissed by reloadCurrentTab once the detail
        // returns; a failed response opens nothing.
        if (!UserSession.checkLoginState(context)) return

        lifecycleScope.launch {
            try {
                releaseResources()
                val map = LinkedHashMap<String, String>()
                map["session_id"] = sessionId.toString()
                val response = Api.appService.getSessionDetail(map)
                reloadCurrentTab()
                if (response.isSuccess()) {
                    val course = response.result!!
                    val intent = CoursePlayActivity.createIntent(requireContext(), course, fromType = 1)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun gotoPlayCourse(course: Course, nextCourse: Course?) {
        // A course without rights returns silently here, unlike gotoProgramSchemePlay, which opens
        // payment.
        if (!UserSession.ensureLoginType(context)) return

        if (!course.hasRight()) return

        lifecycleScope.launch {
            try {
                val intent = CoursePlayActivity.createIntent(requireContext(), course, nextCourse, fromType = 1)
                val result = activityLauncher.launchAwait(intent)
                // No result intent means the player returned nothing to act on.
                val data = result?.data ?: return@launch

                val isMoreThan75 = data.getBooleanExtra("IS_MORE_THAN_75", false)
                val nextResult = data.getParcelableExtra<Course>(Course::class.java.name)
                val newbieTask = data.getParcelableExtra<NewbieTask>(NewbieTask::class.java.name)

                // Past 75 percent with a next course, the share screen takes over and the
                // newbie-task screen is not opened.
                if (isMoreThan75 && nextResult != null && context is FragmentActivity) {
                    ShareActivity.start(
                        context as FragmentActivity,
                        nextResult,
                        null,
                        1,
                        newbieTask
                    )
                    return@launch
                }

                if (NewbieTaskReceiveActivity.canReceive(newbieTask) && context != null) {
                    val intent = NewbieTaskReceiveActivity.createIntent(requireContext(), newbieTask!!)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun gotoProgramSchemePlay(course: Course, nextCourse: Course?) {
        if (!UserSession.ensureLoginType(context)) return
        // Without rights, the login source and login state are recorded before opening payment
        // with sourceType 4.
        if (!course.hasRight()) {
            LoginSourceRecorder.recordSource(50009, course.sessionId.toString())
            LoginGate.setLoginState(true, 2)

            val params = PaymentIntentParams(sourceType = 4)
            val intent = PaymentSchemeActivity.createIntent(requireContext(), params)
            startActivity(intent)
            return
        }
        lifecycleScope.launch {
            try {
                val intent = CoursePlayActivity.createIntent(requireContext(), course, nextCourse, fromType = 1)
                val result = activityLauncher.launchAwait(intent)
                val data = result?.data ?: return@launch

                val isMoreThan75 = data.getBooleanExtra("IS_MORE_THAN_75", false)
                val nextResult = data.getParcelableExtra<Course>(Course::class.java.name)
                val newbieTask = data.getParcelableExtra<NewbieTask>(NewbieTask::class.java.name)

                // On odd start days, show the half-screen program scheme at most once per day
                val group = tabViewModel.objectLiveData.value as? HomeDataGroup
                // Example: startDay 3 gives 3 % 2 = 1, so it is eligible; a null detail or
                // startDay counts as 0 and is skipped.
                if (group != null && (group.obsessionDetail?.startDay ?: 0) % 2 != 0) {
                    val key = PrefKeys.userKey("half_practice_exit_program_scheme")
                    // The key is per user and the value is today's date string. The screen shows
                    // when no date is stored or the stored date differs, and the date is written
                    // before launching so it shows at most once that day.
                    val formatter = SimpleDateFormat("yyyy-MM-dd-", Locale.CHINA)
                    val value = formatter.format(Calendar.getInstance().time)
                    val lastDate: String? = CacheStore.get(key, String::class.java)
                    if (!(!lastDate.isNullOrEmpty() && TextUtils.equals(value, lastDate))) {
                        CacheStore.put(key, value)
                        val halfScheme = HalfProgramSchemeActivity.newIntent(requireContext())
                        // Awaited, so the share or newbie-task screen opens only after the
                        // half-screen page closes.
                        activityLauncher.launchAwait(halfScheme)
                    }
                }
                if (isMoreThan75 && nextResult != null) {
                    ShareActivity.start(
                        requireActivity(),
                        nextResult,
                        null,
                        1,
                        newbieTask
                    )
                } else {
                    if (NewbieTaskReceiveActivity.canReceive(newbieTask)) {
                        val intent = NewbieTaskReceiveActivity.createIntent(
                            requireActivity(),
                            newbieTask!!
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    private fun continuePaidCourse(course: Course, nextCourse: Course?) {
        if (!UserSession.ensureLoginType(context)) return

        // The shared value and paymentType 4 are set before delegating; gotoProgramSchemePlay
        // checks login again.
        SharedState.setSharedValue(501)
        course.paymentType = 4
        gotoProgramSchemePlay(course, nextCourse)
    }

    fun autoPlayTodayCourse() {
        if (!isAdded) return
        try {
            // Works from the last emitted home data; nothing happens if there is none or no day is
            // marked today.
            val data = tabViewModel.objectLiveData.value as? HomeDataGroup ?: return

            val obsessionDetail = data.obsessionDetail ?: ObsessionDetail()
            val today = obsessionDetail.dayList.find { it.isToday } ?: return

            if (today.sessionList.isNotEmpty()) {
                val firstCourse = today.sessionList.first()
                // The next course is the first non-practice session other than the first one, or
                // null.
                val nextCourse = today.sessionList.find { !it.isPractice && it != firstCourse }

                // Playback starts 200 ms later, on the main thread through the root view.
                mBinding.root.postDelayed({
                    continuePaidCourse(firstCourse, nextCourse)
                }, 200)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun gotoProgramEnd(obUserSelectEntity: Ob2UserSelectEntity) {
        startProgramEndOnboarding(obUserSelectEntity, this)
    }

    override fun showNewbieTask(newbieTask: NewbieTask, taskLine: TaskLine) {
        val dialog = NewbieTaskDialog.newInstance(newbieTask, taskLine)
        dialog.show(childFragmentManager, NewbieTaskDialog::class.java.name)
    }

    override fun bindContainer(containerHorEntity: ContainerHorEntity, trackSkipDays: ((String) -> Unit)?) {
        // A null value from gotoPlay reaches trackSkipDays as an empty string.
        tabViewModel.gotoPlay(requireContext(), containerHorEntity) { trackSkipDays?.invoke(it ?: "") }
    }

    // ==========================================
    // Utility Triggers
    // ==========================================

    fun showResetProgramDialog(courseData: Course?, trackSource: Int) {
        // The confirm listener runs onResetProgramConfirmed in a coroutine and dismisses the
        // dialog only after it returns.
        if (!UserSession.checkLoginState(requireContext())) return
        val dialog = ProgramResetDialog.newInstance()
        dialog.confirmListener = {
            lifecycleScope.launch {
                onResetProgramConfirmed(this@HomeFragment, dialog, trackSource, courseData)
                dialog.dismiss()
            }
        }
        dialog.show(childFragmentManager, ProgramResetDialog::class.java.name)
    }

    fun showGoalTextHint(goalTextEntity: GoalTextEntity) {
        // expanded blocks program-row replacement and user-driven rebinding for 6 s; clearing it
        // does not rebind, so the hint stays until the next refresh.
        mProgramSchemeAdapter.expanded = true
        mProgramSchemeAdapter.currentViewHolder?.bindGoalText(goalTextEntity)
        mBinding.root.postDelayed({
            mProgramSchemeAdapter.expanded = false
        }, 6_000L)
    }

    fun showBottomRemind(bottomRemind: BottomRemind, isShowFullScreen: Boolean = false) {
        // When the view is already visible, a full-screen call returns early.
        if (mBinding.bottomRemindView.visibility == View.VISIBLE && isShowFullScreen) return

        // Only a special login type with any VIP, on a remind from splash, launches login. The
        // process-wide flag is set first, so repeated emissions launch it once.
        if (UserSession.isLoginTypeSpecial() && UserSession.isAnyVip() && !isRemindShown && bottomRemind.isFromSplash) {
            isRemindShown = true
            UserSession.launchLogin(requireContext())
        }
    }

    /**
     * Reports isUserRefresh, not a separate guide state.
     */
    override fun isNewbieGuideShown() = isUserRefresh

    override var needProgressAnimation = true

    override fun postAction(action: () -> Unit) {
        // Posted to the list's queue, so the action runs after pending layout passes.
        mBinding.recyclerView.post(action)
    }

    override fun releaseResources() {
        // Only shows loading; callers pair it with reloadCurrentTab to hide it.
        showLoading()
    }

    override fun provideTabViewModel(): TabViewModel = tabViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeHostCallback) {
            hostCallback = context
        }
    }
}
