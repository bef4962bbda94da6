/*
 * Hosts four tab pages (HomeFragment, CourseFragment, Plan2Fragment, ProfileFragment) in a
 * ViewPager2 that is kept in step with a bottom navigation bar, and adds first-run guide overlays,
 * bottom pay reminders and payment results on top of them. onCreate builds the pager first, then
 * wires the LiveData observers, the page listener and the nav listener. The page listener sets the
 * nav bar's selected item, which calls onNavItemSelected, and onNavItemSelected sets the pager
 * page; navReady is what tells a user tap apart from a selection the pager made. Intent extras
 * ("position", "plan_tab_position", "is_finish_ob" and a parcelled OldUserObEntity) are read once
 * at creation and again in onNewIntent. Companion flags carry state across instances, and
 * tabBadgeShown and tabHasLabel hold per-tab state indexed 0 to 3.
 */
package com.selvobex.cn.ui

import logging.Logger
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.SensorsTracker
import extensions.DimenUtil
import extensions.PrefKeys
import toast.ToastUtil
import extensions.throttleClick
import logging.ErrorLogger
import cache.CacheStore
import timeutil.DateFormatter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.AppUpdate
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.StartActivityLauncher
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityMainBinding
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.BottomRemindWarp
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.Image
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.main.CourseFragment
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.ui.main.Plan2Fragment
import com.selvobex.cn.ui.main.ProfileFragment
import com.selvobex.cn.ui.main.TabViewModel
import com.selvobex.cn.ui.main.helper.CourseDialogManager
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.main.helper.HomeGuideTask
import com.selvobex.cn.ui.main.helper.PlanDialogManager
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.ui.pay.PaymentCountDownManager
import com.selvobex.cn.ui.pay.PaymentResultActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.gyf.immersionbar.ImmersionBar

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

/**
 * The overrides of HomeHostCallback (setObsessionDetail, selectTab, addWindows, openOldUserOb) are
 * the entry points for any code that holds this activity as that callback.
 */
class MainActivity : BasicActivity(), HomeHostCallback {

    private lateinit var mBinding: ActivityMainBinding
    /**
     * Assigned in initViewPager, which runs from onCreate, so it can only be read after onCreate.
     * displayGuide reads page 0 from it.
     */
    internal lateinit var mPagerAdapter: TabPagerAdapter
    /**
     * Starts false, so the nav selection that happens first is never reported as a tap.
     * onNavItemSelected sets it true at its end, and onPageSelected clears it just before it
     * changes the nav bar's selection.
     */
    private var navReady = false
    /**
     * Holds the tab index from the "position" extra at creation. That tab's badge is marked as
     * shown at once, and reportTabLabels leaves it out.
     */
    private var initialTab = 0

    /**
     * Chosen by addWindows and read by displayGuide. Value 0 means no guide, and values 1 to 5
     * each pick one overlay layout.
     */
    private var guideType = 0
    /**
     * Only guide type 3 reads this. Subtype 1 puts the second guide image 8dp from the top,
     * subtype 2 puts it 160dp down, and any other value leaves the margin unchanged.
     */
    private var guideSubType = 0
    /**
     * Set to true right before addWindows fires a click on a guide background that is still
     * visible. Nothing in this class sets it back to false.
     */
    internal var guideClickPending = false
    /**
     * The first addWindows call schedules showHomeDialogs. Every later call only runs
     * HomeDialogManager.show.
     */
    private var newbieGuideShown = false
    /**
     * Saved by setObsessionDetail and read by layoutObsessionGuide to place the type-4 guide over
     * the selected day's sessions.
     */
    private var obsessionDetail: ObsessionDetail? = null
    /**
     * Filled from the intent extra or from a bottom remind's enterObEntity. While it is non-null,
     * new bottom reminds wait instead of being handled. openOldUserOb uses it once and then clears
     * it.
     */
    private var oldUserEntity: OldUserObEntity? = null
    /**
     * The most recent value from Config.bottomRemindLiveData. handleBottomRemind does nothing
     * until a value has arrived.
     */
    private var remindWarp: BottomRemindWarp? = null


    /**
     * Set when a bottom remind arrives while an old-user onboarding entity is pending. onNewIntent
     * replays handleBottomRemind and clears this flag, but only when the new intent carries no
     * entity.
     */
    private var pendingRemind = false
    val userViewModel: UserViewModel by viewModels()
    val tabViewModel: TabViewModel by viewModels()

    /**
     * The first time page 0 is selected, this flag is only cleared. Each later selection of page 0
     * shows the pending update dialog and then the home dialogs.
     */
    private var canAutoSelect = true
    /**
     * The first onResume skips requestBadgeDialog, because onCreate has already made that request.
     */
    private var firstResume = true

    /**
     * These flags are static, so they outlive any one activity instance. onResume reads
     * pendingRefresh and sets it back to false. createIntent sets isForeground and onDestroy
     * clears it.
     */
    companion object {
        var pendingRefresh = false
        var pendingTaskShown = false
        var pendingPayShown = false
        var isForeground = false

        /**
         * planTabPosition -1 means "no plan sub-tab". If writing an extra throws, the error is
         * logged and the intent is still returned with the extras written up to that point.
         */
        fun createIntent(
            context: Context,
            position: Int = 0,
            planTabPosition: Int = -1,
            obEntity: OldUserObEntity? = null,
            isFinishOb: Boolean = false,
            isUseStartActivity: Boolean = true
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            try {
                // Sets the class loader that the extras Bundle uses to unparcel OldUserObEntity
                // when it is read back.
                intent.setExtrasClassLoader(OldUserObEntity::class.java.classLoader)
                if (obEntity != null) {
                    // The key is the class's simple name. initViewPager and onNewIntent read the
                    // entity back with that same key.
                    intent.putExtra(OldUserObEntity::class.java.simpleName, obEntity)
                }
                intent.putExtra("position", position)
                intent.putExtra("plan_tab_position", planTabPosition)
                intent.putExtra("is_finish_ob", isFinishOb)
            } catch (e: Exception) {
                ErrorLogger.log(e.message)
            }
            if (isUseStartActivity) {
                // This happens when the intent is built, before any activity has started. Passing
                // isUseStartActivity = false leaves the flag unchanged.
                isForeground = true
            }
            return intent
        }
    }

