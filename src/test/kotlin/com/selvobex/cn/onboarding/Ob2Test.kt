/*
 * Runs onboarding v2 end to end against BackendStandIn, entered the way the splash enters it. A
 * guest login through LoginViewModel yields the enterObEntity that OnBoarding2Activity is created
 * with. The top-level helpers guestObEntity, startOb2 and currentPage are shared with the other
 * onboarding tests. Each test moves the pager straight to a page, clicks through it, and checks
 * the backend requests, the payment state in UserSession, and the next activity started, which
 * next<T> asserts and launches. Variants of the entry come from copying the entity or from
 * CacheStore flags set before the activity opens.
 */
package com.selvobex.cn.onboarding

import android.app.Activity
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.Ob2TiktokInterruptActivity
import com.selvobex.cn.ui.onboarding.ob2.PayedPlanEndActivity
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2Ending2NewViewHolder
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import component.selvobex.jiguang.LoginDisposeActivity
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.ui.login.LoginViewModel
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A guest signed in as the splash signs one in, with the onboarding entry the server gave them. */
internal fun guestObEntity(): OldUserObEntity {
    // The entity is read only after the wait has seen it in the session.
    LoginViewModel().distinctLogin()
    StartRig.until { UserSession.currentUser.enterObEntity != null }
    return UserSession.currentUser.enterObEntity!!
}

/** Onboarding v2 opened for a new guest, as the splash opens it. */
internal fun startOb2(): OnBoarding2Activity =
    StartRig.open(OnBoarding2Activity::class.java, OnBoarding2Activity.createIntent(DanceFitApp.app, guestObEntity()))

/** The holder of the page onboarding v2 shows. */
internal fun currentPage(activity: OnBoarding2Activity) =
    (activity.binding.viewPager[0] as RecyclerView).findViewHolderForAdapterPosition(activity.binding.viewPager.currentItem)!!

