package com.selvobex.cn.pay

import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.start.StartRig.until
import com.selvobex.cn.ui.pay.PaymentResultActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.pay.PaymentSchemeFragment
import com.selvobex.cn.ui.pay.PayTypeFragment
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.ui.setting.AboutActivity
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.pay.StrongPaymentActivity
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog
import com.selvobex.cn.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import component.selvobex.wechat.WechatApi
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Paying a SKU of the payment page with WeChat Pay; the server's order status is the only way to VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class PayTest {
    @Before fun start() {
        StartRig.backend()
        StartRig.signIn()
        StartRig.wechat()
    }
    @After fun stop() = BackendStandIn.stop()

    private fun openPage(): Pair<PaymentSchemeActivity, PaymentSchemeFragment> {
        val page = StartRig.open(PaymentSchemeActivity::class.java, PaymentSchemeActivity.createIntent(DanceFitApp.app))
        // The fragment is attached after the page opens; waiting for its view keeps the later
        // binding access from failing.
        assertTrue(until { page.supportFragmentManager.fragments.any { it is PaymentSchemeFragment && it.view != null } })
        return page to page.supportFragmentManager.fragments.first { it is PaymentSchemeFragment } as PaymentSchemeFragment
    }

    /** Opens the payment page, picks its SKU at [sku], taps the pay button and returns the order the app sent to WeChat. */
    private fun payOnPage(sku: Int = 0): Pair<PaymentSchemeActivity, String> {
        val (page, fragment) = openPage()
        // Position 0 needs no tap; any other position is tapped before paying.
        if (sku != 0) fragment.binding.rvSku.findViewHolderForAdapterPosition(sku)!!.itemView.performClick()
        fragment.binding.includeBottomBtn.tvNextStep.performClick()
        assertTrue(until { StartRig.wechatSent.isNotEmpty() })
        // The single preorder request carries pay_type "1", the value these WeChat tests expect.
        assertEquals("1", BackendStandIn.received("dancefit/pay/preorder").single()["pay_type"])
        return page to (StartRig.wechatSent.single() as PayReq).prepayId.removePrefix("prepay_")
    }

    @Test
    fun paidOrderMakesTheUserVip() {
        val (page, orderId) = payOnPage()
        assertTrue(BackendStandIn.markPaid(orderId))
        // Opening the entry activity stands in for WeChat's return to the app, which starts the
        // order query.
        StartRig.open(WXPayEntryActivity::class.java)
        assertTrue(until { shadowOf(page).nextStartedActivity?.component?.className == PaymentResultActivity::class.java.name })
        assertTrue(UserSession.isBasicVip())
        // The last order query names the order just paid.
        assertEquals(orderId, BackendStandIn.received("dancefit/order/info").last()["order_id"])
    }

    /** The stand-in offers the plan SKU 2001 after a paid month (1001): the app shows its strong-payment popup instead of the result. */
    @Test
    fun paidMonthOpensTheStrongPaymentPopup() {
        // sku = 1 picks the second SKU, the paid month the comment above names.
        val (page, orderId) = payOnPage(sku = 1)
        assertTrue(BackendStandIn.markPaid(orderId))
        StartRig.open(WXPayEntryActivity::class.java)
        var next: Intent? = null
        // The intent is captured inside the lambda because nextStartedActivity removes it from the
        // queue, and reading it again would give another intent or null.
        assertTrue(until { shadowOf(page).nextStartedActivity?.also { next = it } != null })
        assertEquals(StrongPaymentActivity::class.java.name, next!!.component!!.className)
        assertEquals("2001", next!!.getParcelableExtra<StrongPaymentItemEntity>(StrongPaymentItemEntity::class.java.name)!!.productInfo.id)
    }

    /** The monthly subscription signs its contract before the charge (subscribe mode 2): signed but unpaid, the no-money retain popup shows. */
    @Test
    fun signedContractWithoutPaymentLeavesUserUnpaidAndOffersTheNoMoneyRetain() {
        val (page, orderId) = payOnPage()
        // The contract is signed but the order is not paid.
        assertTrue(BackendStandIn.signContract(orderId))
        StartRig.open(WXPayEntryActivity::class.java)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "当前无法完成支付，请稍后重试或联系客服" })
        val fragment = page.supportFragmentManager.fragments.first { it is PaymentSchemeFragment } as PaymentSchemeFragment
        // The retain dialog sits in the fragment's child manager under its class name.
        assertTrue(fragment.childFragmentManager.findFragmentByTag(PaymentSchemeRetainDialog::class.java.name) != null)
        assertFalse(UserSession.isBasicVip())
        // More than one order query shows that the app asked again after the first answer.
        assertTrue(BackendStandIn.received("dancefit/order/info").size > 1)
        // No result page or popup was started.
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** WeChat refuses the pay request (sendReq false): the purchase ends as failed and the user is told. */
    @Test
    fun unsentWechatPayRequestTellsTheUser() {
        // A dynamic proxy stands in for IWXAPI: isWXAppInstalled answers true so that the app goes
        // on to pay, every other boolean method answers false (sendReq included), and the rest
        // answer null.
        WechatApi.mApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, _ ->
            if (m.name == "isWXAppInstalled") true else if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IWXAPI
        val (_, fragment) = openPage()
        fragment.binding.includeBottomBtn.tvNextStep.performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "当前无法完成支付，请稍后重试或联系客服" })
        // The preorder is still placed once, before WeChat refuses the request.
        assertEquals("1", BackendStandIn.received("dancefit/pay/preorder").single()["pay_type"])
    }

    @Test
    fun alipaySubscriptionWithoutAlipayPlacesNoOrder() {
        // The Alipay option is found by its label text, and the text's parent view is tapped.
        val (page, fragment) = openPage()
        (StartRig.find(fragment.binding.viewPayType, page.getString(R.string.ali_pay))!!.parent as View).performClick()
        fragment.binding.includeBottomBtn.tvNextStep.performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == page.getString(R.string.err_install_alipay_pay) })
        assertTrue(BackendStandIn.received("dancefit/pay/preorder").isEmpty())
    }

    /** The pay-type sheet, open when its page is recreated (a rotation), comes back showing the same SKU. */
    @Test
    fun payTypeSheetSurvivesItsPageBeingRecreated() {
        // AboutActivity serves only as a host with a fragment manager for the pay fragment.
        val run = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent(DanceFitApp.app)).setup()
        val pay = PayVirtualFragment.getInstance(run.get().supportFragmentManager)
        ShadowLooper.idleMainLooper()
        // The SKU offers pay types 1 and 2; the sheet opens for it.
        pay.startPayWithDefault(Sku(id = "1001", name = "月卡", price = "30", payType = listOf(1, 2)))
        ShadowLooper.idleMainLooper()
        // recreate destroys and rebuilds the activity, which restores its fragments from saved
        // state.
        run.recreate()
        // The restored sheet is looked up under its class-name tag in the new fragment's child
        // manager; the cast fails if it did not come back.
        val restored = PayVirtualFragment.getInstance(run.get().supportFragmentManager).childFragmentManager
            .findFragmentByTag(PayTypeFragment::class.java.name) as PayTypeFragment
        // "¥30" is the price "30" shown with the currency sign, so the sheet shows the same SKU as
        // before.
        assertTrue(StartRig.texts(restored.requireView()).containsAll(listOf("月卡", "¥30")))
    }
}
