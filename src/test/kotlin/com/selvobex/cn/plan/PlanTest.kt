package com.selvobex.cn.plan

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.main.Plan2Fragment
import com.selvobex.cn.ui.plan.MySelectedPlanActivity
import com.selvobex.cn.ui.plan.PlanNormalActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plan tab, a plan's detail (collect), a paid plan's detail (unpaid: buy bar) and the selected-plan list. */
@RunWith(RobolectricTestRunner::class)
class PlanTest {
    @Before fun start() { StartRig.backend(); StartRig.signIn() }
    @After fun stop() = BackendStandIn.stop()

    /** The item counts of the lists on screen (the stand-in's plans are new-experience banners, shown as images). */
    private fun lists(view: View): List<Int> = when (view) {
        is RecyclerView -> listOf(view.adapter?.itemCount ?: 0)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun planTabListsPlansOfEachTab() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The bare host carries no app theme, so the theme is set before the fragment inflates its
        // views.
        host.setTheme(R.style.AppTheme)
        // commitNow attaches the fragment synchronously, so polling starts with its views already
        // in the tree.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, Plan2Fragment.newInstance()).commitNow()
        // The walk yields one item count per RecyclerView, in tree order, so two lists of one item
        // each are expected once both tabs' requests have returned.
        assertTrue(StartRig.until { lists(host.window.decorView) == listOf(1, 1) })
        // Each tab asks for its plans with its own classify_id, so both 1 and 2 must reach the
        // plan endpoint; toSet ignores their order and any repeats.
        assertEquals(setOf("1", "2"), BackendStandIn.received("dancefit/plan/ordinary").map { it["classify_id"] }.toSet())
    }

    @Test
    fun normalPlanCollects() {
        val activity = StartRig.open(PlanNormalActivity::class.java, PlanNormalActivity.createIntent(DanceFitApp.app, 101))
        // The app's Toolbar throws on a subtitle read before the detail has set one.
        assertTrue(StartRig.until { runCatching { activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.subtitle }.getOrNull() == "7天燃脂计划" })
        // The collect button is clicked only after the subtitle check above, which means the
        // detail has loaded.
        activity.findViewById<View>(R.id.iv_collect)!!.performClick()
        assertTrue(StartRig.until { BackendStandIn.received("dancefit/session/collect").isNotEmpty() })
        // single() also asserts that one click sent exactly one collect request.
        assertEquals("101", BackendStandIn.received("dancefit/session/collect").single()["plan_id"])
    }

    @Test
    fun unpaidSelectedPlanShowsBuyBar() {
        val activity = StartRig.open(PlanSelectedActivity::class.java, PlanSelectedActivity.createIntent(DanceFitApp.app, 102))
        // For this user, who has bought nothing, the pay bar shows once plan 102's detail has
        // loaded.
        assertTrue(StartRig.until { activity.findViewById<View>(R.id.cl_plan_vip_pay)!!.visibility == View.VISIBLE })
        // The start button stays gone alongside the pay bar, so the unpaid plan cannot be started
        // from this screen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_start_session)!!.visibility)
    }

    @Test
    fun selectedPlanListShowsPaidPlans() {
        val activity = StartRig.open(MySelectedPlanActivity::class.java, MySelectedPlanActivity.createIntent(DanceFitApp.app, 2))
        assertTrue(StartRig.until { lists(activity.window.decorView) == listOf(1) })
    }
}
