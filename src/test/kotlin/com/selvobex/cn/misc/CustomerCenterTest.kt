/*
 * Opens the FAQ centre against BackendStandIn. One test waits for the first category's two
 * questions and checks that one enter request was sent. It then taps the first question and
 * follows the captured intent into QuestionDetailActivity until that screen's title loads. The
 * other test taps the bottom feedback entry with no one signed in and expects LoginDisposeActivity
 * to start instead.
 */
package com.selvobex.cn.misc

import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.ui.customer.QuestionDetailActivity
import android.view.View
import android.widget.TextView
import component.selvobex.jiguang.LoginDisposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ centre lists the first category's questions; a question opens its answer. */
@RunWith(RobolectricTestRunner::class)
class CustomerCenterTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun faqListsFirstCategoryAndOpensAnswer() {
        val center = StartRig.open(CustomerCenterActivity::class.java, CustomerCenterActivity.createIntent(DanceFitApp.app))
        val list = center.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The list fills only after the server answers, so until polls for it. The two items
        // belong to the first category alone.
        StartRig.until { list.adapter!!.itemCount == 2 }
        // Opening the screen must send exactly one enter request; a second one would mean the list
        // was fetched twice.
        assertEquals(1, BackendStandIn.received("dancefit/customer_service/enter").size)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(center).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, next.component!!.className)
        val detail = StartRig.open(QuestionDetailActivity::class.java, next)
        // The question's title loads asynchronously, so it is awaited until non-empty before it is
        // compared.
        StartRig.until { detail.findViewById<TextView>(R.id.title)!!.text.isNotEmpty() }
        assertEquals("如何取消自动续费？", detail.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun feedbackAsksGuestToLogIn() {
        val center = StartRig.open(CustomerCenterActivity::class.java, CustomerCenterActivity.createIntent(DanceFitApp.app))
        center.findViewById<View>(R.id.view_bottom)!!.performClick()
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(center).nextStartedActivity.component!!.className)
    }
}
