/*
 * Binds one ObsessionDetail into a program card made of a horizontal week strip (rvWeek), a paged
 * course carousel (recyclerView), an optional cover shown as a Glide image or a PAG animation, and
 * a daily target panel with two progress rings. bindWithListener is the entry point: it registers
 * the holder with its adapter, sets up the carousel once, then runs displayNewProgram and
 * displayTarget. The card's layout mode lives in ProgramSchemeAdapter.selectedPosition, which
 * every holder reads and writes: -1 is the default set by resetLayout, 1 is set by flImageUp and 2
 * by expandProgramScheme, and 0 marks a first display that replays the animated sequence.
 * flImageUp and expandProgramScheme animate the same views (flImage height plus the translationY
 * of recyclerView, clEmptyTaskMask, tvPlan and bottomLayout) in opposite directions. bindGoalText
 * shrinks the target panel, playEntranceAnimation runs 500 ms later, and playCollapseAnimation
 * follows 5500 ms after that.
 */
package com.selvobex.cn.ui.main.adapter

import extensions.ColorUtil
import extensions.dp
import extensions.throttleClick
import cache.CacheStore
import tracking.BlockEvent
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.SharedState
import logging.ErrorLogger
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.IncludePracticeTargetBinding
import com.selvobex.cn.databinding.ItemProgramSchemeBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.GoalTextEntity
import com.selvobex.cn.model.Image
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.Ob2UserSelectEntity
import com.selvobex.cn.model.ObsessionDay
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.MainTabView
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView
import java.io.File
import kotlin.math.roundToInt

/**
 * Holder for a program card; binding is reused across binds, homeInterface supplies the home
 * screen callbacks and navigation, and mProgramSchemeAdapter receives this holder as its
 * currentViewHolder on every bind.
 */