/** Onboarding v2 against the backend stand-in, entered as the splash screen enters it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["com.tencent.mm.opensdk"])
class Ob2Test {
    @Before
    fun start() = StartRig.backend()

    @After
    fun stopBackend() = BackendStandIn.stop()

    /**
     * Each round moves the looper by one second and real time by 150 ms, so idle(12) covers twelve
     * looper seconds and 1.8 s of wall clock.
     */
    private fun idle(times: Int = 10) = repeat(times) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        Thread.sleep(150)
    }

    /** The guest login the splash screen runs; its ob/enter answer is the entity the splash hands on. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // Reads the activity that from started, asserts it is T, and launches it so the test can
        // keep driving it.
        val intent = StartRig.nextStarted(from)
        assertEquals(T::class.java.name, intent?.component?.className)
        return StartRig.open(T::class.java, intent!!)
    }

    @Test
    fun questionnaireRunsToTheNewUsersPlanPageWithItsInlineOffer() {
        val activity = startOb2()
        // A new user gets no keys from the server: the app's own questionnaire, whose loading page (27) comes before the plan page.
        val keys = activity.vm.basicItems.map { it.key }
        assertEquals(listOf(0, 27, 29), listOf(keys.first()) + keys.takeLast(2))
        idle(12)
        // After twelve idle rounds the pager has turned by itself from the welcome page to page 1.
        assertEquals(1, activity.binding.viewPager.currentItem)
        // The welcome page went on to the transition page, whose own signal lands here within the pager's one-second
        // wall-clock guard and is dropped; on to the gender question.
        activity.binding.viewPager.setCurrentItem(keys.indexOf(1), false)
        idle(2)
        currentPage(activity).itemView.findViewById<View>(R.id.iv_man)!!.performClick()
        idle(4)
        // Tapping iv_man sets gender to 1 and moves the pager one page on.
        assertEquals(1, activity.vm.gender)
        assertEquals(keys.indexOf(1) + 1, activity.binding.viewPager.currentItem)
        // The pickers between (age, height, weights, body types) keep their defaults; on to the result page.
        activity.binding.viewPager.setCurrentItem(activity.vm.basicItems.lastIndex, false)
        idle(2)
        val offer = currentPage(activity) as Ob2Ending2NewViewHolder
        idle(4)
        // Checks that the most recent plan_page request carries an id of 1.
        assertEquals("1", BackendStandIn.received("dancefit/ob/plan_page").last()["id"])
        // The plan list plays the page's full-width video (page type 18) under the offer.
        assertTrue(StartRig.until { offer.itemView.findViewById<View>(R.id.videoPlayerView)?.isShown == true })
    }

    @Test
    fun inlineOfferOrdersButGuestStaysUnpaid() {
        // StartRig.wechat() makes WeChat available, so the pay call reaches wechatSent.
        StartRig.wechat()
        val activity = startOb2()
        activity.binding.viewPager.setCurrentItem(activity.vm.basicItems.lastIndex, false)
        idle(4)
        val offer = currentPage(activity) as Ob2Ending2NewViewHolder
        // The SKU fragment attaches once the plan list binds its payment row.
        assertTrue(StartRig.until { offer.createFragment().view != null })
        // The bottom button, the agreement bar and then the pay button are clicked, so the
        // agreement is accepted before paying.
        offer.itemView.findViewById<View>(R.id.tv_bottom_btn)!!.performClick()
        offer.createFragment().requireView().findViewById<View>(R.id.agreement_bar)!!.performClick()
        offer.itemView.findViewById<View>(R.id.paymentBottomView)!!.findViewById<View>(R.id.tv_next_step_pay)!!.performClick()
        assertTrue(StartRig.until { StartRig.wechatSent.isNotEmpty() })
        // Exactly one preorder went out, for product 1002.
        assertEquals("1002", StartRig.received("pay/preorder").single()["product_id"])
        // WeChat has not paid the order: no VIP, and no page (paid plan page or other) opened.
        assertFalse(UserSession.isBasicVip())
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity())
        // Closing the offer (no retain popup, no strong pay in this scheme) goes home with onboarding finished.
        offer.itemView.findViewById<View>(R.id.iv_cancel)!!.performClick()
        // Idling lets the close finish before the next activity is read.
        idle(2)
        assertEquals(MainActivity::class.java.name, StartRig.nextStarted(activity)?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returningUsersEndPageOfferOpensPaymentSchemeAndGuestStaysUnpaid() {
        // Copying with planResultStyle = 1 gives the returning-user end page, whose bottom button
        // starts PaymentSchemeActivity.
        val activity = StartRig.open(OnBoarding2Activity::class.java,
            OnBoarding2Activity.createIntent(DanceFitApp.app, guestObEntity().copy(planResultStyle = 1)))
        activity.binding.viewPager.setCurrentItem(activity.vm.basicItems.lastIndex, false)
        idle(3)
        (activity.binding.viewPager[0] as RecyclerView).findViewHolderForAdapterPosition(activity.vm.basicItems.lastIndex)!!
            .itemView.findViewById<View>(R.id.tv_bottom_btn)!!.performClick()
        idle(2)
        val offer = next<PaymentSchemeActivity>(activity)
        idle(4)
        // The onboarding activity finishes once the payment scheme opens, while the scheme itself
        // stays open.
        assertTrue(activity.isFinishing)
        assertTrue(BackendStandIn.received("dancefit/pay/page").isNotEmpty())
        assertFalse(UserSession.isBasicVip())
        assertFalse(offer.isFinishing)
    }

    @Test
    fun valueAddOnboardingWithoutItsOwnKeysGetsTheAppsQuestionnaire() {
        val entity = guestObEntity()
        // The value-add flag is set after the guest login and before the activity opens, so the
        // activity sees it when created.
        CacheStore.put("ob_value_add", true)
        val activity = StartRig.open(OnBoarding2Activity::class.java, OnBoarding2Activity.createIntent(DanceFitApp.app, entity))
        // The value-add questionnaire came with no keys: the app's own questionnaire stands in, from its welcome page.
        assertEquals(0, activity.vm.basicItems.firstOrNull()?.key)
    }

    @Test
    fun tiktokAttributedUserIsInterruptedAndJustUsingTheAppEndsOnboarding() {
        val entity = guestObEntity()
        // The flag key ends with the guest's uid, so it marks this user.
        CacheStore.put("tiktok_uer_tag${UserSession.currentUser.uid}", true)
        val activity = StartRig.open(OnBoarding2Activity::class.java, OnBoarding2Activity.createIntent(DanceFitApp.app, entity))
        idle(12)
        // Twelve idle rounds let the intro pages run until the interrupt screen is started.
        val interrupt = next<Ob2TiktokInterruptActivity>(activity)
        interrupt.mBinding.tvJustUseApp.performClick()
        idle(2)
        assertEquals(MainActivity::class.java.name, StartRig.nextStarted(interrupt)!!.component!!.className)
        // Choosing to just use the app marks the onboarding step complete and goes home.
        assertTrue(OnBoardingActivity.isObStepComplete())
        assertTrue(interrupt.isFinishing)
    }

    @Test
    fun payedPlanEndLoadsPurchasedPlanPageAndSendsGuestToLogin() {
        guestObEntity()
        // PayedPlanEndActivity is opened without extras and loads the purchased-plan page by
        // itself.
        val activity = StartRig.open(PayedPlanEndActivity::class.java)
        idle(4)
        assertTrue(BackendStandIn.received("dancefit/ob/purchased_plan_page").isNotEmpty())
        activity.findViewById<View>(R.id.tv_bottom_btn)!!.performClick()
        idle(2)
        // The session belongs to a guest, so the bottom button leads to login.
        assertEquals(LoginDisposeActivity::class.java.name, StartRig.nextStarted(activity)?.component?.className)
    }
}
