package com.selvobex.cn.pay

import android.view.View
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.getAbtConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.CoursePaymentEntity
import com.selvobex.cn.model.Link
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.model.User
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.start.StartRig.until
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.pay.FullScreenPaymentActivity
import com.selvobex.cn.ui.pay.HalfCoursePaymentActivity
import com.selvobex.cn.ui.pay.PaymentCenterFragment
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog
import com.selvobex.cn.ui.setting.AboutActivity
import androidx.appcompat.widget.Toolbar
import com.selvobex.cn.ui.pay.PaymentSchemeFragment
import com.selvobex.cn.ui.pay.widget.PaymentCancelRetainDialog
import com.selvobex.cn.ui.pay.StrongPaymentActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import component.selvobex.jiguang.LoginDisposeActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The VIP purchase pages: locked courses lead to the payment page, a VIP plays; the strong-payment popup pays its SKU; the retain popups. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class VipPagesTest {
    @Before fun start() {
        StartRig.backend()
        StartRig.signIn()
        StartRig.wechat()
    }
    /**
     * The assertions below, such as a single preorder or exactly two, assume each test starts with
     * no requests received.
     */
    @After fun stop() = BackendStandIn.stop()

    private fun vipCourse() = runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "3")).result!! }

    @Test
    fun halfCoursePageSendsTheUnpaidUserToPaymentAndTheVipToPlay() {
        val page = StartRig.open(HalfCoursePaymentActivity.createIntent(DanceFitApp.app, CoursePaymentEntity(sessionList = listOf(vipCourse()))))
        // The user is not yet VIP, so tapping play must lead to the payment page rather than the
        // player.
        page.findViewById<View>(R.id.tv_play)!!.performClick()
        assertEquals(PaymentSchemeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        StartRig.order("1001")
        UserSession.setCurrentUser(runBlocking { Api.appService.getUserCommonInfo(mutableMapOf()).result!! })
        page.findViewById<View>(R.id.iv_cover)!!.performClick()
        // nextStartedActivity takes each started intent off the queue, so the payment page's
        // intent read earlier does not come back here.
        assertEquals(CoursePlayActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun fullScreenPaymentOpensThePaymentPageForALockedCourse() {
        // linkContent names session 3, the same course that vipCourse loads.
        val remind = BottomRemind(link = Link(linkContent = "3"), sessionType = 1, clickRange = 1)
        val page = StartRig.open(FullScreenPaymentActivity.createIntent(DanceFitApp.app, remind))
        // A tap before the course has loaded only asks for it again.
        assertTrue(until { page.findViewById<View>(R.id.iv_background)!!.performClick(); page.isFinishing })
        // Once the page is finishing, the last activity it started must be the payment page.
        assertEquals(PaymentSchemeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** The VIP centre link (type 4) opens the server's page-type-3 scheme as PaymentCenterFragment. */
    private fun openCentre(): Pair<PaymentSchemeActivity, PaymentCenterFragment> {
        // AboutActivity serves only as a host for Router.navigate to start from.
        val host = StartRig.open(AboutActivity::class.java, AboutActivity.createIntent(DanceFitApp.app))
        Router.navigate(host, Link(linkType = 4))
        // The cast fails the test if the link starts anything other than PaymentSchemeActivity.
        val page = StartRig.open(StartRig.nextStarted(host)!!) as PaymentSchemeActivity
        // The fragment is added only after the scheme loads, so the test waits until it has a
        // view.
        assertTrue(until { page.supportFragmentManager.fragments.any { it is PaymentCenterFragment && it.view != null } })
        return page to page.supportFragmentManager.fragments.first { it is PaymentCenterFragment } as PaymentCenterFragment
    }

    /** The centre shows its two tabs; leaving first shows its retain popup. */
    @Test
    fun vipCentreShowsItsTabsAndOffersItsRetainPopupOnLeaving() {
        val (page, center) = openCentre()
        // 会员 and 超值套餐 are the two tab titles.
        assertTrue(StartRig.texts(center.requireView()).containsAll(listOf("会员", "超值套餐")))
        // The toolbar's navigation button, as the page binds it.
        (Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(center.mBinding.toolbar) as View).performClick()
        val tag = PaymentSchemeRetainDialog::class.java.name
        // The dialog is added to the fragment's child manager under its class name as tag.
        assertTrue(until { center.childFragmentManager.findFragmentByTag(tag)?.view != null })
        // The first press of the navigation button shows the popup instead of closing the page.
        assertFalse(page.isFinishing)
    }

    /** 开通会员 buys the opening tab's sku at once, and 超值套餐's once that tab is tapped. */
    @Test
    fun vipCentreSellsTheSelectedTabsSku() {
        val center = openCentre().second
        center.mBinding.bottomBtn.tvNextStep.performClick()
        // The opening tab sells sku 1002, as checked at the end.
        assertTrue(until { BackendStandIn.received("dancefit/pay/preorder").size == 1 })
        center.mBinding.includeTop.tvTabBarTitleRight.performClick()
        // Lets the main looper run the tab switch's posted work before the next purchase.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        center.mBinding.bottomBtn.tvNextStep.performClick()
        assertTrue(until { BackendStandIn.received("dancefit/pay/preorder").size == 2 })
        // Order matters: 1002 comes from the opening tab and 1003 from 超值套餐.
        assertEquals(listOf("1002", "1003"), BackendStandIn.received("dancefit/pay/preorder").map { it["product_id"] })
    }

    /** Opens the single-SKU strong-payment popup on [link], taps it and accepts the agreement. */
    private fun strongPay(link: Link): StrongPaymentActivity {
        // The fields show up in the preorder: productInfo.id 2001 is sent as product_id and skuId
        // 1001 as product_sub_id.
        val entity = StrongPaymentItemEntity(skuNum = 1, link = link, productInfo = Sku(id = "2001", payType = listOf(1)), id = 7, skuId = 1001)
        val page = StartRig.open(StrongPaymentActivity::class.java, StrongPaymentActivity.createIntent(DanceFitApp.app, entity))
        page.findViewById<View>(R.id.cl_root)!!.performClick()
        val tag = AgreementDialog::class.java.name
        // The agreement has to be accepted before the payment request goes out.
        assertTrue(until { (page.supportFragmentManager.findFragmentByTag(tag) as? AgreementDialog)?.dialog != null })
        (page.supportFragmentManager.findFragmentByTag(tag) as AgreementDialog).dialog!!.findViewById<View>(R.id.tv_submit)!!.performClick()
        return page
    }

    @Test
    fun strongPaymentPaysItsSkuAndACancelKeepsTheUserUnpaid() {
        strongPay(Link(linkType = 5))
        assertTrue(until { StartRig.wechatSent.isNotEmpty() })
        // single() also asserts that the tap sent exactly one preorder.
        val preorder = BackendStandIn.received("dancefit/pay/preorder").single()
        assertEquals(listOf("2001", "2", "1001"), listOf(preorder["product_id"], preorder["payment_order_type"], preorder["product_sub_id"]))
        StartRig.wechatAnswer = BaseResp.ErrCode.ERR_USER_CANCEL
        // Opening the entry activity hands the cancel answer back to the waiting page.
        StartRig.open(WXPayEntryActivity::class.java)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "支付取消" })
        assertFalse(UserSession.isAnyVip())
        // A cancelled payment never asks the backend for order info.
        assertTrue(BackendStandIn.received("dancefit/order/info").isEmpty())
    }

    /** Retain (style 2, as the server's abt config sets it): a cancelled payment offers the cancel-retain popup; closing it offers the sku's retain popup and the page stays. */
    @Test
    fun closingTheCancelRetainPopupOffersTheSkusRetainPopup() {
        // Fetches the abt config first, since the retain style comes from it.
        runBlocking { getAbtConfig() }
        val page = StartRig.open(PaymentSchemeActivity::class.java, PaymentSchemeActivity.createIntent(DanceFitApp.app))
        assertTrue(until { page.supportFragmentManager.fragments.any { it is PaymentSchemeFragment && it.view != null } })
        val fragment = page.supportFragmentManager.fragments.first { it is PaymentSchemeFragment } as PaymentSchemeFragment
        // Taps the bottom button to start a WeChat payment for the selected scheme.
        fragment.binding.includeBottomBtn.tvNextStep.performClick()
        assertTrue(until { StartRig.wechatSent.isNotEmpty() })
        StartRig.wechatAnswer = BaseResp.ErrCode.ERR_USER_CANCEL
        StartRig.open(WXPayEntryActivity::class.java)
        val cancelRetain = PaymentCancelRetainDialog::class.java.name
        assertTrue(until { fragment.childFragmentManager.findFragmentByTag(cancelRetain)?.view != null })
        fragment.childFragmentManager.findFragmentByTag(cancelRetain)!!.requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        // This checks only that the retain dialog is added, not that its view has been built.
        assertTrue(until { fragment.childFragmentManager.findFragmentByTag(PaymentSchemeRetainDialog::class.java.name) != null })
        assertFalse(page.isFinishing)
    }

    @Test
    fun challengePurchaseAsksASignedOutUserToLogIn() {
        // An empty User stands for a signed-out user.
        UserSession.setCurrentUser(User())
        val page = strongPay(Link(linkType = 11, linkContent = "5"))
        assertTrue(until { shadowOf(page).nextStartedActivity?.component?.className == LoginDisposeActivity::class.java.name })
        // Login comes first, so no preorder is sent.
        assertTrue(BackendStandIn.received("dancefit/pay/preorder").isEmpty())
    }

    /** The payment page's countdown ticks on a shared thread: pages opened and closed leave no thread each behind. */
    @Test
    fun closedPaymentPagesLeaveNoCountdownThreads() {
        // Countdown threads are counted by their thread name.
        fun countdownThreads() = Thread.getAllStackTraces().keys.count { it.name == "CountDownViewThread" }
        // Threads left running by earlier tests are counted here, so only the growth is checked.
        val before = countdownThreads()
        repeat(2) {
            // setup() creates, starts and resumes the activity, as a real launch would.
            val run = Robolectric.buildActivity(PaymentSchemeActivity::class.java, PaymentSchemeActivity.createIntent(DanceFitApp.app)).setup()
            assertTrue(until { run.get().supportFragmentManager.fragments.any { it is PaymentSchemeFragment && it.view != null } })
            // Runs the full teardown that should release each page's countdown.
            run.pause().stop().destroy()
        }
        // Two pages may leave at most one extra thread, the shared one, not one thread per page.
        assertTrue(countdownThreads() - before <= 1)
    }
}