class ProgramSchemeViewHolder(
    private val binding: ItemProgramSchemeBinding,
    val homeInterface: MainTabView,
    private val mProgramSchemeAdapter: ProgramSchemeAdapter
) : BasicViewHolder<ObsessionDetail>(binding) {

    /**
     * Both adapters are created once per holder and are only refilled on rebinds, so per-day state
     * such as the selected week item survives inside them.
     */
    private val weekAdapter = ProgramSchemeWeekAdapter()
    private val courseAdapter = ProgramSchemeCourseAdapter(homeInterface)
    /**
     * 270 dp serves both as the resting flImage height and as the translationY distance used by
     * the expand and restore animations, so changing it moves both together.
     */
    private val defaultImageHeight = 270.dp
    /**
     * flImageUp moves the content up by defaultImageHeight plus smallMargin on automatic restores,
     * or plus extraMargin when the user tapped, which leaves room for tvPlan.
     */
    private val smallMargin = 16.dp
    private val extraMargin = 40.dp
    /**
     * Read once at construction; smoothScrollItemToLeft uses it as the week strip's end padding so
     * that even the last day can be scrolled to the left edge.
     */
    private val screenWidth = CommonUtil.getScreenWidth()
    /**
     * About one seventh of the screen width, for example 1080 px gives roughly 154; flImageUp
     * applies it as the start margin of viewAddValue.
     */
    private val marginStartOffset =
        CommonUtil.divide(CommonUtil.getScreenWidth(), 7, 2).roundToInt()

    // FlImage上滑距离
    private var slideDistance = 76.dp
    /**
     * Created lazily and kept for the holder's lifetime, because a RecyclerView accepts only one
     * OnFlingListener and attaching a second snap helper throws.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null
    /**
     * Kept so the previous course scroll listener can be removed on rebind; otherwise each bind
     * would add another listener writing into an older ObsessionDetail.
     */
    private var courseScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Default duration in milliseconds for the expand and restore animations; passing 0 instead
     * jumps straight to the end values.
     */
    val animationDuration = 400L
    private var linearLayoutManager: LinearLayoutManager? = null

    // 目标卡片高度动画的起止值（dp）
    private val maxWidth = 110
    private val minWidth = 32
    private val contentMargin = 8

    // 边距
    private val paddingMargin = 16 // 默认16dp

    /**
     * Distance in pixels (7 dp) the title, triangle and content text rise from while fading in
     * during playEntranceAnimation.
     */
    private val translationOffset = 7.dp.toFloat()

    /**
     * Largest start margin in dp given to target when the collapse animation reaches full
     * progress; updateTargetCardLayout scales it by the progress.
     */
    private val stretchFactor = 8

    private var isAnimating = false

    /**
     * Percentages from 0 to 100 computed in displayTarget and passed to the progress rings; they
     * stay public so other code can read the latest values.
     */
    var minuteProgress = 0
    var calorieProgress = 0

    /**
     * Lower bound in dp for target's start margin in both the shrunk and the animating state;
     * topMarginOffset is the shrunk top margin of toPracticeRecord.
     */
    private val minStartMargin = 2
    private val topMarginOffset = 2

    /**
     * The week strip gets its horizontal layout manager once here; later code casts
     * rvWeek.layoutManager to LinearLayoutManager and relies on this.
     */
    init {
        binding.rvWeek.apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = weekAdapter
        }
    }

    /**
     * Left empty; all binding for this card happens in bindWithListener, which needs the click
     * listener.
     */
    override fun bindData(t: ObsessionDetail, position: Int) {
    }

    /**
     * Binds one detail: wires clicks, makes sure the carousel has its layout manager, snap helper
     * and adapter, then lays out the program part and the target panel in that order.
     */
    override fun bindWithListener(
        t: ObsessionDetail,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        // The last bound holder wins, so the adapter always points at the most recently bound
        // card.
        mProgramSchemeAdapter.currentViewHolder = this@ProgramSchemeViewHolder

        // The click payload is the whole detail t, so the listener must accept an ObsessionDetail
        // as its second argument.
        binding.programCard.throttleClick { onClickListener?.invoke(it, t) }
        binding.ivResetProgram.throttleClick(onClick = BindPositionImageClick(onClickListener, t))
        binding.placeholderView.isVisible = false
        binding.recyclerView.isVisible = true
        binding.recyclerView.let {
            // The guards make repeated binds reuse one layout manager and one snap helper instead
            // of attaching new ones.
            if (linearLayoutManager == null) {
                linearLayoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false).also { layoutManager ->
                    it.layoutManager = layoutManager
                }
            }
            if (pagerSnapHelper == null) {
                pagerSnapHelper = PagerSnapHelper()
                pagerSnapHelper?.attachToRecyclerView(it)
            }
            // Removing the item animator lets replaceAll and notifyItemChanged redraw the course
            // pages without change animations.
            it.itemAnimator = null
            it.adapter = courseAdapter
        }

        // pagerSnapHelper is non-null here because it was assigned just above on the first bind.
        displayNewProgram(t, onClickListener, pagerSnapHelper!!)
        displayTarget(t)
    }

    /**
     * Replaces the week strip's items with this detail's days; called on both VIP branches and
     * again from the dismiss callback.
     */
    private fun bindWeekAdapter(t: ObsessionDetail) {
        weekAdapter.replaceAll(t.dayList)
    }

    /**
     * The progress bar is shown only to basic VIP users who do not have the new-style newbie task.
     */
    private fun updateProgressVisibility(t: ObsessionDetail) {
        binding.viewProgress.isVisible =
            !t.isAvailableNewbieTaskNew() && UserSession.isBasicVip
    }

    /**
     * Lays out the program part: newbie header, progress bar, week strip listeners, then the
     * course carousel and whichever cover or layout mode applies, and finally restores the
     * selected stage and course position.
     */
    private fun displayNewProgram(
        t: ObsessionDetail,
        onClickListener: ((View, Any) -> Unit)?,
        pagerSnapHelper: PagerSnapHelper
    ) {
        //新手任务
        bindNewbieTask(t)
        // 12 dp bottom padding is reapplied on every bind so the card keeps the same spacing under
        // whichever layout mode follows.
        binding.programLayout.apply {
            setPadding(0, 0, 0, 12.dp)
        }
        // The back-to-today button leads either to the payment screen or to the program end page,
        // as decided in openPaymentOrSelect.
        binding.flBackToday.throttleClick {
            openPaymentOrSelect()
        }
        updateProgressVisibility(t)
        // When no animation is pending, the bar is filled directly: practiceCount counts days that
        // have any session and completeCount counts days marked isPractice; for example 7 days, 5
        // with sessions and 2 practised give updateProgress(2, 5).
        if (UserSession.isBasicVip) {
            if (!t.isNeedShowProgressAnimal) {
                var completeCount = 0
                var practiceCount = 0
                for(item in t.dayList){
                    if(item.sessionList.isNotEmpty()){
                        practiceCount++
                    }
                    if(item.isPractice){
                        completeCount++
                    }
                }
                binding.viewProgress.updateProgress(completeCount,practiceCount)
            }
            bindWeekAdapter(t)
        }else{
            bindWeekAdapter(t)

        }
        // The callback runs later, when homeInterface fires it; the flag is cleared before
        // animating, so repeated dismissals animate the progress bar only once.
        homeInterface.setDismissCallback{
            updateProgressVisibility(t)
            if (UserSession.isBasicVip) {
                if (t.isNeedShowProgressAnimal) {
                    t.isNeedShowProgressAnimal = false
                    binding.viewProgress.animateProgress(t.currentProgress, t.totalDay)
                }
            }
            bindWeekAdapter(t)
        }
        //今天不在可见范围内时显示按钮，否则隐藏
        binding.rvWeek.clearOnScrollListeners()
        // Listeners on rvWeek were cleared just above, so each rebind leaves exactly this one; on
        // every scroll it repositions the triangle under today's item and toggles the
        // back-to-today button.
        binding.rvWeek.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only today's holder runs its callback, so the triangle follows today's day no
                // matter which day is selected.
                for (i in 0 until recyclerView.childCount) {
                    val view = recyclerView.getChildAt(i)
                    val vh = recyclerView.getChildViewHolder(view)
                    (vh as? ProgramSchemeWeekViewHolder)?.callbackIfToday {
                        updateTriangleIndicator(recyclerView, view, binding.ivTriangle)
                    }
                }
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // The button hides in mode 1 or when today lies within the visible range; for
                // example first 2, last 6 and today 4 hide it, while today 0 shows it.
                val todayIndex = t.todayIndex
                binding.flBackToday.isGone =
                    if (ProgramSchemeAdapter.selectedPosition == 1) true else firstVisibleItemPosition <= todayIndex && todayIndex <= lastVisibleItemPosition
            }
        })
        //展示课程列表
        courseAdapter.onClickListener = onClickListener

        // With no days, or a selected index past the end, the carousel is left unbound, although
        // the week listeners above are already set.
        if (t.dayList.isEmpty()) {
            return
        }
        if (t.dayList.size <= t.selectedIndex) {
            return
        }

        // Removing the stored listener first keeps one course listener per holder across rebinds.
        courseScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        // 记录用户滑动到的课程位置
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only when the pager settles is the snapped page's adapter position saved into the
            // selected day, so a later rebind can scroll back to it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                val snapView = pagerSnapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val position = recyclerView.getChildAdapterPosition(snapView)
                if (position >= 0 && t.selectedIndex < t.dayList.size) {
                    t.dayList[t.selectedIndex].selectedCourseIndex = position
                }
            }
        }.also { courseScrollListener = it })
        // Each course page receives its day together with the course, so the course adapter can
        // read day-level state.
        val arrays = ArrayList<Pair<ObsessionDay, Course>>()
        val day = t.dayList[t.selectedIndex]
        day.sessionList.forEach {
            val pair = Pair(day, it)
            arrays.add(pair)
        }
        // The finish push is shown only when it is enabled and today's course has been practised;
        // an image is used at once, while a PAG animation needs its file, named by the MD5 of the
        // URL in the PAG directory, to exist and load with positive width and height.
        var showFinishPush = false
        var pagFile: PAGFile? = null
        var imageFile: File? = null
        if (t.obProgramFinishPush.isShowAdd()) {
            if (t.isTodayCoursePractice()) {
                // 可能是图、也可能是pag动效，图片直接可用，pag要检查本地文件是否存在
                if (t.obProgramFinishPush.imageType == 2) {
                    //动效
                    imageFile = File(
                        FileHelper.getPagDir(DanceFitApp.app),
                        EncryptUtil.md5Hex(t.obProgramFinishPush.imageInfo.url)
                    )
                    pagFile = PAGFile.Load(imageFile.absolutePath)
                    if (imageFile.exists() && pagFile != null && pagFile.width() > 0 && pagFile.height() > 0) {
                        showFinishPush = true
                    }
                } else {
                    //图片
                    showFinishPush = true
                }
            }
        }
        if (showFinishPush) {
            // Reports that the push became visible, with its session id as the click source.
            BlockEvent.create(500001, 11)
                .setBlockContentDetail("自定义计划_试看").setCourseProperty(1)
                .setClickSourceId(t.obProgramFinishPush.sessionId)
                .reportBlockView()
            // The first display of the push turns the default mode -1 into 0 so the animated path
            // below runs; later binds keep mode 1 or 2 and restore without animation.
            if (ProgramSchemeAdapter.selectedPosition == -1) {
                ProgramSchemeAdapter.selectedPosition = 0
            }

            // 设置点击事件（通用）
            val onItemClick: () -> Unit = {
                openPaymentOrSelectCourse(
                    context,
                    t.obProgramFinishPush.sessionId,
                    t.obProgramFinishPush.isChoiceCourse()
                )
            }
            val todayIndexLocal = t.todayIndex
            // 默认高度
            var imageHeight = 270.dp
            // The cover height follows the media's aspect ratio at the card width (screen minus 32
            // dp); for example a 1000×500 image on a 1080 px screen at density 3 gives 0.5 × 984 =
            // 492 px. Any other image type keeps the 270 dp default and binds no cover.
            when {
                t.obProgramFinishPush.imageType == 1 -> {
                    // 图片类型
                    imageHeight =
                        (CommonUtil.divide(
                            t.obProgramFinishPush.imageInfo.height,
                            t.obProgramFinishPush.imageInfo.width,
                            2
                        ) * (CommonUtil.getScreenWidth() - 32.dp)).roundToInt()
                    val imageInfo = t.obProgramFinishPush.imageInfo
                    showCoverImage(binding.pagView2, binding.ivCover2, t, imageInfo, onItemClick)
                }

                imageFile != null && pagFile != null -> {
                    // PAG动效类型
                    imageHeight =
                        (CommonUtil.divide(
                            pagFile.height(),
                            pagFile.width(),
                            2
                        ) * (CommonUtil.getScreenWidth() - 32.dp)).roundToInt()
                    // The push animation plays once, while the new-program cover below loops with
                    // Int.MAX_VALUE.
                    showCoverPag(binding.pagView2, binding.ivCover2, imageFile, pagFile, 1, onItemClick)
                }
            }

            //状态恢复
            when (ProgramSchemeAdapter.selectedPosition) {
                // Mode 0 scrolls today to the left edge and runs flImageUp over 400 ms, which sets
                // mode 1; the expand to mode 2 happens later, in the callback
                // smoothScrollItemToLeft hands to viewAddValue.displayAddValue.
                0 -> {
                    smoothScrollItemToLeft(t, todayIndexLocal.coerceAtLeast(0), imageHeight, animationDuration, false)
                    flImageUp(
                        t,
                        todayIndexLocal.coerceAtLeast(0),
                        isUserClick = false,
                        imageHeight,
                        animationDuration
                    )
                    weekAdapter.setSelectedPosition(todayIndexLocal.coerceAtLeast(0))
                }

                // Mode 1 is rebuilt instantly with 0 ms durations, so a recycled card shows the
                // collapsed state without replaying it.
                1 -> {
                    smoothScrollItemToLeft(t, todayIndexLocal.coerceAtLeast(0), imageHeight, 0L, false)
                    flImageUp(
                        t,
                        todayIndexLocal.coerceAtLeast(0),
                        isUserClick = false,
                        imageHeight,
                        0L
                    )
                }

                // Mode 2 goes straight to the expanded plan with no animation, using the cover
                // height plus the same 8 dp that flImageUp adds.
                2 -> {
                    expandProgramScheme(t, t.selectedIndex, imageHeight + 8.dp, 0L)
                }
            }

            // 显示图片UI、隐藏旧布局
            binding.recyclerView.isVisible = true
            // The push layout always uses the carousel plus bottomLayout; coverLayout belongs only
            // to the new-program cover branch.
            binding.coverLayout.isVisible = false
            binding.bottomLayout.isVisible = true
            refreshSessionList(arrays, day)
        } else if (t.isOldStyle()) {
            resetLayout()
            binding.recyclerView.visibility = View.VISIBLE
            binding.coverLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
            refreshSessionList(arrays, day)
        } else {
            // resetLayout sets mode -1 so later scrolls and updateStage treat the card as not
            // collapsed.
            resetLayout()
            // 展示NewProgram数据
            binding.bottomLayout.visibility = View.GONE
            binding.tvStage.text = "每日一练收获好身材"
            binding.tvStageTitle.text = ""
            // The cover PAG file is looked up by the MD5 of its URL, as for the finish push, and
            // loaded before its existence is checked.
            val imageFile = File(
                FileHelper.getPagDir(DanceFitApp.app),
                EncryptUtil.md5Hex(t.obProgramConfig.image.url)
            )
            val pagFile = PAGFile.Load(imageFile.absolutePath)
            // A PAG cover whose file is missing or has no size falls back to the course list, the
            // same as uiType 1.
            val forceRefreshCoverUI =
                t.obProgramConfig.uiType == 2 && t.obProgramConfig.imageType == 2 && (!imageFile.exists() || pagFile == null || pagFile.width() <= 0 || pagFile.height() <= 0)
            if (t.obProgramConfig.uiType == 1 || forceRefreshCoverUI) {
                refreshSessionList(arrays, day)
                // 显示课程列表布局
                binding.recyclerView.visibility = View.VISIBLE
                binding.coverLayout.visibility = View.GONE
            } else {
                // Reported each time the cover layout is bound.
                PageViewEventBuilder.create(500070)
                    .sendPageview()
                // 显示图片UI、隐藏旧布局
                binding.recyclerView.visibility = View.GONE
                binding.coverLayout.visibility = View.VISIBLE
                val clickFuc: () -> Unit = PreviewClickAction(t, this)
                if (t.obProgramConfig.imageType == 1) {
                    showCoverImage(binding.pagView,binding.ivCover, t, t.obProgramConfig.image, clickFuc)
                } else {
                    showCoverPag(binding.pagView,binding.ivCover, imageFile, pagFile, Int.MAX_VALUE, clickFuc)
                }
            }
        }

        //修改选中状态文字状态
        updateStage(t, t.selectedIndex)
        // Week items report their index as an Int; fromType 1 makes updateStage also send a click
        // event.
        weekAdapter.onClickListener = { _, item ->
            if (item is Int) {
                updateStage(t, item, 1)
            }
        }

        // When homeInterface fires the play callback, a day flagged for the tag animation scrolls
        // the carousel to the second course, redraws it and records it as the selected course.
        if (day.isNeedShowTagAnimal) {
            homeInterface.setPlayCallback {
                val realTagView = courseAdapter.itemCount > 1

                if (realTagView) {
                    binding.recyclerView.smoothScrollToPosition(1)
                    courseAdapter.notifyItemChanged(1)
                    if (t.selectedIndex < t.dayList.size) {
                        val day = t.dayList[t.selectedIndex]
                        day.selectedCourseIndex = 1
                    }
                }
            }
        }

        //显示用户上次选中的课程位置
        if (day.selectedCourseIndex < courseAdapter.itemCount) {
            // Restores the course the user last settled on, as saved by the scroll listener above.
            binding.recyclerView.scrollToPosition(day.selectedCourseIndex)
        }

    }

    /**
     * Shows either the new-style newbie task view or the regular header, and sets the stage margin
     * and divider to match.
     */
    private fun bindNewbieTask(t: ObsessionDetail) {
        val binding = binding
        updateProgressVisibility(t)
        if (t.isAvailableNewbieTaskNew()) {
            binding.newNewbieTaskView.show(t, homeInterface.provideTabViewModel(), homeInterface.getBasicActivity())
            binding.clHeader.isVisible = false
            binding.newNewbieTaskView.isVisible = true
            // 滚动1像素以触发周列表的滚动回调
            binding.rvWeek.postDelayed({
                binding.rvWeek.scrollBy(1, 0)
            }, 50)
            (binding.stageLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                // 9 dp gives the stage row room above the newbie divider; the other branch sets 0.
                // Reassigning layoutParams requests a new layout.
                bottomMargin = 9.dp
            }.let {
                binding.stageLayout.layoutParams = it
            }
            binding.newbieDivider.isVisible = true
        } else {
            binding.clHeader.isVisible = true
            binding.newNewbieTaskView.isVisible = false
            (binding.stageLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 0
            }.let {
                binding.stageLayout.layoutParams = it
            }
            binding.newbieDivider.isVisible = false
        }
    }

    /**
     * Fills the daily target panel unless a newbie task is available; in that case the panel is
     * hidden and, for the old-style task only, viewNewbieTask is shown instead.
     */
    private fun displayTarget(t: ObsessionDetail) {

        val newbieTask: NewbieTask = UserSession.currentUser.newbieTask
        if (newbieTask.available()) {
            if (newbieTask.isOldNewbieTask()) {
                binding.viewNewbieTask.isVisible = true
                binding.viewNewbieTask.bindTasks(newbieTask, homeInterface)
            }
            binding.includeTarget.root.isGone = true
        } else {
            binding.viewNewbieTask.isVisible = false
            val targetLayout = binding.includeTarget
            Log.d(ProgramSchemeAdapter.TAG, "hashCode: ${targetLayout.hashCode()}")
            targetLayout.root.isVisible = true
            val todayIndex = t.todayIndex
            // A today index outside the day list, or a day with no sessions, leaves the panel
            // visible but with its previous values.
            if (todayIndex < 0 || todayIndex >= t.dayList.size) {
                return
            }
            val day: ObsessionDay = t.dayList[todayIndex]
            if (day.sessionList.isEmpty()) {
                return
            }
            // Default targets are 20 minutes and 150 kcal; only a course day whose first session
            // is old style uses the day's own totals.
            var targetTime = 20
            var targetCalorie = 150
            if (day.sessionList[0].isOldStyle() && !day.isNotCourse) {
                targetTime = day.totalCourseTime
                targetCalorie = day.totalCourseCal
            }
            // Display values are capped at 999 minutes and 9999 kcal before the percentages are
            // computed from them.
            val practiceTime =
                (t.userPractice?.todayPracticeMinutes ?: 0).coerceAtMost(999)
            val calorie = (t.userPractice?.todayCalorie ?: 0).coerceAtMost(9999)
            //两个ProgressIndicator进度为整数，
            minuteProgress =
                (CommonUtil.divide(practiceTime, targetTime, 2) * 100).roundToInt().coerceAtMost(100)
            // Each percentage is value over target times 100, capped at 100; for example 10 of 20
            // minutes gives 50, and 300 of 150 kcal gives 200, capped to 100.
            calorieProgress =
                (CommonUtil.divide(calorie, targetCalorie, 2) * 100).roundToInt().coerceAtMost(100)

            targetLayout.apply {
                targetLayout.practiceTime.text = "$practiceTime"
                targetLayout.calorie.text = "$calorie"
                targetLayout.targetTime.text = "/${targetTime}分钟"
                targetLayout.calorieTarget.text = "/${targetCalorie}千卡"

                // The rings animate only on the first display, then the flag is cleared so later
                // binds set the rings directly.
                if (homeInterface.needProgressAnimation) {
                    // 首次显示：执行动画
                    circleProgress.setCurrentProgressAnimate(
                        minuteProgress,
                        calorieProgress
                    )
                    // The completion callback fires once the ring has played (1400 ms).
                    root.postDelayed(ButtonStreamerRunnable(this@ProgramSchemeViewHolder), 1400L)
                    homeInterface.needProgressAnimation = false
                }else{
                    circleProgress.setCurrentProgress(
                        minuteProgress,
                        calorieProgress
                    )
                }
            }

            // Tapping the panel reports both ratios as text, for example "12/20" and "80/150".
            targetLayout.root.throttleClick {
                BlockEvent.create(500001, 12).setPageInfo("$practiceTime/$targetTime")
                    .setPageInfoExtra("$calorie/$targetCalorie")
                    .reportBlockClick()
            }

            // A view event with the same ratios is sent on every bind that reaches this point.
            BlockEvent.create(
                500001,
                17
            ).setPageInfo("$practiceTime/$targetTime")
                .setPageInfoExtra("$calorie/$targetCalorie")
                .reportBlockView()

        }
    }

    /**
     * Switches to mode 2: shows tvPlan below the cover, anchors bottomLayout under it, and
     * animates the content back down while flImage grows and viewAddValue slides away.
     */
    private fun expandProgramScheme(t: ObsessionDetail, position: Int, imageHeight: Int,expandAnimationTime:Long) {
        ProgramSchemeAdapter.selectedPosition = 2

        // 显示计划，隐藏三角形
        binding.ivTriangle.visibility = View.GONE
        binding.tvPlan.visibility = View.VISIBLE
        // Tapping the plan label collapses back to mode 1 with isUserClick true, so tvPlan stays
        // visible between the cover and the list.
        binding.tvPlan.throttleClick {
            smoothScrollItemToLeft(t, t.todayIndex.coerceAtLeast(0), imageHeight, animationDuration, true)
            flImageUp(t, t.todayIndex.coerceAtLeast(0), isUserClick = true, imageHeight, animationDuration)
        }

        // 设置constraint的位置到计划底部
        val constraint = binding.bottomLayout
        // bottomLayout is re-anchored below tvPlan; topToTop -1 is ConstraintLayout's UNSET,
        // clearing the top-to-top constraint that would otherwise conflict.
        val tagLayoutParams =
            constraint.layoutParams as ConstraintLayout.LayoutParams
        tagLayoutParams.topToBottom = binding.tvPlan.id
        tagLayoutParams.topMargin = smallMargin
        tagLayoutParams.topToTop = -1
        constraint.layoutParams = tagLayoutParams
        constraint.visibility = View.VISIBLE
        // Removes the full-screen end padding that smoothScrollItemToLeft adds, so the week strip
        // scrolls normally again.
        binding.rvWeek.setPaddingRelative(0, 0, 0, 0)
        val layoutManager = binding.rvWeek.layoutManager as? LinearLayoutManager ?: return
        // After 100 ms the selected day is placed fourth from the left, for example position 5
        // starts the strip at day 2; position 0 is not scrolled.
        if (position > 0) {
            binding.rvWeek.postDelayed({
                layoutManager.scrollToPositionWithOffset((position - 3).coerceAtLeast(0), 0)
            }, 100)
        }
        // FlImage默认位置到计划上方
        val imageAnimator =
            ObjectAnimator.ofFloat(binding.recyclerView, "translationY", -defaultImageHeight.toFloat(), 0f)
        // These four animators move the content from 270 dp above back to its resting place,
        // undoing the upward shift from flImageUp.
        val descAnimator =
            ObjectAnimator.ofFloat(binding.clEmptyTaskMask, "translationY", -defaultImageHeight.toFloat(), 0f)
        val constraintAnimator =
            ObjectAnimator.ofFloat(binding.tvPlan, "translationY", -defaultImageHeight.toFloat(), 0f)
        val recyclerViewAnimator =
            ObjectAnimator.ofFloat(binding.bottomLayout, "translationY", -defaultImageHeight.toFloat(), 0f)

        // flImage grows from the cover height to cover plus 40 dp plus 270 dp; at density 3 a 492
        // px cover grows to 492 + 120 + 810 = 1422 px.
        val heightAnimator = ValueAnimator.ofInt(
            imageHeight,
            ((extraMargin + imageHeight).toFloat() + defaultImageHeight).roundToInt()
        ).apply {
            addUpdateListener {
                updateImageHeightFromAnimator(binding, it)
            }
        }

        // actual下滑并淡出
        val actualSlideAnimator =
            ObjectAnimator.ofFloat(binding.viewAddValue, "translationY", 0f, slideDistance.toFloat())
        // viewAddValue slides 76 dp down and fades out, the reverse of the entrance in flImageUp.
        val actualAlphaAnimator =
            ObjectAnimator.ofFloat(binding.viewAddValue, "alpha", 1f, 0f)
        isAnimating = false

        // 创建组合动画
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            imageAnimator,
            descAnimator,
            recyclerViewAnimator,
            heightAnimator,
            actualSlideAnimator,
            actualAlphaAnimator,
            constraintAnimator
        )
        // All parts share one duration, so a duration of 0 applies the end values at once.
        animatorSet.duration = expandAnimationTime
        animatorSet.start()
    }

    /**
     * Scrolls the chosen day to the left edge and then defers the expand until viewAddValue has
     * shown its add-value content.
     */
    fun smoothScrollItemToLeft(
        t: ObsessionDetail,
        position: Int,
        flImageHeight: Int,
        animationTime: Long,
        isUserClick: Boolean
    ) {
        // Padding the end by a full screen width gives enough scroll range to put any position,
        // even the last, at offset 0.
        binding.rvWeek.setPaddingRelative(0, 0, screenWidth, 0)
        val layoutManager =
            binding.rvWeek.layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPositionWithOffset(position.coerceAtLeast(0), 0)
        //先播放动效，再展开计划
        binding.viewAddValue.displayAddValue(t) {
            // Runs only when displayAddValue invokes the lambda; the expand always uses the
            // default 400 ms, whatever duration the caller passed.
            updateStage(t, position)
            expandProgramScheme(t, position, flImageHeight, animationDuration)
        }
    }

    /**
     * Switches to mode 1: viewAddValue rises into view, flImage shrinks to the cover height plus 8
     * dp, and the list and mask move up above it.
     */
    fun flImageUp(
        t: ObsessionDetail,
        position: Int,
        isUserClick: Boolean,
        flImageHeight: Int,
        animationTime: Long
    ) {
        // Set before the animations start, so week scrolls in updateStage already see mode 1.
        ProgramSchemeAdapter.selectedPosition = 1
        val marginParams =
            binding.viewAddValue.layoutParams as FrameLayout.LayoutParams
        // The start margin is reapplied each time because resetLayout and the expand do not
        // restore it.
        marginParams.marginStart = marginStartOffset
        binding.viewAddValue.layoutParams = marginParams
        // 完全隐藏actual，使用translationY和alpha动画
        binding.viewAddValue.alpha = 0f
        binding.viewAddValue.visibility = View.VISIBLE
        isAnimating = true
        // The start offset is set before the animator runs so the view never flashes at its final
        // position.
        binding.viewAddValue.translationY = slideDistance.toFloat()
        val actualSlideAnimator =
            ObjectAnimator.ofFloat(binding.viewAddValue, "translationY", slideDistance.toFloat(), 0f)
        val actualAlphaAnimator = ObjectAnimator.ofFloat(binding.viewAddValue, "alpha", 0f, 1f)
        val actualAnimatorSet = AnimatorSet()
        actualAnimatorSet.playTogether(actualSlideAnimator, actualAlphaAnimator)
        actualAnimatorSet.duration = animationTime
        actualAnimatorSet.start()
        // 恢复ObIcon高度
        val obIconLayoutParams = binding.flImage.layoutParams as ConstraintLayout.LayoutParams
        // flImage is reset to 270 dp first; the height animator below then sets the frame-by-frame
        // values.
        obIconLayoutParams.height = defaultImageHeight
        binding.flImage.layoutParams = obIconLayoutParams
        // 恢复RecyclerView位置
        val recyclerViewLayoutParams =
            binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
        binding.tvPlan.isVisible = isUserClick // 根据isUserClick显示或隐藏计划
        // 根据isUserClick设置关联ID
        val targetId = if (isUserClick) binding.tvPlan.id else binding.recyclerView.id
        // bottomLayout sits under tvPlan when the plan label is shown and under the carousel
        // otherwise; topToTop -1 clears the other constraint.
        recyclerViewLayoutParams.topToBottom = targetId
        recyclerViewLayoutParams.topMargin = smallMargin
        recyclerViewLayoutParams.topToTop = -1
        binding.bottomLayout.layoutParams = recyclerViewLayoutParams
        binding.bottomLayout.visibility = View.VISIBLE
        // 8 dp of space is added under the cover, the same amount the mode 2 restore adds to its
        // height.
        val finalHeight = flImageHeight + 8.dp

        // The rise is 270 dp plus 16 dp, or plus 40 dp after a user tap; at density 3 that is 858
        // px or 930 px.
        val imageRestoreAnimator =
            ObjectAnimator.ofFloat(
                binding.recyclerView,
                "translationY",
                0f,
                -(defaultImageHeight + if (isUserClick) extraMargin else smallMargin).toFloat()
            )
        val descRestoreAnimator =
            ObjectAnimator.ofFloat(
                binding.clEmptyTaskMask,
                "translationY",
                0f,
                -(defaultImageHeight + if (isUserClick) extraMargin else smallMargin).toFloat()
            )
        val constraintRestoreAnimator =
            ObjectAnimator.ofFloat(
                binding.tvPlan,
                "translationY",
                0f,
                -(defaultImageHeight + if (isUserClick) extraMargin else smallMargin).toFloat()
            )
        val recyclerViewRestoreAnimator =
            ObjectAnimator.ofFloat(
                binding.bottomLayout,
                "translationY",
                0f,
                -(defaultImageHeight + if (isUserClick) extraMargin else smallMargin).toFloat()
            )
        // obIcon高度变化
        val obIconHeightAnimator = ValueAnimator.ofInt(
            if (isUserClick) defaultImageHeight + flImageHeight + extraMargin else defaultImageHeight,
            finalHeight
        )
        // After a tap the height shrinks from 270 dp + cover + 40 dp, close to where the expand
        // ended; otherwise it starts at 270 dp. Both end at cover + 8 dp.
        obIconHeightAnimator.addUpdateListener { animation ->
            updateCoverHeightFromAnimator(binding, animation)
        }


        val restoreAnimatorSet = AnimatorSet()
        restoreAnimatorSet.playTogether(
            imageRestoreAnimator,
            descRestoreAnimator,
            constraintRestoreAnimator,
            recyclerViewRestoreAnimator,
            obIconHeightAnimator
        )
        restoreAnimatorSet.duration = animationTime
        restoreAnimatorSet.start()

        // The triangle reappears in mode 1; its x position is kept current by the week strip's
        // scroll listener.
        binding.ivTriangle.visibility = View.VISIBLE
        binding.ivTriangle.throttleClick { }

    }

    /**
     * Gives outside code access to the views of this card.
     */
    fun getBinding(): ItemProgramSchemeBinding = binding

    /**
     * 创建上下移动动画的提示
     */
    private fun createMoveUpAndDown(view: View): ObjectAnimator {
        // Moves the view 4 dp down and back over 2000 ms; repeatCount 1 makes it play twice, after
        // a 200 ms delay.
        val distance: Float = (4 as Number).dp.toFloat()
        val moveUpAndDown: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0f,
            distance,
            0f
        )
        moveUpAndDown.duration = 2000
        moveUpAndDown.repeatCount = 1
        moveUpAndDown.startDelay = 200
        moveUpAndDown.repeatMode = ValueAnimator.RESTART
        return moveUpAndDown
    }

    /**
     * A cached link value of 1, or no cached onboarding selection for the current uid, sends the
     * user to the payment screen with login state set; otherwise the program end page opens with
     * the cached selection.
     */
    private fun openPaymentOrSelect() {
        val pageValue = CacheStore.get("ob_program_link", Int::class.java) ?: 1
        val userSelectEntity =
            CacheStore.get("ob2_user_select_entity${UserSession.currentUser.uid}",Ob2UserSelectEntity::class.java)
        if (pageValue == 1 || userSelectEntity == null) {
            OnBoardingClickEvent.create(500087)
                .send()
            // The login source and login state are recorded before the payment screen launches, so
            // that flow can read them.
            LoginSourceRecorder.recordSource(50009)
            LoginGate.setLoginState(true, 2)
            launchIntent(
                PaymentSchemeActivity.createIntent(
                    context,
                    PaymentIntentParams(50009, null, 4)
                )
            )
        } else {
            homeInterface.gotoProgramEnd(userSelectEntity)
        }

    }

    /**
     * Records a click on a pushed course and, only if the user is logged in, releases home screen
     * resources before starting playback on the main dispatcher.
     */
    fun openPaymentOrSelectCourse(
        context: Context,
        courseId: Int, isSelectCourse: Boolean
    ) {
        // 设置共享状态
        SharedState.setSharedValue(501)
        BlockEvent.create(500001, 11).setBlockContentDetail("自定义计划_试看")
            .setClickSourceId(courseId).setCourseProperty(1)
            .reportBlockClick()

        // When ensureLoggedIn returns false nothing else happens here, though the click event has
        // already been sent.
        if (UserSession.ensureLoggedIn(context)) {
            homeInterface.releaseResources()
            CoroutineScope(Dispatchers.Main).launch {
                gotoPlayCourseById(courseId, isSelectCourse, this@ProgramSchemeViewHolder, context)
            }
        }
    }

    /**
     * Shows either the empty-task mask or the course pages for one day.
     */
    fun refreshSessionList(
        arrays: List<Pair<ObsessionDay, Course>>,
        obsessionDay: ObsessionDay
    ) {
        // For an empty task the course adapter keeps its previous items; the carousel is made
        // invisible, so it still takes up its layout space under the mask.
        if (obsessionDay.isEmptyTask()) {
            binding.clEmptyTaskMask.isVisible = true
            binding.recyclerView.isInvisible = true
            binding.clEmptyTaskMask.throttleClick { }
            // Days for which isEmptyTaskAfter holds get the lock layout and lock image; other
            // empty days get the practice image.
            binding.taskLockLayout.visibility = if (obsessionDay.isEmptyTaskAfter()) View.VISIBLE else View.GONE
            binding.ivEmptyTaskMask.setImageResource(
                if (obsessionDay.isEmptyTaskAfter()) {
                    R.drawable.ic_newbie_task_lock_mask
                } else {
                    R.drawable.ic_newbie_task_practice_mask
                }
            )
        } else {
            binding.clEmptyTaskMask.isVisible = false
            binding.recyclerView.isVisible = true
            courseAdapter.replaceAll(arrays)
        }
    }

    /**
     * 恢复布局到默认状态
     */
    fun resetLayout() {
        // Returns the card to mode -1 and undoes the size, translation and padding changes that
        // flImageUp and expandProgramScheme leave behind.
        ProgramSchemeAdapter.selectedPosition = -1
        binding.tvPlan.isVisible = false
        // 恢复图片区域
        val obIconLayoutParams = binding.flImage.layoutParams as ConstraintLayout.LayoutParams
        obIconLayoutParams.height = defaultImageHeight
        binding.flImage.layoutParams = obIconLayoutParams
        // 恢复RecyclerView位置
        binding.recyclerView.translationY = 0f
        binding.clEmptyTaskMask.translationY = 0f
        binding.viewAddValue.visibility = View.GONE
        binding.ivTriangle.visibility = View.GONE
        // 清理padding
        binding.rvWeek.setPaddingRelative(0, 0, 0, 0)
    }

    /**
     * Updates the stage text for a day and scrolls the week strip to it. Stage 0 with an empty
     * title clears both fields, stage 0 with a title puts the title in tvStage, and any other
     * stage uses the formatted which_state string with the title below.
     */
    private fun updateStage(t: ObsessionDetail, position: Int, fromType: Int = 0) {
        var mStage = 0
        var curStageStr = ""
        if (position >= 0 && t.dayList.size > position) {
            val day: ObsessionDay = t.dayList[position]
            binding.tvStage.text = context.getString(R.string.which_state, day.stage)
            mStage = day.stage
            if (mStage == 0 && day.stageTitle.isEmpty()) {
                binding.tvStage.text = ""
                binding.tvStageTitle.text = ""
            } else if (mStage == 0) {
                binding.tvStage.text = day.stageTitle
                binding.tvStageTitle.text = ""
                curStageStr = day.stageTitle
            } else {
                binding.tvStageTitle.text = day.stageTitle
                curStageStr = day.stageTitle
            }
        }
        // Only week taps report a click: the day label uses position + 1, and the page info is the
        // stage label, or the title when the stage is 0.
        if (fromType == 1) {
            BlockEvent.create(500001, 11).setBlockContentFrame("第${position + 1}天")
                .setBlockContentDetail("自定义计划").setPageInfoExtra(curStageStr)
                .setScheduleTemplateId(t.curriculumId)
                .setPageInfo(if (mStage != 0) "第${mStage}阶段" else curStageStr)
                .reportBlockClick()
        }

        //老用户计划新手任务，将第二天预览合并到当前选中天中
        if (t.isOldStyle()) {
            // For old-style plans the list is rebuilt from t.selectedIndex after merge, so the
            // carousel shows whatever merge leaves for the selected day.
            t.merge(position)

            val arrays = ArrayList<Pair<ObsessionDay, Course>>()
            if (t.selectedIndex >= t.dayList.size) {
                return
            }
            val day = t.dayList[t.selectedIndex]
            day.sessionList.forEach {
                val pair = Pair(day, it)
                arrays.add(pair)
            }
            refreshSessionList(arrays, day)
        }

        val layoutManager =
            binding.rvWeek.layoutManager as LinearLayoutManager
        // Mode 1 puts the chosen day at the left edge; otherwise the strip starts three days
        // earlier, for example position 5 starts at 2 and position 1 at 0.
        if (ProgramSchemeAdapter.selectedPosition == 1) {
            layoutManager.scrollToPositionWithOffset(position.coerceAtLeast(0), 0)
        } else {
            layoutManager.scrollToPositionWithOffset(
                (position - 3).coerceAtLeast(0),
                0
            )
        }
        //更新层级状态
        weekAdapter.setSelectedPosition(position.coerceAtLeast(0))
    }

    /**
     * 显示图片封面
     */
    private fun showCoverImage(
        pageView:PAGView,
        ivCover: ImageView,
        t: ObsessionDetail,
        image: Image,
        click: () -> Unit
    ) {
        // Switches the slot to the ImageView, loads the URL with Glide and sizes the view to the
        // image's aspect ratio at the card width.
        ivCover.visibility = View.VISIBLE
        pageView.visibility = View.GONE
        // 加载图片到ImageView
        Glide.with(ivCover)
            .load(image.url)
            .dontAnimate()
            .into(ivCover)
        // 设置图片的宽高比
        val params = ivCover.layoutParams as FrameLayout.LayoutParams
        // The width is the screen minus 16 dp on each side; the height is the image's height over
        // width times that width.
        params.width = CommonUtil.getScreenWidth() - 32.dp
        params.height =
            (CommonUtil.divide(
                image.height,
                image.width,
                2
            ) * params.width).roundToInt()
        ivCover.layoutParams = params
        ivCover.throttleClick { click() }
    }

    // 展示动效图
    private fun showCoverPag(
        pageView:PAGView,
        ivCover: ImageView,
        imageFile: File,
        pagFile: PAGFile?,
        repeatCount: Int,
        click: () -> Unit
    ) {
        // If the file is missing, failed to load or has no size, the method returns without
        // changing either view.
        if (!imageFile.exists() || pagFile == null || pagFile.width() <= 0 || pagFile.height() <= 0) return
        try {
            ivCover.visibility = View.GONE
            pageView.visibility = View.VISIBLE
            pageView.throttleClick { click() }
            // The composition has the same size as the file, so the single layer fills it; the
            // view is then sized to that aspect ratio at the card width.
            val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
            pagFile.setTimeStretchMode(0)
            pagComposition.addLayer(pagFile)
            val layoutParams = pageView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = CommonUtil.getScreenWidth() - 32.dp
            layoutParams.height =
                (CommonUtil.divide(
                    pagFile.height(),
                    pagFile.width(),
                    2
                ) * layoutParams.width).roundToInt()
            pageView.layoutParams = layoutParams
            pageView.composition = pagComposition
            pageView.setRepeatCount(repeatCount)
            // play starts the composition with the repeat count passed in, 1 for the finish push
            // and Int.MAX_VALUE for the config cover.
            pageView.play() // 开始播放动画
        } catch (e: Exception) {
            // An exception is only logged; visibility and click changes made before it stay in
            // place.
            ErrorLogger.log(e)
        }
    }


    /**
     * Resets the target panel to a compact state with the card shrunk, the ring scaled down and
     * the text hidden, fills in the goal text, then schedules the entrance animation 500 ms later.
     */
    fun bindGoalText(goalTextEntity: GoalTextEntity) {
        val targetLayout = binding.includeTarget
        // textType 1 is reported with one label and every other type with the other, together with
        // the goal id.
        PageViewEventBuilder.create(500088)
            .setPageInfo(
                if (goalTextEntity.textType == 1) "历史数据"
                else "今日数据"
            )
            .setPageInfoExtra(goalTextEntity.id.toString()).sendPageview()

        // 缩小圆环，重置contentLayout样式
        targetLayout.apply {
            Log.d(ProgramSchemeAdapter.TAG, "hashCode: ${targetLayout.hashCode()}")
            // 设置contentLayout的初始边距和高度
            val layoutParams = contentLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.apply {
                // The shrunk card has an 8 dp margin on three sides and a 32 dp height;
                // updateTargetCardLayout later grows it back.
                marginStart = contentMargin.dp
                marginEnd = contentMargin.dp
                bottomMargin = contentMargin.dp
                height = minWidth.dp
            }
            contentLayout.layoutParams = layoutParams

            targetTag.apply {
                // Pivots at 0,0 make the tag and target shrink towards their top-left corners
                // instead of their centres.
                scaleX = 0.83f
                scaleY = 0.83f
                pivotX = 0f
                pivotY = 0f
                alpha = 0.8f
            }
            target.apply {
                scaleX = 0.83f
                scaleY = 0.83f
                pivotX = 0f
                pivotY = 0f
                alpha = 0.8f
            }

            (target.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = minStartMargin.dp
                target.layoutParams = this
            }
            (toPracticeRecord.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = topMarginOffset.dp
                toPracticeRecord.layoutParams = this
            }

            //缩小圆环
            circleProgress.apply {
                // The ring is scaled to 24 %; playCollapseAnimation animates it back to full size.
                scaleX = 0.24f
                scaleY = 0.24f
            }
            // targetTextTitle下移
            targetTextTitle.run {
                // These offsets are raw pixels, not dp; playEntranceAnimation replaces them with
                // its own 7 dp start offset.
                translationY = 20f
            }
            // 三角形下移
            triangleImage.run {
                translationY = 20f
            }

            targetTextTitle.alpha = 0f
            triangleImage.alpha = 0f

            // 第三行内容
            targetTextContent.apply {
                // 恢复原来的y轴位置
                translationY = 0f
                alpha = 0f
            }

            emojiImage.translationY = 0f
            emojiImage.alpha = 0f

            // emoji和文字先隐藏
            emojiTextLayout.apply {
                alpha = 0f
                translationY = 0f
            }

            // The existing background drawable is changed in place, with only its corner radius
            // and stroke altered, so its fill colour is kept.
            if (contentLayout.background is GradientDrawable) {
                // 获取当前的GradientDrawable
                val currentDrawable = contentLayout.background as GradientDrawable

                // 只修改圆角和边框
                currentDrawable.apply {
                    cornerRadius = 6.dp.toFloat()
                    setStroke(0.5.dp, ColorUtil.getColor(context, R.color.white))
                }

                // 重新设置背景（这样会触发重新绘制）
                contentLayout.background = currentDrawable
            }

            //设置默认间距
            (circleProgress.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = 0
                circleProgress.layoutParams = this
            }
            (targetTag.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 12.dp
                topMargin = 7.dp
                targetTag.layoutParams = this
            }

            //展示数据或计划为达成
            root.postDelayed({
                // Runs 500 ms after this bind and starts the text and emoji entrance.
                playEntranceAnimation()
            }, 500)

            // The title text is set right away while still transparent; the entrance animation
            // fades it in.
            targetTextTitle.text = goalTextEntity.getTitleStr()

            //说明是计划为达成 和展示数据文案样式不同
            targetTextTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (goalTextEntity.getEmojiStr().isNotEmpty()) 14f else 13f
            )
            // With an emoji the title is 14 sp red text on a transparent background without the
            // triangle or padding; without one it is 13 sp white text on a red pill with the
            // triangle and 6 dp horizontal padding.
            targetTextTitle.setTextColor(
                ColorUtil.getColor(
                    context,
                    if (goalTextEntity.getEmojiStr().isNotEmpty()) R.color.color_FA4F5E else R.color.white
                )
            )
            // The title's background must be a GradientDrawable for its fill colour to be switched
            // here.
            val background: GradientDrawable = targetTextTitle.background as GradientDrawable
            background.setColor(
                ColorUtil.getColor(
                    context,
                    if (goalTextEntity.getEmojiStr().isNotEmpty()) R.color.transparent else R.color.color_FA4F5E
                )
            )
            triangleImage.isVisible =
                !(goalTextEntity.getEmojiStr().isNotEmpty())

            // 根据是否有emoji调整padding
            val padding = if (goalTextEntity.getEmojiStr().isNotEmpty()) 0 else 6.dp
            targetTextTitle.setPadding(padding, (1 as Number).dp, padding, (1 as Number).dp)
            // Loaded with the application context, so the request follows the app's lifecycle
            // rather than this view's.
            Glide.with(DanceFitApp.app).load(goalTextEntity.getEmoji()).dontAnimate().into(emojiImage)
            targetEmojiText.text = goalTextEntity.getEmojiStr()
            emojiTextLayout.isVisible = goalTextEntity.getEmojiStr().isNotEmpty()
            // The highlighted part is found with indexOf; for content "ran 12 km" and highlight
            // "12" the span covers 4 to 6. If the highlight is absent, start is -1, setSpan
            // throws, the error is logged and the content text is left as it was.
            try {
                if (goalTextEntity.isRed()) {
                    val content = goalTextEntity.getContentStr()
                    val highlightString = goalTextEntity.paramsWeight
                    val sp = SpannableString(content)
                    val start: Int = content.indexOf(highlightString)
                    val end: Int = start + highlightString.length
                    ForegroundColorSpan(
                        ColorUtil.getColor(context, R.color.color_FA4F5E)
                    ).let {
                        sp.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    targetTextContent.text = sp
                } else {
                    targetTextContent.text = goalTextEntity.getContentStr()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }


    /**
     * 播放入场动画
     */
    fun playEntranceAnimation() {

        // The title and triangle rise 7 dp and fade in over 600 ms, the content does the same
        // after 100 ms, and the emoji pops in once the title set ends; the emoji then bobs, and
        // the collapse is scheduled 5500 ms after this call.
        val targetLayout = binding.includeTarget
        // 计划展开动画
        val planAnimator = ObjectAnimator.ofFloat(
            targetLayout.targetTextTitle,
            "translationY",
            translationOffset,
            0f
        )

        val planAlphaAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTextTitle, "alpha", 0f, 1f)

        val triangleImageAnimator =
            ObjectAnimator.ofFloat(targetLayout.triangleImage, "translationY", translationOffset, 0f)
        val triangleImageAlphaAnimator =
            ObjectAnimator.ofFloat(targetLayout.triangleImage, "alpha", 0f, 1f)

        val textAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTextContent, "translationY", translationOffset, 0f)
        val textAlphaAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTextContent, "alpha", 0f, 1f)

        // emoji和文字一起出现（scale、alpha）
        val emojiIconAlphaAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiImage, "alpha", 0f, 1f)
        val emojiIconScaleXAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiImage, "scaleX", 0.5f, 1f)
        val emojiIconScaleYAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiImage, "scaleY", 0.5f, 1f)

        val emojiTextAlphaAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiTextLayout, "alpha", 0f, 1f)
        val emojiTextScaleXAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiTextLayout, "scaleX", 0.5f, 1f)
        val emojiTextScaleYAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiTextLayout, "scaleY", 0.5f, 1f)

        // 添加bounce效果
        emojiIconScaleXAnimator.interpolator = OvershootInterpolator()
        // Only the emoji icon's scale overshoots; the emoji text layout scales linearly.
        emojiIconScaleYAnimator.interpolator = OvershootInterpolator()

        // 计划展开动画集合
        val planAnimatorSet = AnimatorSet()
        planAnimatorSet.playTogether(planAnimator, planAlphaAnimator)
        planAnimatorSet.duration = 600

        val triangleImageAnimatorSet = AnimatorSet()
        triangleImageAnimatorSet.playTogether(triangleImageAnimator, triangleImageAlphaAnimator)
        triangleImageAnimatorSet.duration = 600

        // 文字内容动画集合
        val textAnimatorSet = AnimatorSet()
        textAnimatorSet.playTogether(textAnimator, textAlphaAnimator)
        textAnimatorSet.startDelay = 100
        textAnimatorSet.duration = 600

        // emoji和文字一起出现动画集合
        val emojiTextAnimatorSet = AnimatorSet()
        emojiTextAnimatorSet.playTogether(
            emojiIconAlphaAnimator,
            emojiIconScaleXAnimator,
            emojiIconScaleYAnimator,
            emojiTextAlphaAnimator,
            emojiTextScaleXAnimator,
            emojiTextScaleYAnimator
        )
        emojiTextAnimatorSet.duration = 600

        // 创建emoji的上下浮动动画
        val moveUpAndDownAnimatorEmoji = createMoveUpAndDown(targetLayout.emojiImage)
        val moveUpAndDownAnimatorText = createMoveUpAndDown(targetLayout.emojiTextLayout)

        // 播放动画序列
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(planAnimatorSet,textAnimatorSet, triangleImageAnimatorSet)
        // after(planAnimatorSet) starts the emoji set when the 600 ms title set ends, while the
        // other three sets start together at 0.
        animatorSet.play(emojiTextAnimatorSet).after(planAnimatorSet)
        animatorSet.start()

        // 入场动画结束后开始上下浮动
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // emoji和文字的上下浮动动画
                moveUpAndDownAnimatorEmoji.start()
                moveUpAndDownAnimatorText.start()

            }
        })

        // The collapse is scheduled from the start of the entrance, so it runs 5.5 s after it,
        // whether or not the bobbing has finished.
        targetLayout.root.postDelayed({
            playCollapseAnimation()
        }, 5500)

    }

    /**
     * contentLayout收缩动画（文字和emoji下移，卡片与圆环恢复默认大小）
     */
    fun playCollapseAnimation() {

        // Grows the card back to full size while scaling the tag, ring and target to 1, and moves
        // the goal text 30 dp down before hiding it.
        val targetLayout = binding.includeTarget
        // 高度动画：从minWidth变化到maxWidth
        val widthAnimator = ValueAnimator.ofInt(minWidth, maxWidth).apply {
            // The value runs from 32 to 110 over 500 ms; updateTargetCardLayout turns each value
            // into a height in dp and matching margins.
            duration = 500
        }
        widthAnimator.addUpdateListener {
            updateTargetCardLayout(targetLayout, it)
        }
        // 延迟背景更新（200ms后）
        targetLayout.root.postDelayed({
            // The corner radius and stroke change 200 ms into the growth rather than at its start.
            updateTargetCardBackground(targetLayout)
        }, 200)

        widthAnimator.start()

        // targetTag大小恢复默认
        val targetTagScaleXAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTag, "scaleX", 1f)
        // Given a single value, each animator starts from the view's current value, so the 0.83
        // and 0.24 scales set in bindGoalText animate up to 1.
        val targetTagScaleYAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTag, "scaleY", 1f)
        val targetTagAlphaAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTag, "alpha", 0.8f, 1f)

        // circleProgress大小恢复默认
        val circleProgressScaleXAnimator =
            ObjectAnimator.ofFloat(targetLayout.circleProgress, "scaleX", 1f)
        val circleProgressScaleYAnimator =
            ObjectAnimator.ofFloat(targetLayout.circleProgress, "scaleY", 1f)

        // toPracticeRecord大小恢复默认
        val toPracticeRecordScaleXAnimator =
            ObjectAnimator.ofFloat(targetLayout.toPracticeRecord, "scaleX", 1f)
        val toPracticeRecordScaleYAnimator =
            ObjectAnimator.ofFloat(targetLayout.toPracticeRecord, "scaleY", 1f)

        // target大小恢复默认
        val targetScaleXAnimator =
            ObjectAnimator.ofFloat(targetLayout.target, "scaleX", 1f)
        val targetScaleYAnimator =
            ObjectAnimator.ofFloat(targetLayout.target, "scaleY", 1f)
        val targetAlphaAnimator =
            ObjectAnimator.ofFloat(targetLayout.target, "alpha", 0.8f, 1f)

        val scaleDownAnimatorSet = AnimatorSet()
        scaleDownAnimatorSet.playTogether(
            targetTagScaleXAnimator,
            targetTagScaleYAnimator,
            circleProgressScaleXAnimator,
            circleProgressScaleYAnimator,
            toPracticeRecordScaleXAnimator,
            toPracticeRecordScaleYAnimator,
            targetScaleXAnimator,
            targetScaleYAnimator,
            targetTagAlphaAnimator,
            targetAlphaAnimator
        )
        scaleDownAnimatorSet.duration = 600
        scaleDownAnimatorSet.start()

        // 内容区域下移动画
        val collapseMoveDistance = 30.dp.toFloat()

        // Each text view moves from its current translation, 0 after the entrance, to 30 dp down.
        val targetTagMoveDownAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTextTitle, "translationY", collapseMoveDistance)
        val triangleImageMoveDownAnimator =
            ObjectAnimator.ofFloat(targetLayout.triangleImage, "translationY", collapseMoveDistance)
        val targetMoveDownAnimator =
            ObjectAnimator.ofFloat(targetLayout.targetTextContent, "translationY", collapseMoveDistance)
        val emojiImageMoveDownAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiImage, "translationY", collapseMoveDistance)
        val emojiTextLayoutMoveDownAnimator =
            ObjectAnimator.ofFloat(targetLayout.emojiTextLayout, "translationY", collapseMoveDistance)

        val contentMoveDownAnimatorSet = AnimatorSet()
        contentMoveDownAnimatorSet.playTogether(
            targetTagMoveDownAnimator,
            targetMoveDownAnimator,
            emojiImageMoveDownAnimator,
            triangleImageMoveDownAnimator,
            emojiTextLayoutMoveDownAnimator
        )
        contentMoveDownAnimatorSet.duration = 600
        contentMoveDownAnimatorSet.start()

        // 下移动画结束后隐藏内容
        contentMoveDownAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            // Zeroing the alpha at the end keeps the moved-down text hidden until the next
            // bindGoalText resets it.
            override fun onAnimationEnd(animation: Animator) {
                targetLayout.targetTextTitle.alpha = 0f
                targetLayout.triangleImage.alpha = 0f
                targetLayout.targetTextContent.alpha = 0f
                targetLayout.emojiImage.alpha = 0f
                targetLayout.emojiTextLayout.alpha = 0f
            }
        })
    }

    /**
     * 根据高度动画进度更新目标卡片的边距和高度
     */
    private fun updateTargetCardLayout(
        targetLayout: IncludePracticeTargetBinding,
        animation: ValueAnimator
    ) {
        // Progress is the share of the way from minWidth to maxWidth; for example value 71 gives
        // 39/78 = 0.5, so the margins become 4 dp, the height 71 dp, the ring's end margin 8 dp
        // and target's start margin 4 dp. At value 32 target's margin of 0 is raised to 2 dp.
        val value = animation.animatedValue as Int
        val progress = CommonUtil.divide(value - minWidth, maxWidth - minWidth, 2)
        val contentParams = targetLayout.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        val remain = 1 - progress
        contentParams.marginStart = (contentMargin * remain).dp
        contentParams.marginEnd = (contentMargin * remain).dp
        contentParams.bottomMargin = (contentMargin * remain).dp
        contentParams.height = (value as Number).dp
        targetLayout.contentLayout.layoutParams = contentParams

        val circleParams = targetLayout.circleProgress.layoutParams as ConstraintLayout.LayoutParams
        circleParams.marginEnd = (paddingMargin * progress).dp
        targetLayout.circleProgress.layoutParams = circleParams

        val targetParams = targetLayout.target.layoutParams as ConstraintLayout.LayoutParams
        val targetMargin = stretchFactor * progress
        targetParams.marginStart = (if (targetMargin < minStartMargin) minStartMargin else targetMargin).dp
        targetLayout.target.layoutParams = targetParams
    }

    /**
     * 更新目标卡片的圆角和边框
     */
    private fun updateTargetCardBackground(targetLayout: IncludePracticeTargetBinding) {
        // Gives the full-size card a 12 dp radius and a stroke in the color_F4F4F4 resource,
        // replacing the 6 dp radius and white stroke from bindGoalText.
        if (targetLayout.contentLayout.background is GradientDrawable) {
            val drawable = targetLayout.contentLayout.background as GradientDrawable
            drawable.cornerRadius = 12.dp.toFloat()
            drawable.setStroke(0.5.dp, ColorUtil.getColor(context, R.color.color_F4F4F4))
            targetLayout.contentLayout.background = drawable
        }
    }

    /**
     * Applies the restore animator's current value as flImage's height; reassigning layoutParams
     * makes the view lay out again on each frame.
     */
    private fun updateCoverHeightFromAnimator(
        binding: ItemProgramSchemeBinding,
        animation: ValueAnimator
    ) {
        with(binding) {

            // obIcon高度变化
            val heightLayoutParams =
                flImage.layoutParams as ConstraintLayout.LayoutParams
            heightLayoutParams.height = animation.animatedValue as Int
            flImage.layoutParams = heightLayoutParams
        }
    }

    /**
     * Applies the expand animator's current value as flImage's height in the same way.
     */
    private fun updateImageHeightFromAnimator(
        binding: ItemProgramSchemeBinding,
        animation: ValueAnimator
    ) {
        with(binding) {
            // 直接修改obIcon的高度属性
            val layoutParams =
                flImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = animation.animatedValue as Int
            flImage.layoutParams = layoutParams
        }
    }

    /**
     * 更新三角形水平位置
     */
    private fun updateTriangleIndicator(recyclerView: RecyclerView, child: View, ivTriangle: ImageView) {
        // The item centre is the RecyclerView's left within its parent plus child.x plus half the
        // child width; for example 0 + 300 + 60 = 360. The triangle shows only when that centre is
        // at least 35 dp from both screen edges, and its x is the centre minus half its own width.
        val screenWidth = CommonUtil.getScreenWidth()

        val rvLeft = recyclerView.left.toFloat()

        // child 在 RecyclerView 中的中心位置
        val itemCenterInRecyclerView = child.x + child.width / 2

        // 安全边距，中心点距离屏幕边缘至少35dp时才显示三角形
        val safeMargin = 35.dp

        // 加上rvLeft后得到在屏幕中的中心位置
        val relativeCenterInScreen = rvLeft + itemCenterInRecyclerView

        val isItemCenterVisibleInScreen =
            relativeCenterInScreen >= safeMargin && relativeCenterInScreen <= (screenWidth - safeMargin)

        if (isItemCenterVisibleInScreen) {
            // 显示三角形
            ivTriangle.visibility = View.VISIBLE

            // 调整三角形位置，使其中心对准item的中心
            val triangleWidth = ivTriangle.width.toFloat()
            val triangleTargetX = relativeCenterInScreen - triangleWidth / 2 - 0
            val itemIndex = recyclerView.getChildAdapterPosition(child)
            ivTriangle.x = triangleTargetX
            Log.d(
                "TriangleIndicator",
                "Item $itemIndex 中线在屏幕内"
            )
            Log.d(
                "TriangleIndicator",
                "三角形应该显示在X坐标: $triangleTargetX"
            )
            Log.d(
                "TriangleIndicator",
                "详细: child.x=$${child.x}, rvLeft=$rvLeft, itemCenterInRv=$itemCenterInRecyclerView, triangleWidth=$triangleWidth"
            )
        } else {
            // item中心点不在屏幕安全范围内，隐藏三角形但保持位置
            ivTriangle.visibility = View.INVISIBLE
        }
    }

    // Entry points for the click and scroll handlers split out of this holder.
    internal fun callOpenPaymentOrSelect() = openPaymentOrSelect()

    /**
     * Expands using the 270 dp default height and 400 ms, not a measured cover height.
     */
    internal fun callExpandProgramScheme(t: ObsessionDetail, position: Int) =
        expandProgramScheme(t, position, defaultImageHeight, animationDuration)

    /**
     * Lets the split-out scroll handlers reuse the triangle positioning without making it public.
     */
    internal fun callUpdateTriangleIndicator(recyclerView: RecyclerView, child: View, ivTriangle: ImageView) =
        updateTriangleIndicator(recyclerView, child, ivTriangle)
}
