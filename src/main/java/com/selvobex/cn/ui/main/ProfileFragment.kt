/*
 * Drives the profile tab from three view models: onViewCreated points the calendar at today, wires
 * every click in initView and registers the observers, and each onResume rebinds the session user
 * at once and asks all the view models to reload. Replies arrive on LiveData, and each observer
 * rebinds only its own section through a bind method, so sections fill in independently and in any
 * order. UserViewModel and TabViewModel are shared with the activity and its other fragments,
 * while PlanTabViewModel belongs to this fragment alone. The shown calendar month lives in fields
 * here and changes only through moveMonth.
 */
package com.selvobex.cn.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.FragmentProfileBinding
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.ChallengeWarp
import com.selvobex.cn.model.User
import com.selvobex.cn.model.UserPracticeEntity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.ui.main.profile.MyCourseActivity
import com.selvobex.cn.ui.notice.NoticeCenterActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.pay.viewholder.VipCardLoader
import com.selvobex.cn.ui.plan.MySelectedPlanActivity
import com.selvobex.cn.ui.setting.SettingActivity
import com.selvobex.cn.ui.user.widget.BadgeListSheetDialog
import extensions.throttleClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The profile tab: user card, practice record and calendar, my courses, badges, challenges and the
 * profile banner. Data comes from the activity's UserViewModel (getProfileTabInfo,
 * getPracticeStat) and TabViewModel (badges), the banner from PlanTabViewModel.
 */
class ProfileFragment : BasicFragment() {

    companion object {
        /** banner_type of the profile banner (cached under "person_tab_banner"). */
        private const val BANNER_TYPE = 3

        fun newInstance(): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var mBinding: FragmentProfileBinding
    private val userViewModel by activityViewModels<UserViewModel>()
    private val tabViewModel by activityViewModels<TabViewModel>()
    /**
     * Scoped to this fragment, unlike the two above, so its banner LiveData is not shared with any
     * other screen's PlanTabViewModel.
     */
    private val planTabViewModel by viewModels<PlanTabViewModel>()
    /**
     * Built on first use in initView and reused for every badge list that arrives.
     */
    private val mBadgeAdapter by lazy(MyBadgeAdapterProvider)

    /** The month the calendar shows (month 1-12). */
    var currentYear = 0
    var currentMonth = 0

    /** The day selected in the calendar, reselected when it expands. */
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0

    /** Set once the hint animation has run, so it does not run again. */
    var animationPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the shown month and the selected day start at today; Calendar.MONTH counts January
        // as 0, so adding 1 gives the 1-12 month that the title and moveMonth expect.
        val today = Calendar.getInstance()
        currentYear = today.get(Calendar.YEAR)
        currentMonth = today.get(Calendar.MONTH) + 1
        selectedYear = currentYear
        selectedMonth = currentMonth
        selectedDay = today.get(Calendar.DAY_OF_MONTH)
        // The fields above must be set first, because initView writes the month title from them.
        initView()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Binds the cached session user straight away so the card follows the login state before
        // getProfileTabInfo answers; personalInfoLiveData rebinds it when the reply comes.
        bindUser(UserSession.currentUser)
        userViewModel.getProfileTabInfo()
        userViewModel.getPracticeStat(true)
        tabViewModel.requestBadgeList()
        planTabViewModel.getBannerInfo(BANNER_TYPE, true)
    }

