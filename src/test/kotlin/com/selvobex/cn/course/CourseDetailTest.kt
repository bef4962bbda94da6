package com.selvobex.cn.course

import backend.BackendStandIn
import com.selvobex.cn.model.Course
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.course.CourseDetailActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.R
import component.selvobex.jiguang.LoginDisposeActivity
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The course detail shows the server's course, the heart collects it, an unpaid VIP course pays first. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailTest {
    @After fun stop() = BackendStandIn.stop()

    private fun open(id: Int): CourseDetailActivity {
        val intent = CourseDetailActivity.createIntent(com.selvobex.cn.DanceFitApp.app, Course().apply { sessionId = id })
        return StartRig.open(CourseDetailActivity::class.java, intent)
    }

    @Test
    fun showsDetailAndCollects() {
        StartRig.backend()
        StartRig.signIn()
        val activity = open(1)
        val title = activity.findViewById<TextView>(R.id.tv_course_title)!!
        assertTrue(StartRig.until { title.text == "燃脂尊巴入门" })
        activity.findViewById<android.view.View>(R.id.iv_collect)!!.performClick()
        assertTrue(StartRig.until { BackendStandIn.received("dancefit/session/collect").isNotEmpty() })
        val sent = BackendStandIn.received("dancefit/session/collect").single()
        // One tap must send exactly one request, with is_collect 1 for session 1.
        assertEquals("1" to "1", sent["is_collect"] to sent["session_id"])
    }

    @Test
    fun unpaidVipCourseOpensPayment() {
        StartRig.backend()
        StartRig.signIn()
        val activity = open(3)
        val title = activity.findViewById<TextView>(R.id.tv_course_title)!!
        assertTrue(StartRig.until { title.text == "韩舞基础律动" })
        // Course 3 is served as a VIP course the user has not paid for, so play starts the payment
        // page instead.
        activity.findViewById<android.view.View>(R.id.tv_play)!!.performClick()
        assertEquals(PaymentSchemeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun signedOutCollectGoesToLogin() {
        StartRig.backend()
        val activity = open(1)
        assertTrue(StartRig.until { activity.findViewById<TextView>(R.id.tv_course_title)!!.text == "燃脂尊巴入门" })
        activity.findViewById<android.view.View>(R.id.iv_collect)!!.performClick()
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // When signed out, the tap sends nothing to the server.
        assertTrue(BackendStandIn.received("dancefit/session/collect").isEmpty())
    }
}
