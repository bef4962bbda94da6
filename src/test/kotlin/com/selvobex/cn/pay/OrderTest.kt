package com.selvobex.cn.pay

import android.view.View
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.start.StartRig.texts
import com.selvobex.cn.start.StartRig.until
import com.selvobex.cn.ui.order.OrderCenterActivity
import com.selvobex.cn.ui.order.OrderDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: the order centre lists the paid orders (not the unpaid ones), opens an order's details, and lists invoices. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    @Before fun start() {
        StartRig.backend()
        StartRig.signIn()
    }
    @After fun stop() = BackendStandIn.stop()

    @Test
    fun paidOrderIsListedAndOpensItsDetails() {
        val paid = StartRig.order("2001")
        StartRig.order("1001", paid = false)
        val center = StartRig.open(OrderCenterActivity.createIntent(DanceFitApp.app, 1)) as OrderCenterActivity
        assertTrue(until { "精选课会员" in texts(center.window.decorView) })
        assertFalse("月度会员" in texts(center.window.decorView))
        (StartRig.find(center.window.decorView, "精选课会员")!!.parent as View).performClick()
        val next = shadowOf(center).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        val details = StartRig.open(next) as OrderDetailsActivity
        assertEquals(paid, details.mBinding.tvOrderNo.text.toString())
    }

    @Test
    fun invoiceListOffersInvoicing() {
        StartRig.order("1003")
        val center = StartRig.open(OrderCenterActivity.createIntent(DanceFitApp.app, 2)) as OrderCenterActivity
        assertTrue(until { "申请开票" in texts(center.window.decorView) })
        assertTrue(BackendStandIn.received("api/invoice/list").isNotEmpty())
    }
}