    private fun initView() {
        mBinding.apply {
            ivSetting.throttleClick { startActivity(SettingActivity.createIntent(requireContext())) }
            tvSetting.throttleClick { startActivity(SettingActivity.createIntent(requireContext())) }
            ivNotice.throttleClick { startActivity(NoticeCenterActivity.createIntent(requireContext())) }
            tvNotice.throttleClick { startActivity(NoticeCenterActivity.createIntent(requireContext())) }
            ivCustom.throttleClick { startActivity(CustomerCenterActivity.createIntent(requireContext())) }
            tvCustom.throttleClick { startActivity(CustomerCenterActivity.createIntent(requireContext())) }
            // The plan list sits behind the login gate, unlike the three screens above.
            ivHavePay.throttleClick { openWhenLoggedIn { MySelectedPlanActivity.createIntent(requireContext(), 1) } }
            tvHavePay.throttleClick { openWhenLoggedIn { MySelectedPlanActivity.createIntent(requireContext(), 1) } }
            // The logged-out card has no gate of its own; it launches the login flow directly.
            userInfo.clUnLogin.throttleClick { UserSession.launchLogin(requireContext()) }
            userInfo.inNormalCard.root.throttleClick {
                openWhenLoggedIn { PaymentSchemeActivity.createIntent(requireContext()) }
            }
            // Type 1 opens the collected tab, type 2 the practised one.
            inMyCourse.cl_collectLayout.throttleClick { openWhenLoggedIn { MyCourseActivity.createIntent(requireContext(), 1) } }
            inMyCourse.cl_practiceLayout.throttleClick { openWhenLoggedIn { MyCourseActivity.createIntent(requireContext(), 2) } }
            inBadge.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Badges scroll sideways in one row; the full list opens in the sheet below.
            inBadge.recyclerView.adapter = mBadgeAdapter
            inBadge.ivBadgeDown.throttleClick {
                // Shown through childFragmentManager, so the sheet belongs to this fragment.
                BadgeListSheetDialog.newInstance().show(childFragmentManager, BadgeListSheetDialog::class.java.name)
            }
            inCalendar.llBottom.throttleClick(onClick = CalendarToggleListener(inCalendar, this@ProfileFragment))
            // Each arrow steps one month through moveMonth, which keeps the title and the calendar
            // view in step.
            inCalendar.ivMonthLeft.throttleClick { moveMonth(-1) }
            inCalendar.ivMonthRight.throttleClick { moveMonth(1) }
            // Same title format as moveMonth writes; change both together.
            inCalendar.tvYearMonth.text = "${currentYear}年${currentMonth}月"
            ivClose.throttleClick(onClick = BannerHideHandler(this@ProfileFragment))
        }
    }

    private fun observe() {
        // it.first is the User the profile request returned; the pair's other part is not used
        // here.
        userViewModel.personalInfoLiveData.observe(viewLifecycleOwner) { bindUser(it.first) }
        // A null result still rebinds, with a default-constructed entity, so old numbers are
        // replaced rather than left on screen.
        userViewModel.practiceLiveData.observe(viewLifecycleOwner) { response ->
            bindPractice(response.result ?: UserPracticeEntity())
        }
        userViewModel.mChallengeWarpLiveData.observe(viewLifecycleOwner) { warp -> bindChallenge(warp) }
        tabViewModel.badgeListResponse.observe(viewLifecycleOwner) { response ->
            val badges = response.result.orEmpty()
            // The badge section is hidden when the result is null or empty; the adapter is still
            // given the list, so badges from an earlier reply are cleared.
            mBinding.inBadge.root.visibility = if (badges.isEmpty()) View.GONE else View.VISIBLE
            mBadgeAdapter.replaceAll(badges)
        }
        planTabViewModel.bannerInfoLiveData.observe(viewLifecycleOwner) { banner -> bindBanner(banner) }
    }