    fun getGuideCallback(): StartActivityLauncher {
        return guideCallback
    }

//<editor-fold desc="observe">
    private fun observer() {
        Config.apply {
            // The shared LiveData is created here if no other code has created it yet. That way
            // the observe call below always has a target.
            if (bottomRemindLiveData == null) {
                bottomRemindLiveData = MutableLiveData()
            }
            bottomRemindLiveData?.observe(this@MainActivity) {
                Logger.log("mBottomRemindLiveData: ${it.bottomRemind.hashCode()}: ${it.bottomRemind}")
                remindWarp = it
                // A remind is handled at once only when no old-user entity is pending and the
                // remind carries none. Otherwise it is deferred, and any entity it carries
                // replaces the pending one so openOldUserOb can launch it.
                if (oldUserEntity == null && it.bottomRemind.enterObEntity == null) {
                    handleBottomRemind()
                } else {
                    pendingRemind = true
                    if (it.bottomRemind.enterObEntity != null) {
                        oldUserEntity = it.bottomRemind.enterObEntity
                    }
                }
            }
        }
        // This is the first access to the lazy mPayVirtualFragment, which gets the fragment
        // through supportFragmentManager.
        mPayVirtualFragment.orderInfoLiveData.observe(this@MainActivity) { orderInfo ->
            ToastUtil.show(this@MainActivity, "支付成功")
            val challengeId = orderInfo.sku?.challengeId ?: ""
            // A null challenge id becomes "". Both "" and "0" count as "no challenge" and lead to
            // PaymentResultActivity with the order id. For example, the id "12" opens the
            // challenge round web page with paySuccess = 1 instead.
            if (challengeId != "0" && challengeId.isNotEmpty()) {
                val url = UrlBuilder.challengeRoundUrl(challengeId, paySuccess = 1)
                WebNavigator.openWebPage(this@MainActivity, url)
                LoginGate.setLoginState()
            } else {
                startActivity(
                    PaymentResultActivity.createIntent(
                        this@MainActivity,
                        orderInfo.orderId
                    )
                )
            }
        }
        mPayVirtualFragment.payInfoLiveData.observe(this@MainActivity) {
            // A cancelled payment gets its own toast. Any other failure shows the generic retry
            // message.
            if (it.payCancel) {
                ToastUtil.show(this@MainActivity, "支付取消")
            } else {
                ToastUtil.show(
                    this@MainActivity,
                    "当前无法完成支付，请稍后重试或联系客服"
                )
            }
        }
        Config.apply {
            // In each triple, first is the tab's config, second is the icon drawable for the
            // default state, and third is the icon drawable for the checked state.
            mBottomIconLiveData.observe(this@MainActivity) {
                try {
                    mBinding.bottomNavView.apply {
                        for (triple in it.list) {
                            // The menu view is child 0 of the nav bar, and locationTabType indexes
                            // its item views directly. If an index has no item, the cast throws.
                            // The outer catch then logs it, and the rest of the list and
                            // reportTabLabels are skipped.
                            val menuView = mBinding.bottomNavView.getChildAt(0) as BottomNavigationMenuView
                            val itemView =
                                menuView.getChildAt(triple.first.locationTabType) as BottomNavigationItemView
                            // A non-empty label URL adds a hidden image overlay to the item.
                            // updateTabBadgesView later shows or hides that overlay.
                            if (triple.first.tabLabel.url.isNotEmpty()) {
                                applyTabIcon(itemView, triple.first.tabLabel)
                            }
                            // When both icon URLs are present, the icon view is enlarged to a 40dp
                            // square and clipping is turned off on the item, so the bigger icon
                            // can draw past the item's bounds.
                            if (triple.first.icon.url.isNotEmpty() && triple.first.iconSelected.url.isNotEmpty()) {
                                try {
                                    itemView.setClipChildren(false)
                                    itemView.findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view)
                                        .apply {
                                            val layoutParams = this.layoutParams
                                            layoutParams.width = DimenUtil.dp(40)
                                            layoutParams.height = DimenUtil.dp(40)
                                            scaleType = ImageView.ScaleType.FIT_XY
                                            this.layoutParams = layoutParams
                                        }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            val menu = mBinding.bottomNavView.menu
                            // Location types 0, 1 and 2 map to home, course and plan. Any other
                            // value, negative ones included, maps to profile.
                            val menuId = when (triple.first.locationTabType) {
                                0 -> R.id.nav_home
                                1 -> R.id.nav_course
                                2 -> R.id.nav_plan
                                else -> R.id.nav_profile
                            }
                            // Checks the bounds first, because tabHasLabel has only four slots.
                            if (triple.first.locationTabType < tabHasLabel.size && triple.first.tabLabel.url.isNotEmpty()) {
                                tabHasLabel[triple.first.locationTabType] = true
                            }
                            val menuItem = menu.findItem(menuId)
                            val sl = StateListDrawable()
                            // StateListDrawable uses the first state that matches. So the checked
                            // state must be added before the empty state, which matches
                            // everything; in the other order the unchecked icon would always show.
                            sl.addState(
                                intArrayOf(android.R.attr.state_checked),
                                triple.third
                            )
                            sl.addState(intArrayOf(), triple.second)
                            menuItem?.setIcon(sl)
                            // Clears the item's title.
                            menuItem?.setTitle("")
                            applyTabColors(
                                triple.first.titleColorSelected,
                                triple.first.titleColor,
                                itemView
                            )
                        }
                    }
                    // Runs only after the whole list is processed, so the report sees every
                    // tabHasLabel flag set by this emission.
                    reportTabLabels()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
        tabViewModel.showBadgeDialog.observe(this@MainActivity) {
            // Shows the dialog manager for the page that is showing now. Page 3 has no case here,
            // so nothing is shown on it.
            when (mBinding.viewPager.currentItem) {
                0 -> {
                    HomeDialogManager.show()
                }

                1 -> {

                    CourseDialogManager.show()
                }

                2 -> {

                    PlanDialogManager.show()
                }
            }
        }
    }
//</editor-fold>

//<editor-fold desc="TabViewModel">
    private fun selectTabDelayed(position: Int) {
        if (position >= 0) {
            tabViewModel.tabPosition.value = position
        }
    }
//</editor-fold>

    private fun showUnlockContentToast() {
        // Both this toast and the payment variant below show the same string resource.
        ToastUtil.show(this, R.string.unlock_all_content)
    }

    private fun showUnlockContentToastPay() {
        ToastUtil.show(this, R.string.unlock_all_content)
    }

//<editor-fold desc="UserViewModel">

    fun observeLifecycle() {
        val loginStateLiveData = userViewModel.loadingLiveData
        loginStateLiveData.observe(this) { loading ->
            if (loading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }
//</editor-fold>

    private val mPayVirtualFragment: PayVirtualFragment by lazy {
        // Created on first access, which happens in observer() when it subscribes to the order
        // LiveData.
        PayVirtualFragment.getInstance(supportFragmentManager)
    }
    private val guideCallback = StartActivityLauncher(this)
    /**
     * Used as the view tag that marks label overlays in applyTabIcon. updateTabBadgesView finds
     * the overlays by it. Nothing in this class uses it as a log tag.
     */
    private val tag = "MainActivity"

    /**
     * One slot per tab, indexed by page. A slot becomes true once the tab has been opened or
     * tapped, and after that its label overlay stays hidden. Any index above 3 throws.
     */
    private val tabBadgeShown = mutableListOf(false, false, false, false)
    /**
     * The bottom icon observer sets a slot to true when that tab got a label image.
     */
    private val tabHasLabel = mutableListOf(false, false, false, false)

    /**
     * Builds one name per labelled tab other than initialTab, each followed by ";". For example,
     * with labels on tabs 1 and 3 and initialTab 0, the result is "课程;个人;" and the page info is
     * "有标签". With no such tab, the string stays empty and "无标签" is sent.
     */
    fun reportTabLabels() {
        var labels = ""
        tabHasLabel.forEachIndexed { i, has ->
            if (has && i != initialTab) {
                val name = when (i) {
                    0 -> "练习"
                    1 -> "课程"
                    2 -> "计划"
                    3 -> "个人"
                    else -> "个人"
                }
                labels += "$name;"
            }
        }
        PageViewEventBuilder.create(500054)
            .setPageInfo(if (labels.isNotEmpty()) "有标签" else "无标签")
            .setPageInfoExtra(labels)
            .sendPageview()
    }

    @SuppressLint("RestrictedApi")
    fun applyTabColors(
        lightColor: String,
        normalColor: String,
        itemView: BottomNavigationItemView
    ) {
        // Color.parseColor throws on a malformed string. The catch then logs the error, and the
        // item keeps its current text colors.
        try {
            val colors = intArrayOf(
                Color.parseColor(lightColor),
                Color.parseColor(normalColor)
            )
            // ColorStateList also uses the first state that matches. So selected+enabled must come
            // before plain enabled, or the highlight color would never apply.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )
            val colorStateList = ColorStateList(states, colors)
            itemView.setTextColor(colorStateList)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun reportUnionPayInstalled() {
        // The cache key gets today's date as a yyyyMMdd suffix, so the key changes each calendar
        // day. The event is then sent at most once a day, and the key is written only after the
        // event has been passed to the tracker.
        val date = DateFormatter.formatToInt("yyyyMMdd", Date())
        val key = "ysf_upload$date"
        val uploaded = CacheStore.get(key, Boolean::class.java)
        if (uploaded != true) {
            val properties = JSONObject()
            val ysf_install = CommonUtil.isAppInstalled(this, "com.unionpay")
            properties.put("is_install_UnionPay", ysf_install)
            SensorsTracker.instance.trackEvent("UnionPay_df", properties)
            CacheStore.put(key, true)
        }
    }

    /**
     * The detail is always saved. The guide is re-laid out at once only while guide layout 3 is
     * visible; otherwise displayGuide type 4 lays it out when it shows.
     */
    override fun setObsessionDetail(obsessionDetail: ObsessionDetail?) {
        try {
            with(mBinding.homeGuideBinding) {
                this@MainActivity.obsessionDetail = obsessionDetail
                if (cl_home_guide3Layout.visibility == View.VISIBLE && this@MainActivity.obsessionDetail != null) {
                    layoutObsessionGuide()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun registerPageListener() {
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // All three dialog managers get the same page index.
                HomeDialogManager.type = position
                CourseDialogManager.type = position
                PlanDialogManager.type = position
                val menuId = when (position) {
                    0 -> R.id.nav_home
                    1 -> R.id.nav_course
                    2 -> R.id.nav_plan
                    3 -> R.id.nav_profile
                    else -> R.id.nav_home
                }
                when (position) {
                    0 -> {
                        if (canAutoSelect) {
                            canAutoSelect = false
                        } else {
                            AppUpdate.showPendingUpdateDialog()
                            HomeDialogManager.show()
                        }
                    }

                    1 -> {

                        CourseDialogManager.show()
                    }

                    2 -> {

                        // On the plan page, the remind visibility is published to tabViewModel
                        // before PlanDialogManager shows.
                        updateRemindVisibility()
                        PlanDialogManager.show()
                    }
                }
                navReady = false
                // Setting selectedItemId calls onNavItemSelected, which sets the pager to this
                // same page again. ViewPager2 ignores a request for the page it already shows
                // while idle, so the two listeners do not loop.
                mBinding.bottomNavView.selectedItemId = menuId
                updatePaymentRemindVisibility()
                updateTabBadgesView()
            }
        })
        mBinding.bottomNavView.setOnItemSelectedListener(::onNavItemSelected)
    }

    /**
     * Jumps without animation. The page change still goes through onPageSelected, which syncs the
     * nav bar and the badges.
     */
    override fun selectTab(position: Int) {
        mBinding.viewPager.setCurrentItem(position, false)
    }

    fun applyTabIcon(itemView: BottomNavigationItemView, image: Image) {
        (itemView.parent as? ViewGroup)?.setClipChildren(false)
        val imageView = ImageView(this)
        // The overlay is 20dp tall. Its width is 20dp scaled by CommonUtil.divide of the image's
        // width and height, which follows the image's aspect ratio.
        val width = CommonUtil.divide(
            image.width,
            image.height,
            2
        ) * DimenUtil.dp(20)
        val layoutParams = FrameLayout.LayoutParams(
            width.roundToInt(),
            DimenUtil.dp(20)
        )
        // The overlay is centred horizontally and then pushed right by leftMargin. With half its
        // own width as the margin, its left edge lands on the item's centre line.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        layoutParams.topMargin = DimenUtil.dp(2)
        layoutParams.leftMargin = CommonUtil.divide(
            width,
            2f,
            2
        ).roundToInt()
        imageView.layoutParams = layoutParams
        // The tag is how updateTabBadgesView finds this view. It starts GONE until that method
        // decides to show it.
        imageView.tag = tag
        itemView.addView(imageView)
        imageView.visibility = View.GONE
        Glide.with(this)
            .load(image.url)
            .dontAnimate()
            .into(
                imageView
            )
    }

    override fun addWindows() {
        // This value is only logged. The decision below tests the newbie task and VIP status again
        // on their own.
        val showNewbieTask =
            UserSession.currentUser.newbieTask.available() && UserSession.currentUser.isVip()
        val hasNewbieTaskShow = CacheStore.get("has_show_newbie_task_guid", Boolean::class.java)
            ?: false
        Log.d("HOME_GUIDE", "showNewbieTask:$showNewbieTask--hasNewbieTaskShow:$hasNewbieTaskShow")
        // For a VIP user with an available newbie task, the result is (4, 0) if the newbie guide
        // has not been shown yet and (0, 0) if it has. Every other user gets computeGuidePair.
        val guideTypePair: Pair<Int, Int> =
            if (UserSession.currentUser.newbieTask.available()) {
                if (UserSession.currentUser.isVip()) {
                    if (!hasNewbieTaskShow) {
                        Pair(4, 0)
                    } else {
                        Pair(0, 0)
                    }
                } else {
                    computeGuidePair()
                }
            } else {
                computeGuidePair()
            }
        guideType = guideTypePair.first
        guideSubType = guideTypePair.second
        Log.d("HOME_GUIDE", "guideTypePair:$guideTypePair")
        if (guideType != 0) {
            // If a guide background from an earlier call is still visible, the flag is set and a
            // click on the background is fired before a new guide task is queued.
            if (mBinding.homeGuideBinding.view_guide_bg.visibility == View.VISIBLE) {
                guideClickPending = true
                mBinding.homeGuideBinding.view_guide_bg.performClick()
            }
            val homeGuideTask = HomeGuideTask()
            // Queues a guide task with priority 3 in HomeDialogManager.
            homeGuideTask.priority = 3
            HomeDialogManager.setHomeGuideTask(homeGuideTask)
        } else {
            val today = Calendar.getInstance()
            // Today's date is formatted with a trailing hyphen, and the stored value is compared
            // to it as an exact string. A non-empty stored value that differs selects guide type
            // 5. Type 5 writes "" back to that key, so the next check fails.
            val todayStr = SimpleDateFormat("yyyy-MM-dd-", Locale.CHINA).format(today.time)
            val showTime = CacheStore.get(
                PrefKeys.userKey("half_program_scheme_guid"),
                String::class.java
            )
            if (!showTime.isNullOrEmpty() && !TextUtils.equals(todayStr, showTime)) {
                guideType = 5
                val homeGuideTask = HomeGuideTask()
                homeGuideTask.priority = 3
                HomeDialogManager.setHomeGuideTask(homeGuideTask)
            }
        }
        // Later calls only re-run the dialog queue. The first call waits 500ms and then runs the
        // notice-permission dialog together with the queue.
        if (newbieGuideShown) {
            HomeDialogManager.show()
            return
        }
        newbieGuideShown = true
        mBinding.root.postDelayed({ showHomeDialogs() }, 500)
    }

    fun handleBottomRemind() {
        // Does nothing until the bottom remind LiveData has given a value.
        val warp = remindWarp ?: return
        val bottomRemind = warp.bottomRemind
        // If the user closed the remind, only the remind step in HomeDialogManager is finished,
        // and no bar is shown.
        if (bottomRemind.isClickClose) {
            HomeDialogManager.finishBottomRemind()
            return
        }
        // The cached sort order defaults to 1. With 2, an available server remind wins over the
        // no-pay countdown. With any other value, the countdown wins once its date is reached. In
        // both orders, the payment remind is the fallback.
        val sort = CacheStore.get("index_pay_tip_sort", Int::class.java) ?: 1
        if (sort == 2) {
            if (bottomRemind.available()) {
                executeBottomRemind(bottomRemind)
            } else if (PaymentCountDownManager.isNoPayDateReached()) {
                executeObNoPayRemind(bottomRemind)
            } else {
                executePaymentRemind(bottomRemind)
            }
        } else if (PaymentCountDownManager.isNoPayDateReached()) {
            executeObNoPayRemind(bottomRemind)
        } else if (bottomRemind.available()) {
            executeBottomRemind(bottomRemind)
        } else {
            executePaymentRemind(bottomRemind)
        }
    }

    fun executeBottomRemind(bottomRemind: BottomRemind) {
        mBinding.viewPaymentRemind.hide()
        mBinding.noPayRemindView.hide()
        // Hides both of this activity's remind bars and passes the remind to tabViewModel with
        // true, so the tab pages show it.
        tabViewModel.bottomRemindLiveData.value = Pair(true, bottomRemind)
    }

    fun executeObNoPayRemind(bottomRemind: BottomRemind) {
        HomeDialogManager.finishBottomRemind()
        val remind = BottomRemind()
        remind.isFromSplash = bottomRemind.isFromSplash
        // Passes false to tabViewModel with an empty remind that only carries isFromSplash over,
        // which clears the server remind.
        tabViewModel.bottomRemindLiveData.value = Pair(false, remind)
        mBinding.viewPaymentRemind.hide()
        // Shows the countdown bar with the argument 2. When a SKU is chosen, payment starts with
        // its first selected pay type; if none is selected, null is passed and the last argument
        // is true.
        mBinding.noPayRemindView.show(2) { sku ->
            try {
                PayAlerter.payScene = "首页倒计时小条"
                val payType = sku.payTypeList.firstOrNull { it.selected }
                mPayVirtualFragment.startPay(sku, payType, payType == null)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    fun executePaymentRemind(bottomRemind: BottomRemind) {
        HomeDialogManager.finishBottomRemind()
        mBinding.noPayRemindView.hide()
        val remind = BottomRemind()
        remind.isFromSplash = bottomRemind.isFromSplash
        tabViewModel.bottomRemindLiveData.value = Pair(false, remind)
        // A logged-out user is stood in for by a User whose registerTime is the cached first-entry
        // time in seconds, or the current time if none is cached. The cached value is in
        // milliseconds, so it is divided by 1000.
        val user = if (UserSession.isLoggedIn()) {
            UserSession.currentUser
        } else {
            val enterTime = CacheStore.get("guide_user_enter_app_time", Long::class.java)
                ?: System.currentTimeMillis()
            User(registerTime = enterTime / 1000)
        }
        if (user.showPaymentRemind()) {
            mBinding.viewPaymentRemind.show()
        } else {
            mBinding.viewPaymentRemind.hide()
        }
    }

    /**
     * Launches the old-user onboarding at most once for each entity, because the field is cleared
     * right after the start.
     */
    override fun openOldUserOb() {
        val entity = oldUserEntity
        if (entity != null) {
            startActivity(OnBoarding2Activity.createIntent(this, entity))
            overridePendingTransition(R.anim.slide_in_bottom_fade_in, R.anim.no_animation)
            oldUserEntity = null
        }
    }

    /**
     * Passes eight .pag asset names to VideoFileUtil.copyAssetToVideoDir each time the activity is
     * created.
     */
    fun preloadPagAssets() {
        VideoFileUtil.copyAssetToVideoDir("pag_1_2_play_hor.pag")
        VideoFileUtil.copyAssetToVideoDir("pag_1_2_play_ver.pag")
        VideoFileUtil.copyAssetToVideoDir("pag_2min_play_hor.pag")
        VideoFileUtil.copyAssetToVideoDir("pag_2min_play_ver.pag")
        VideoFileUtil.copyAssetToVideoDir("pag_3_4_play_hor.pag")
        VideoFileUtil.copyAssetToVideoDir("pag_3_4_play_ver.pag")
        VideoFileUtil.copyAssetToVideoDir("pag_5min_play_hor.pag")
        VideoFileUtil.copyAssetToVideoDir("pag_5min_play_ver.pag")
    }

//<editor-fold desc="HomeGuide">
    fun displayGuide(onDismissBack: () -> Unit) {
        // Posted with a delay of 0, so it runs after the messages already queued on the main
        // thread. Any exception is logged and onDismissBack still runs, so the caller always gets
        // its callback.
        mBinding.viewPager.postDelayed({
            try {
                with(mBinding.homeGuideBinding) {
                    root.visibility = View.VISIBLE
                    view_guide_bg.visibility = View.VISIBLE
                    view_guide_bg.alpha = 1f
                    // Page 0 is scrolled to the top before the overlay shows, but only when it is
                    // a HomeFragment.
                    val fragment = mPagerAdapter.getFragment(0)
                    if (fragment is HomeFragment) {
                        fragment.scrollToTopSafely()
                    }
                    Log.d("HOME_GUIDE", "displayGuide:$guideType")
                    when (guideType) {
                        // Type 1 shows the first image. A handler is also set on the second image,
                        // even though that image stays hidden here.
                        1 -> {
                            iv_home_guide1.visibility = View.VISIBLE
                            iv_home_guide2.visibility = View.GONE
                            cl_home_guide3Layout.visibility = View.GONE
                            iv_home_guide1.throttleClick(onClick = AdvanceTargetGuideHandler(this))
                            iv_home_guide2.throttleClick(onClick = DismissSchemeGuideHandler(this, onDismissBack))
                        }

                        2 -> {
                            iv_home_guide1.visibility = View.VISIBLE
                            iv_home_guide2.visibility = View.GONE
                            cl_home_guide3Layout.visibility = View.GONE
                            iv_home_guide1.throttleClick(onClick = DismissTargetGuideHandler(this, onDismissBack))
                        }

                        3 -> {
                            when (guideSubType) {
                                1 -> {
                                    (iv_home_guide2.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        topMargin = DimenUtil.dp(8)
                                    }
                                }

                                2 -> {
                                    (iv_home_guide2.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        topMargin = DimenUtil.dp(160)
                                    }
                                }
                            }
                            iv_home_guide1.visibility = View.GONE
                            iv_home_guide2.visibility = View.VISIBLE
                            cl_home_guide3Layout.visibility = View.GONE
                            iv_home_guide2.throttleClick(onClick = DismissSchemeGuideAltHandler(this, onDismissBack))
                        }

                        // Type 4 checks the cache flag again, so it shows at most once: the flag
                        // is written and a page view is sent before anything becomes visible. The
                        // dim background is made fully transparent, and the bottom buttons are
                        // positioned only if the obsession detail has arrived.
                        4 -> {
                            val hasNewbieTaskShow = CacheStore.get("has_show_newbie_task_guid", Boolean::class.java)
                                ?: false
                            if (!hasNewbieTaskShow) {
                                CacheStore.put("has_show_newbie_task_guid", true)
                                PageViewEventBuilder.create(500077)
                                    .sendPageview()
                                view_guide_bg.alpha = 0f
                                iv_home_guide1.visibility = View.GONE
                                iv_home_guide2.visibility = View.GONE
                                cl_home_guide3Layout.visibility = View.VISIBLE
                                if (obsessionDetail != null) {
                                    layoutObsessionGuide()
                                } else {
                                    tv_guide4_title.visibility = View.GONE
                                    tv_newbie_task_guid_bottom.visibility = View.GONE
                                }
                                tv_newbie_task_guid_bottom.throttleClick(onClick = StartTrainingHandler(this@MainActivity, this, onDismissBack))
                            } else {
                                // If the guide was already shown, the overlay is hidden and the
                                // caller is released at once.
                                root.visibility = View.GONE
                                onDismissBack()
                            }
                            // This handler is attached in both branches above, including the one
                            // that hides the overlay.
                            tv_guide4_title.throttleClick(onClick = TriggerGuideActionHandler(this))
                        }

                        5 -> {
                            view_guide_bg.visibility = View.GONE
                            cl_home_guide4Layout.visibility = View.VISIBLE
                            val layoutParams =
                                view_space.layoutParams as ConstraintLayout.LayoutParams
                            // The spacer's height is 26dp for basic VIP users (0 for others), plus
                            // 267.5dp with an available newbie task or 227.5dp without. For
                            // example, a basic VIP user with the task gets 26 + 267.5dp.
                            layoutParams.height =
                                (if (UserSession.isBasicVip()) DimenUtil.dp(26) else 0) + DimenUtil.dp(
                                    if (UserSession.currentUser.newbieTask.available()) 267.5 else 227.5
                                )
                            view_space.layoutParams = layoutParams
                            // Writing "" makes the non-empty check in addWindows fail next time,
                            // so this guide shows once for each cached value.
                            CacheStore.put(
                                PrefKeys.userKey("half_program_scheme_guid"),
                                ""
                            )
                            PageViewEventBuilder.create(500087)
                                .sendPageview()
                            cl_home_guide4Layout.throttleClick(onClick = CloseGuideHandler(this, onDismissBack))
                            view_middle.throttleClick(onClick = StartTrainingTapHandler(this@MainActivity, this, onDismissBack))
                        }

                        else -> {
                            root.visibility = View.GONE
                            onDismissBack()
                        }
                    }
                    // Tapping the dimmed background taps the guide that shows (or closes it). Type 5
                    // hides this background, so there it cannot be tapped.
                    view_guide_bg.throttleClick(onClick = GuideTapHandler(this@MainActivity, this, onDismissBack))
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
                onDismissBack()
            }
        }, 0L)
    }

    /**
     * The simple layout is used when there is no detail, when selectedIndex is out of range, or
     * when the selected day has at most one session. It spans the pager across the parent, with a
     * top margin of 0 when the new newbie task is available, else 146dp for basic VIP users, else
     * 124dp.
     */
    fun layoutObsessionGuide() {
        with(mBinding.homeGuideBinding) {
            if (obsessionDetail == null || obsessionDetail!!.dayList.size <= obsessionDetail!!.selectedIndex || obsessionDetail!!.dayList[obsessionDetail!!.selectedIndex].sessionList.size <= 1) {
                val layoutParams = pager.layoutParams as LayoutParams
                layoutParams.rightToRight = LayoutParams.PARENT_ID
                layoutParams.leftToLeft = LayoutParams.PARENT_ID
                layoutParams.leftMargin = 0
                layoutParams.topMargin =
                    if (obsessionDetail?.isAvailableNewbieTaskNew() == true) 0
                    else if (UserSession.isBasicVip()) DimenUtil.dp(146)
                    else DimenUtil.dp(124)
                pager.layoutParams = layoutParams
            } else {
                val layoutParams = pager.layoutParams as LayoutParams

                val layoutParams2 = tv_title.layoutParams as LayoutParams
                val layoutParams3 = view_guide_bg4_top.layoutParams as LayoutParams
                // The first session is cast to Course, and the cast throws if it is not one. Both
                // callers wrap this in try blocks, which log the error. A practice tag aligns the
                // pager 16dp from the right; without one, it is aligned 16dp from the left.
                if ((obsessionDetail!!.dayList[obsessionDetail!!.selectedIndex].sessionList[0] as Course).isShowPracticeTag()) {
                    layoutParams.leftToLeft = LayoutParams.UNSET
                    layoutParams.rightToRight = LayoutParams.PARENT_ID
                    layoutParams.rightMargin = DimenUtil.dp(16)
                } else {
                    layoutParams.leftToLeft = LayoutParams.PARENT_ID
                    layoutParams.rightToRight = LayoutParams.UNSET
                    layoutParams.leftMargin = DimenUtil.dp(16)
                }
                // These values go together: the new newbie task uses top margins of 0 and 34dp, a
                // 160dp top background and the second indicator. Otherwise the margins are
                // 146/124dp and 42dp, with a 152dp background and the first indicator.
                if (obsessionDetail!!.isAvailableNewbieTaskNew()) {
                    layoutParams.topMargin = 0
                    layoutParams2.topMargin = DimenUtil.dp(34)
                    layoutParams3.height = DimenUtil.dp(160)
                    iv_newbie_task_guid_top_indicator.setImageResource(R.drawable.img_newbie_task_guid_top_indicator2)
                } else {
                    layoutParams.topMargin =
                        if (UserSession.isBasicVip()) DimenUtil.dp(146) else DimenUtil.dp(124)
                    layoutParams2.topMargin = DimenUtil.dp(42)
                    layoutParams3.height = DimenUtil.dp(152)
                    iv_newbie_task_guid_top_indicator.setImageResource(R.drawable.img_newbie_task_guid_top_indicator)
                }
                pager.layoutParams = layoutParams
                tv_title.layoutParams = layoutParams2
                view_guide_bg4_top.layoutParams = layoutParams3
            }
            if (obsessionDetail?.isAddPageAvailable() == true) {
                // INVISIBLE keeps the buttons' space in the layout, so the other guide views do
                // not move when they are hidden.
                tv_newbie_task_guid_bottom.visibility = View.INVISIBLE
                tv_guide4_title.visibility = View.INVISIBLE
            } else {
                tv_newbie_task_guid_bottom.visibility = View.VISIBLE
                tv_guide4_title.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only reads cached flags and never writes them. With the home guide flag set, the result is
     * (0, 0). With an available newbie task and no program scheme guide yet, it is (3, 2). Without
     * a newbie task and no target guide yet, it is (1, 0), or (2, 0) if the scheme guide has been
     * shown. Otherwise it is (0, 0).
     */
    fun computeGuidePair(): Pair<Int, Int> {
        val hasHomeGuideShow = CacheStore.get("has_show_home_guide", Boolean::class.java)
            ?: false
        val hasOldTargetAndProgramSchemeShow =
            hasHomeGuideShow == true
        Log.d("HOME_GUIDE", "hasOldTargetAndProgramSchemeShow:$hasOldTargetAndProgramSchemeShow")
        if (hasOldTargetAndProgramSchemeShow) {
            return Pair(0, 0)
        }
        val hasTargetGuideShow =
            CacheStore.get("has_show_target_guide", Boolean::class.java)
                ?: false
        val hasProgramSchemeShow = CacheStore.get("has_show_program_scheme_guide", Boolean::class.java)
            ?: false
        val newbieTaskAvailable = UserSession.currentUser.newbieTask.available()
        Log.d(
            "HOME_GUIDE",
            "hasTargetGuideShow:$hasTargetGuideShow--hasProgramSchemeShow:$hasProgramSchemeShow--newbieTaskAvailable:$newbieTaskAvailable"
        )
        if (newbieTaskAvailable) {
            if (!hasProgramSchemeShow) {
                return Pair(3, 2)
            }
        } else {
            if (!hasTargetGuideShow) {
                return if (!hasProgramSchemeShow) {
                    Pair(1, 0)
                } else {
                    Pair(2, 0)
                }
            }
        }
        return Pair(0, 0)
    }
//</editor-fold>

    fun updatePaymentRemindVisibility() {
        val isNoPayDateReached =
            PaymentCountDownManager.isNoPayDateReached()
        if (!isNoPayDateReached || UserSession.isBasicVip()) {
            mBinding.noPayRemindView.hide()
        }
        val user = if (UserSession.isLoggedIn()) UserSession.currentUser else null
        if (user == null || !user.showPaymentRemind()) {
            mBinding.viewPaymentRemind.hide()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Inflating the view must come before initViewPager and the observers, because both use
     * mBinding. canAutoSelect is reset so each new instance handles its first page-0 selection
     * quietly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        canAutoSelect = true
        initViewPager()
        observer()
        registerPageListener()
        observeLifecycle()
        reportUnionPayInstalled()
        tabViewModel.requestSearchKey()
        tabViewModel.requestPrivacyAgreement()
        tabViewModel.runIoTask()
        tabViewModel.requestBadgeDialog(this)
        tabViewModel.requestData()
        preloadPagAssets()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white)
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    /**
     * Clears the notice permission task that HomeDialogManager holds and marks the activity as no
     * longer in the foreground.
     */
    override fun onDestroy() {
        HomeDialogManager.setNoticePermissionTask(null)
        isForeground = false
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val position = intent?.getIntExtra("position", 0) ?: 0
        val planTabPosition = intent?.getIntExtra("plan_tab_position", -1)?:-1
        // A plan sub-tab request switches to the plan page at once. The sub-tab position is set
        // 200ms later through tabViewModel.
        if(planTabPosition != -1) {
            selectTab(2)
            mBinding.root.postDelayed({
                selectTabDelayed(planTabPosition)
            }, 200)
        }
        val finishOb = intent?.getBooleanExtra("is_finish_ob", false) ?: false
        // Finishing onboarding moves any dialog manager whose state is 11 back to -1.
        if (finishOb) {
            if (HomeDialogManager.state == 11) {
                HomeDialogManager.state = -1
            }
            if (CourseDialogManager.state == 11) {
                CourseDialogManager.state = -1
            }
            if (PlanDialogManager.state == 11) {
                PlanDialogManager.state = -1
            }
        }
        // The "position" extra is used as a direct index into the four-slot badge list, and the
        // badge for that tab is marked as shown before the page switches.
        tabBadgeShown[position] = true
        mBinding.viewPager.setCurrentItem(position, false)
        oldUserEntity = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra(
                OldUserObEntity::class.java.simpleName,
                OldUserObEntity::class.java
            )
        } else {
            intent?.getParcelableExtra<OldUserObEntity>(OldUserObEntity::class.java.simpleName)
        }
        // An entity in the new intent is passed to tabViewModel. Only when there is none is a
        // deferred bottom remind replayed and the flag cleared.
        if (oldUserEntity != null) {
            tabViewModel.showOldUserOb(oldUserEntity)
        } else if (pendingRemind) {
            handleBottomRemind()
            pendingRemind = false
        }
    }

    override fun onResume() {
        super.onResume()
        userViewModel.getPracticeStat(false)
        tabViewModel.reportTime()
        if (!firstResume) {
            tabViewModel.requestBadgeDialog(this)
        }
        firstResume = false
        updateRemindVisibility()
        // This one-time refresh flag is read and cleared here. If the task was not shown and the
        // user has VIP two, the plan page opens on sub-tab 0. Otherwise, if the pay prompt was not
        // shown and the user has VIP five, it opens on sub-tab 1. Either way, the toast follows
        // 100ms later.
        if (pendingRefresh) {
            pendingRefresh = false
            if (!pendingTaskShown && UserSession.hasVipTwo()) {
                selectTab(2)
                tabViewModel.tabPosition.value = 0
                mBinding.root.postDelayed({
                    showUnlockContentToast()
                }, 100)
            } else {
                if (!pendingPayShown && UserSession.hasVipFive()) {
                    selectTab(2)
                    tabViewModel.tabPosition.value = 1
                    mBinding.root.postDelayed({
                        showUnlockContentToastPay()
                    }, 100)
                }
            }
        }
    }

    /**
     * Publishes true while either remind bar is visible.
     */
    fun updateRemindVisibility() {
        tabViewModel.hasLoaded.value =
            mBinding.viewPaymentRemind.visibility == View.VISIBLE || mBinding.noPayRemindView.visibility == View.VISIBLE
    }

    fun updateTabBadgesView() {
        try {
            val menuView = mBinding.bottomNavView.getChildAt(0) as BottomNavigationMenuView
            val count = menuView.childCount
            for (i in 0 until count) {
                val view = (menuView.getChildAt(i)) as BottomNavigationItemView
                // A tab's overlay shows only when the tab is not the current page and has not been
                // opened yet. The search stops at the first child with the marker tag.
                val show =
                    (mBinding.viewPager.currentItem != i && !tabBadgeShown[i])
                for (j in 0 until view.childCount) {
                    val child = view.getChildAt(j)
                    if (child.tag == tag) {
                        if (show) {
                            child.visibility = View.VISIBLE
                        } else {
                            child.visibility = View.GONE
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun initViewPager() {
        // Reads the same extras as onNewIntent, but from the intent that started the activity.
        initialTab = intent.getIntExtra("position", 0)
        val finishOb = intent?.getBooleanExtra("is_finish_ob", false) ?: false
        if (finishOb) {
            if (HomeDialogManager.state == 11) {
                HomeDialogManager.state = -1
            }
            if (CourseDialogManager.state == 11) {
                CourseDialogManager.state = -1
            }
            if (PlanDialogManager.state == 11) {
                PlanDialogManager.state = -1
            }
        }
        oldUserEntity = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                OldUserObEntity::class.java.simpleName,
                OldUserObEntity::class.java
            )
        } else {
            intent.getParcelableExtra<OldUserObEntity>(OldUserObEntity::class.java.simpleName)
        }
        if (oldUserEntity != null) {
            tabViewModel.showOldUserOb(oldUserEntity)
        }
        // Setting the tint list to null lets the nav icons draw in their own colors instead of
        // being tinted by the nav bar.
        mBinding.bottomNavView.itemIconTintList = null
        val fragments = mutableListOf<Fragment>()
        fragments.add(HomeFragment.newInstance())
        fragments.add(CourseFragment.newInstance())
        fragments.add(Plan2Fragment.newInstance())
        fragments.add(ProfileFragment.newInstance())
        mPagerAdapter = TabPagerAdapter(fragments, this)
        mBinding.viewPager.apply {
            adapter = mPagerAdapter
            // All four pages are kept alive offscreen, and swiping is turned off, so pages change
            // only through the nav bar or code.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
            tabBadgeShown[initialTab] = true
            // After 500ms, the update dialog, the home dialogs and a page view fire only when the
            // start tab is home and is already showing. Then the pager moves to the start tab.
            postDelayed({
                if (initialTab == currentItem && initialTab == 0) {
                    AppUpdate.showPendingUpdateDialog()
                    HomeDialogManager.show()
                    PageViewEventBuilder.create(500016)
                        .sendPageview()
                }
                setCurrentItem(initialTab, false)
            }, 500)
        }
    }

    private fun showHomeDialogs() {
        // Shows the notice-permission dialog, then runs HomeDialogManager's queue.
        NoticePermissionDialog.showNotifyPermission(AddWindowsNoticeAction)
        HomeDialogManager.show()
    }

    private fun onNavItemSelected(item: MenuItem): Boolean {
        val position: Int
        var tabName = ""
        when (item.itemId) {
            R.id.nav_home -> {
                // Each known menu id maps to a page index and a tab name. An unknown id goes to
                // page 0 with an empty name.
                position = 0
                tabName = "练习"
            }

            R.id.nav_course -> {
                position = 1
                tabName = "课程"
            }

            R.id.nav_plan -> {
                position = 2
                tabName = "计划"
            }

            R.id.nav_profile -> {
                position = 3
                tabName = "个人"
            }

            else -> {
                position = 0
            }
        }
        // navReady is cleared when the pager changes page itself, so only taps are reported
        if (navReady) {
            try {
                // The click reports "有标签" only when the tab has a label that has not been seen
                // yet. The tab is then marked as seen.
                OnBoardingClickEvent.create(500070)
                    .setPageInfo(
                        if (tabHasLabel[position] && !tabBadgeShown[position]) "有标签" else "无标签"
                    )
                    .setClickSourceUrl(tabName)
                    .send()
                tabBadgeShown[position] = true
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        navReady = true
        tabViewModel.requestData()
        mBinding.viewPager.setCurrentItem(position, false)
        tabViewModel.reportTime()
        // Returning true accepts the selection, so the nav bar shows the item as selected.
        return true
    }

}
