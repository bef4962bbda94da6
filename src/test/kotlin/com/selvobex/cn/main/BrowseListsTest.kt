package com.selvobex.cn.main

import android.content.Intent
import backend.BackendStandIn
import com.selvobex.cn.model.Label
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.category.CategoryActivity
import com.selvobex.cn.ui.course.label.CourseLabelActivity
import com.selvobex.cn.ui.yoga.YogaListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Category, label and yoga lists, loaded from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BrowseListsTest {
    @Before fun setUp() {
        StartRig.backend()
        // A guest session is the only sign-in these lists get.
        StartRig.signIn("guest")
    }
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun categoryListsLabelCourses() {
        val intent = CategoryActivity.createIntent(StartRig.app(), Label(title = "尊巴", labelId = 12))
        val activity = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        assertTrue(StartRig.await { StartRig.texts(activity.window.decorView).contains("燃脂尊巴入门") })
        // The label id 12 from the intent's Label is forwarded as label_id.
        assertEquals("12", StartRig.received("filter/label/session").last()["label_id"])
    }

    @Test
    fun courseLabelShowsLabelTabs() {
        // The page only has to request label/list and show both label tabs.
        val intent = CourseLabelActivity.newIntent(StartRig.app(), "1", "12", 1)
        val activity = Robolectric.buildActivity(CourseLabelActivity::class.java, intent).setup().get()
        assertTrue(StartRig.await { StartRig.texts(activity.window.decorView).containsAll(listOf("燃脂", "塑形")) })
        assertTrue(StartRig.received("label/list").isNotEmpty())
    }

    @Test
    fun yogaListShowsYogaCoursesAndPlans() {
        val intent = Intent(StartRig.app(), YogaListActivity::class.java)
        val activity = Robolectric.buildActivity(YogaListActivity::class.java, intent).setup().get()
        assertTrue(StartRig.await { StartRig.texts(activity.window.decorView).contains("晨间唤醒瑜伽") })
        // The yoga page asks for plans with plan_type 3 and for courses with course_type 8, and
        // the last request of each is checked.
        assertEquals("3", StartRig.received("plan/ordinary").last()["plan_type"])
        assertEquals("8", StartRig.received("filter/label/session").last()["course_type"])
    }
}