    private fun bindUser(user: User) {
        // Login state comes from UserSession, not from the user passed in, so the logged-in and
        // logged-out cards follow the session even for a stale user object.
        val loggedIn = UserSession.isLoggedIn()
        mBinding.userInfo.apply {
            clLogin.visibility = if (loggedIn) View.VISIBLE else View.GONE
            clUnLogin.visibility = if (loggedIn) View.GONE else View.VISIBLE
            tvUsername.text = user.nickName
            // Zero or negative join days leave the text empty rather than showing a count.
            tvRegisterIme.text = if (user.registerDays > 0) "已加入${user.registerDays}天" else ""
            ivHeadVip.visibility = if (UserSession.isBasicVip()) View.VISIBLE else View.GONE
            // The upsell card is for a user no VIP card below covers.
            inNormalCard.root.visibility = if (user.equityDuration.isEmpty()) View.VISIBLE else View.GONE
            Glide.with(this@ProfileFragment).load(user.avatar).transform(CircleCrop()).into(ivAvatar)
            // One VIP card per equity the user holds; the indicator follows the shown card.
            viewPager2.setModels(user.equityDuration).setLoader(VipCardLoader(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)))
                .setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) = bannerIndicator.setCurrent(position)
                }).start()
            // The indicator count matches the number of cards, which is zero when the user holds
            // no equity.
            bannerIndicator.setCount(user.equityDuration.size)
        }
        mBinding.inMyCourse.tv_collect_title.text = "我的收藏 ${user.collectCount}"
        mBinding.inMyCourse.tv_practice_title.text = "练过的课 ${user.myPracticeCount}"
    }

    private fun bindPractice(practice: UserPracticeEntity) {
        mBinding.inSportRecode.apply {
            totalPracticeValue.text = practice.totalPracticeDays.toString()
            continuePracticeValue.text = practice.lastPracticeDays.toString()
            totalTimeValue.text = practice.totalPracticeMinutes.toString()
        }
    }

    private fun bindChallenge(warp: ChallengeWarp?) {
        val challenge = mBinding.inProfileChallenge
        // Any null link in the chain, such as an absent warp or personal-center item, hides the
        // banner just as an unavailable item does.
        val item = warp?.challengeResourceEntity?.personalCenter
        if (item == null || item.isNotAvailable()) {
            challenge.challengeBanner.visibility = View.GONE
        } else {
            challenge.challengeBanner.bind(item, isProfile = true)
            // A new handler holding the latest item is set on every bind that shows one.
            challenge.challengeLayoutAll.throttleClick(onClick = ChallengeLinkClickHandler(item, this))
        }
        val mine = warp?.myChallengeWarpEntity
        // The my-challenges row shows only when the user has at least one challenge; its click is
        // wired regardless of visibility.
        challenge.challengeLayout.visibility = if (mine != null && mine.list.isNotEmpty()) View.VISIBLE else View.GONE
        challenge.challengeLayout.throttleClick(onClick = MyChallengesClickHandler(this))
    }

    private fun bindBanner(banner: BannerInfoEntity?) {
        // A null or unavailable banner hides the close button and ad label as well, so neither is
        // left on screen without the image.
        if (banner == null || !banner.available()) {
            mBinding.ivBanner.visibility = View.GONE
            mBinding.ivClose.visibility = View.GONE
            mBinding.tvAd.visibility = View.GONE
            return
        }
        mBinding.ivBanner.visibility = View.VISIBLE
        // Only the exact value 1 shows the close button or the ad label; any other value hides
        // them.
        mBinding.ivClose.visibility = if (banner.showCloseButton == 1) View.VISIBLE else View.GONE
        mBinding.tvAd.visibility = if (banner.showAdLabel == 1) View.VISIBLE else View.GONE
        // The banner's height follows its width through the image's own ratio; writing the params
        // back makes the layout use the new ratio.
        val lp = mBinding.ivBanner.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = banner.bannerImgInfo.dimensionRatio()
        mBinding.ivBanner.layoutParams = lp
        Glide.with(this).load(banner.bannerImgInfo.url).into(mBinding.ivBanner)
        mBinding.ivBanner.throttleClick(onClick = BannerClickHandler(banner, this))
    }

    private fun moveMonth(step: Int) {
        val calendar = Calendar.getInstance()
        // Calendar's lenient set rolls an out-of-range month into the next or previous year: month
        // 1 with step -1 sets index -1, read back as month 12 of the year before, and month 12
        // with step 1 reads back as month 1 of the next year. Day 1 keeps the roll from spilling
        // into another month.
        calendar.set(currentYear, currentMonth - 1 + step, 1)
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH) + 1
        mBinding.inCalendar.tvYearMonth.text = "${currentYear}年${currentMonth}月"
        // The calendar view is moved to the first day of the new month, not to the selected day.
        mBinding.inCalendar.calendarView.selectDate(currentMonth, currentYear, 1)
    }

    /** Pages behind the login open only for a logged-in user; others get the login page. */
    private fun openWhenLoggedIn(intent: () -> android.content.Intent) {
        // The intent lambda runs only after the check passes, so no page intent is built for a
        // logged-out user.
        if (UserSession.ensureLoggedIn(requireContext())) {
            startActivity(intent())
        }
    }
}
