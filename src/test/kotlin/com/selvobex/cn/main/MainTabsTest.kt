package com.selvobex.cn.main

import android.app.NotificationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.selvobex.cn.api.Api
import kotlinx.coroutines.runBlocking
import cache.CacheStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvobex.cn.R
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.course.label.CourseLabelActivity
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.ReportTimeEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.TabPagerAdapter
import com.selvobex.cn.ui.login.LoginViewModel
import com.selvobex.cn.ui.login.PhoneCodeViewModel
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import com.selvobex.cn.ui.main.CourseFragment
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.ui.main.Plan2Fragment
import com.selvobex.cn.ui.main.ProfileFragment
import com.selvobex.cn.ui.main.adapter.ProgramResetDialog
import com.selvobex.cn.ui.main.widget.FreeOverdueDialog
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The main screen and its tabs, the home feed, the newbie task on home. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Each screen is closed, so that what it still receives can't reach the next test's queue. */
    @After fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        BackendStandIn.stop()
    }

    private fun main(user: () -> Unit = ::guest): MainActivity {
        user()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(StartRig.app())).also { opened += it }.setup().get()
        StartRig.await { StartRig.received("container_group/list").isNotEmpty() && StartRig.received("home/guess_you_like").isNotEmpty() }
        return main
    }

    private fun guest() {
        StartRig.backend()
        LoginViewModel().distinctLogin()
        assertTrue(StartRig.await { UserSession.currentUser.uid.isNotEmpty() })
    }

    /** A member signed in with an SMS code (login type 2), who has bought nothing. */
    private fun member() {
        guest()
        PhoneCodeViewModel().apply { phoneNumber = "13800000000" }.requestVerCode()
        assertTrue(StartRig.await { BackendStandIn.lastSmsCode() != null })
        LoginViewModel().verCodeLogin("13800000000", BackendStandIn.lastSmsCode())
        assertTrue(StartRig.await { UserSession.currentUser.loginType == 2 })
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The pager hosts home, course, plan and profile; home lists the stand-in's containers; the nav bar switches tabs. */
    @Test
    fun fourTabsHomeFeedAndNavSwitch() {
        val main = main()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)!!
        assertEquals(4, pager.adapter!!.itemCount)
        val types = main.supportFragmentManager.fragments.map { it.javaClass }
        for (tab in listOf(HomeFragment::class.java, CourseFragment::class.java, Plan2Fragment::class.java, ProfileFragment::class.java)) {
            assertTrue(tab.simpleName, types.any { it == tab })
        }
        assertEquals("0", StartRig.received("container_group/list").first()["tab"])
        val feed = home(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The programme card plus the rows of the stand-in's home containers.
        assertTrue(StartRig.await { (feed.adapter?.itemCount ?: 0) >= 4 })
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.nav_course
        assertEquals(1, pager.currentItem)
        assertTrue(StartRig.until { StartRig.texts(pager).contains("全部课程") })
    }

    /** After a rotation the pager's home page is the one the recreated screen shows. */
    @Test
    fun recreatedPagerServesTheShownHomePage() {
        main()
        val main = opened.last().recreate().get()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)!!
        assertSame(home(main), (pager.adapter as TabPagerAdapter).getFragment(0))
    }

    /** Home's label row lists the server's labels and opens one; after a practice its 最近练习 row shows the course. */
    @Test
    fun homeLabelAndRecentPracticeRows() {
        val main = main {
            guest()
            runBlocking { Api.appService.reportPractice(mapOf("session_id" to "1", "play_time" to "300")) }
        }
        val feed = home(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The rows as the user scrolls through the feed.
        val seen = mutableSetOf<String>()
        assertTrue(StartRig.until {
            (0 until (feed.adapter?.itemCount ?: 0)).forEach { feed.scrollToPosition(it); ShadowLooper.idleMainLooper(); seen += StartRig.texts(feed) }
            seen.containsAll(listOf("燃脂", "塑形", "最近练习"))
        })
        val shaping = (0 until feed.adapter!!.itemCount).firstNotNullOf { feed.scrollToPosition(it); ShadowLooper.idleMainLooper(); StartRig.find(feed, "塑形") }
        generateSequence(shaping as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val label = shadowOf(main).nextStartedActivity
        assertEquals(CourseLabelActivity::class.java.name, label.component!!.className)
    }

    /** Home shows the seven-day newbie task; its guide is for VIPs only, so a guest's guide flag stays unset. */
    @Test
    fun newbieTaskCardShownGuideKeptForVip() {
        val main = main()
        // The card comes with the programme's answer, which main() does not wait for.
        assertTrue(StartRig.await { StartRig.texts(home(main).requireView()).containsAll(listOf("0/7", "去练习")) })
        StartRig.await { false }
        assertNotEquals(true, CacheStore.get("has_show_newbie_task_guid", Boolean::class.java))
    }

    /** Profile: a member who bought the month VIP sees its card, with the end date and the renew button. */
    @Test
    fun profileShowsTheMembersVipCard() {
        val main = main { member(); StartRig.buyVip() }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.nav_profile
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue(StartRig.until { "立即续费" in StartRig.texts(profile.requireView()) })
        assertTrue(StartRig.texts(profile.requireView()).any { it.startsWith("有效期至") })
    }

    /** Home feed gate: an unpaid member's tap on a VIP programme course opens the purchase page, not the player. */
    @Test
    fun unpaidMemberVipCourseGoesToPayment() {
        val main = main(::member)
        home(main).gotoProgramSchemePlay(Course(sessionId = 1, isVip = true), null)
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), PaymentSchemeActivity::class.java.name in started)
        assertFalse(CoursePlayActivity::class.java.name in started)
        assertFalse(UserSession.isBasicVip())
    }

    /** The home guide a guest taps away (the plan guide, as the newbie task is on) is marked seen and stays away on the next launch. */
    @Test
    fun tappedAwayHomeGuideStaysAwayOnNextLaunch() {
        val main = main()
        assertTrue(StartRig.until { main.findViewById<View>(R.id.iv_home_guide2)!!.isShown })
        main.findViewById<View>(R.id.view_guide_bg)!!.performClick()
        assertFalse(main.findViewById<View>(R.id.in_home_guide)!!.isShown)
        val next = main {}
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(next.findViewById<View>(R.id.in_home_guide)!!.isShown)
    }

    /** A VIP's newbie-task guide: its start-training tap closes it and plays today's programme course. */
    @Test
    fun newbieGuideStartTrainingPlaysTodaysCourse() {
        val main = main {
            StartRig.backend()
            StartRig.signIn()
            runBlocking { Api.appService.generateObsessionProgram(mapOf()) }
            StartRig.buyVip()
        }
        assertTrue(StartRig.until { main.findViewById<View>(R.id.cl_home_guide3)!!.isShown })
        main.findViewById<View>(R.id.tv_newbie_task_guid_bottom)!!.performClick()
        assertFalse(main.findViewById<View>(R.id.in_home_guide)!!.isShown)
        val opened = mutableListOf<String?>()
        assertTrue(StartRig.until { generateSequence { shadowOf(main).nextStartedActivity }.mapTo(opened) { it.component?.className }; CoursePlayActivity::class.java.name in opened })
    }

    /** Past its free week (dated from sign-up) a member's home shows the free-period dialog, unless in compliance mode. */
    @Test
    fun freePeriodOverShowsItsDialog() {
        val main = main {
            member()
            BackendStandIn.registeredDaysAgo("13800000000", 8)
            BackendStandIn.style("page_style", 0)
            CacheStore.put("has_show_program_scheme_guide", true)
        }
        assertTrue(StartRig.until { home(main).childFragmentManager.fragments.any { it is FreeOverdueDialog } })
    }

    /** On the second opening with notices off, home asks for the notification permission. */
    @Test
    fun secondOpeningWithNoticesOffAsksForNotifications() {
        val main = main {
            member()
            CacheStore.put("has_show_program_scheme_guide", true)
            CacheStore.put("open_app_count", 2)
            shadowOf(StartRig.app().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        }
        assertTrue(StartRig.until { main.supportFragmentManager.fragments.any { it is NoticePermissionDialog } })
    }

    /** The plan card's reset icon asks first, then sends the member back through onboarding. */
    @Test
    fun planCardResetAsksThenReopensOnboarding() {
        val main = main(::member)
        val home = home(main)
        assertTrue(StartRig.until { main.findViewById<View>(R.id.iv_reset_program) != null })
        main.findViewById<View>(R.id.iv_reset_program)!!.performClick()
        assertTrue(StartRig.until { home.childFragmentManager.fragments.any { it is ProgramResetDialog } })
        home.childFragmentManager.fragments.first { it is ProgramResetDialog }.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        assertEquals(OnBoardingActivity::class.java.name, StartRig.nextStarted(main)?.component?.className)
    }

    /** J10: an offline practice report left by another account doesn't hold back the user's own. */
    @Test
    fun offlineReportsPassAnotherAccounts() {
        main {
            guest()
            fun report(session: String, uid: String) = ReportTimeEntity(session, "10", "300", "1", "0", "0", "0", "1", "0", "0", "300", "100", "0", uid)
            CacheStore.put("1", report("1", "someone_else"), 3)
            CacheStore.put("2", report("5", UserSession.currentUser.uid), 3)
        }
        assertTrue(StartRig.await { StartRig.received("practice/report").any { it["session_id"] == "5" && it["is_offline"] == "true" } })
    }
}
