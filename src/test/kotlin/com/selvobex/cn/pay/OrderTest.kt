/*
 * Runs OrderCenterActivity against BackendStandIn with a signed-in user, seeding orders through
 * StartRig.order before the page opens. The first test reads each GeneralOrderFragment tab by its
 * TYPE argument, waits for the seeded titles, and follows a paid order into OrderDetailsActivity.
 * The second goes through the page's action sheet to the invoice list, which is the same activity
 * opened in another mode.
 */
package com.selvobex.cn.pay

import android.view.View
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.start.StartRig.texts
import com.selvobex.cn.start.StartRig.until
import com.selvobex.cn.ui.order.OrderCenterActivity
import com.selvobex.cn.ui.order.OrderDetailsActivity
import com.selvobex.cn.ui.order.GeneralOrderFragment
import com.selvobex.cn.ui.user.widget.ActionSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order centre lists the paid orders (not the unpaid ones), opens an order's details, and lists invoices. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * Every test needs a running backend and a signed-in user before StartRig.order can place
     * orders for that user.
     */
    @Before fun start() {
        StartRig.backend()
        StartRig.signIn()
    }
    @After fun stop() = BackendStandIn.stop()

    /** The 会员 tab asks for VIP orders (type 0), the 精选计划 tab for plan orders (type 1); unpaid orders are not listed. */
    @Test
    fun paidOrderIsListedUnderItsTabAndOpensItsDetails() {
        // StartRig.order returns the order number, which is kept to compare with the details page.
        val paid = StartRig.order("2001")
        StartRig.order("1003")
        StartRig.order("1001", paid = false)
        val center = StartRig.open(OrderCenterActivity.createIntent(DanceFitApp.app, 1)) as OrderCenterActivity
        // Keys each tab's view by its TYPE argument, so tabs[0] holds the VIP orders and tabs[1]
        // the plan orders.
        val tabs = center.supportFragmentManager.fragments.filterIsInstance<GeneralOrderFragment>().associate { it.requireArguments().getInt("TYPE") to it.requireView() }
        assertTrue(until { "精选课会员" in texts(tabs[1]!!) && "年度会员" in texts(tabs[0]!!) })
        // Each product must appear only under its own tab.
        assertFalse("精选课会员" in texts(tabs[0]!!))
        assertFalse("年度会员" in texts(tabs[1]!!))
        // This title must be absent from both tabs at once, so the whole window is searched.
        assertFalse("月度会员" in texts(center.window.decorView))
        (StartRig.find(tabs[1]!!, "精选课会员")!!.parent as View).performClick()
        val next = shadowOf(center).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        // Opening the captured intent shows that it carries the order whose row was tapped.
        val details = StartRig.open(next) as OrderDetailsActivity
        assertEquals(paid, details.mBinding.tvOrderNo.text.toString())
    }

    /** The order centre's menu offers invoices (the server's invoice_switch 1); its invoice list offers invoicing. */
    @Test
    fun orderMenuOpensTheInvoiceList() {
        StartRig.order("1003")
        val center = StartRig.open(OrderCenterActivity.createIntent(DanceFitApp.app, 1)) as OrderCenterActivity
        assertTrue(until { "年度会员" in texts(center.window.decorView) })
        center.findViewById<View>(R.id.iv_more)!!.performClick()
        val tag = ActionSheetDialog::class.java.name
        // The sheet is a fragment shown by tag, so its view exists only after the transaction
        // runs, and until polls for it.
        assertTrue(until { center.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        center.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(R.id.btn_invoice)!!.apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // The invoice button starts another OrderCenterActivity, whose mType of 2 selects the
        // invoice list.
        val invoices = StartRig.open(StartRig.nextStarted(center)!!) as OrderCenterActivity
        assertEquals(2, invoices.mType)
        assertTrue(until { "申请开票" in texts(invoices.window.decorView) })
        // The list must come from the invoice endpoint.
        assertTrue(BackendStandIn.received("api/invoice/list").isNotEmpty())
    }
}
