/*
 * Drives the height, weight and target-weight pages of onboarding v2 by sending synthetic touch
 * drags to their ruler views. It then reads back the numbers, BMI text and hints each page shows.
 * Page keys are read from vm.basicItems at the pager's current item, and the shared helpers
 * startOb2, guestObEntity and currentPage come from the Ob2Test file. The last part checks the
 * requests the loading page builds from the chosen values.
 */
package com.selvobex.cn.onboarding

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.start.StartRig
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Rules: the height, weight (BMI) and target-weight pages of onboarding v2, set as the user drags their rulers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["com.tencent.mm.opensdk"])
class Ob2RulesTest {
    @Before
    fun start() = StartRig.backend()

    @After
    fun stop() = BackendStandIn.stop()

    /**
     * Both clocks move together, a quarter second at a time, as on a device: the looper's for posted work and click throttles,
     * the real one for the pages' own 1.5 s click and 1 s page-turn throttles (the intro pages turn on by themselves).
     */
    private fun idle(times: Int = 2) = repeat(times * 4) {
        // With the default of 2, eight rounds advance each clock by two seconds.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        Thread.sleep(250)
    }

    /**
     * The key of the page now shown, which tells whether Next moved on.
     */
    private fun key(activity: OnBoarding2Activity) = activity.vm.basicItems[activity.binding.viewPager.currentItem].key

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /** A finger drag moving the ruler [units] scale marks up, then held still and lifted. */
    private fun drag(ruler: View, units: Int, vertical: Boolean = false) {
        // Each scale mark is taken as 10 dp, counted from 500 px. At xxhdpi the density is 3, so
        // 12 marks end at 500 − 360 = 140 px. A negative count such as −22 drags the other way, to
        // 1160 px.
        val to = 500f - units * 10 * ruler.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // On a vertical ruler the drag runs along y with x fixed at 50; otherwise it runs along x.
        fun touch(action: Int, at: Float, time: Long) =
            ruler.dispatchTouchEvent(MotionEvent.obtain(t, time, action, if (vertical) 50f else at, if (vertical) at else 50f, 0))
        touch(MotionEvent.ACTION_DOWN, 500f, t)
        touch(MotionEvent.ACTION_MOVE, to, t + 10)
        // The second move repeats the same point 890 ms later, so the finger is still when lifted
        // and the ruler stays where the drag ended.
        touch(MotionEvent.ACTION_MOVE, to, t + 900)
        touch(MotionEvent.ACTION_UP, to, t + 910)
        idle(1)
    }

    /** A device whose language writes decimals with a comma still gets the weight dial page. */
    @Test
    @Config(qualifiers = "de-w411dp-h891dp-xxhdpi")
    fun weightDialPageOpensOnADecimalCommaDevice() {
        // The de qualifier gives a German locale, which writes decimals with a comma. The entity
        // asks only for weightCurrent1, and the test expects that to open page key 50.
        val entity = guestObEntity().copy(keys = mutableListOf("weightCurrent1"))
        val activity = StartRig.open(OnBoarding2Activity::class.java, OnBoarding2Activity.createIntent(DanceFitApp.app, entity))
        idle()
        assertEquals(50, key(activity))
        assertTrue(currentPage(activity).itemView.findViewById<View>(R.id.protractorView)!!.isShown)
    }

    @Test
    fun rulersKeepTheirPageUntilTouchedAndBmiAndTargetHintsFollowTheValues() {
        val activity = startOb2()
        idle(3)
        val res = activity.resources

        // Height: Next before the ruler is touched keeps the page; a drag to 170 cm lets it go on.
        activity.binding.viewPager.setCurrentItem(activity.vm.basicItems.indexOfFirst { it.key == 5 }, false)
        idle()
        val height = currentPage(activity).itemView
        // goalIndex is taken as the height the ruler starts at, so the drag covers 170 minus it.
        val shown = activity.vm.goalIndex
        height.findViewById<View>(R.id.tv_next_step)!!.performClick()
        idle()
        assertEquals(5, key(activity))
        drag(height.findViewById(R.id.verRuler)!!, 170 - shown, vertical = true)
        assertEquals("170", text(height, R.id.tv_height_num))
        height.findViewById<View>(R.id.tv_next_step)!!.performClick()
        idle()
        assertEquals(6, key(activity))

        // Weight: the same hold on Next; the BMI shown is weight / 1.70², banded low < 18.5 <= normal <= 22 < high.
        val weight = currentPage(activity).itemView
        weight.findViewById<View>(R.id.tv_next_step)!!.performClick()
        idle()
        assertEquals(6, key(activity))
        // tv_current_bmi is taken from the page's direct children, while findViewById would also
        // search nested layouts.
        val bmi = (weight as ViewGroup).children.first { it.id == R.id.tv_current_bmi } as TextView
        val band = weight.findViewById<View>(R.id.include_bmi1)!!.findViewById<TextView>(R.id.tv_bmi_des)!!
        val ruler = weight.findViewById<View>(R.id.hor_ruler)!!
        // bodyTypeIndex is taken as the starting weight. 72 kg over 1.70 m squared is 72 / 2.89 =
        // 24.9, which is above 22, so high.
        drag(ruler, 72 - activity.vm.bodyTypeIndex)
        assertEquals("72", text(weight, R.id.tv_current_weight_num))
        assertEquals(listOf("24.9", res.getString(R.string.your_BMI_high)), listOf(bmi.text.toString(), band.text.toString()))
        // 50 / 2.89 = 17.3, which is under 18.5, so low. Then 60 / 2.89 = 20.8, which lies in the
        // normal band.
        drag(ruler, 50 - 72)
        assertEquals(listOf("17.3", res.getString(R.string.your_BMI_low)), listOf(bmi.text.toString(), band.text.toString()))
        drag(ruler, 60 - 50)
        assertEquals(listOf("20.8", res.getString(R.string.your_BMI_normal)), listOf(bmi.text.toString(), band.text.toString()))
        weight.findViewById<View>(R.id.tv_next_step)!!.performClick()
        idle()
        assertEquals(7, key(activity))

        // Target weight: it starts 5 kg under the 60 kg chosen; the hint tiers by the share of the current weight.
        val target = currentPage(activity).itemView
        assertEquals("60", text(target, R.id.tv_current_weight))
        val targetRuler = target.findViewById<View>(R.id.hor_ruler)!!
        // The ruler starts at 55, so the drag is 48 − 55 = −7 marks. 48 kg is 12 kg, or 20%, under
        // 60.
        drag(targetRuler, 48 - 55)
        assertEquals("48", text(target, R.id.tv_current_weight_num))
        assertTrue(text(target, R.id.tv_target_title).endsWith("减重20%"))
        assertEquals(res.getString(R.string.reduce_weight_hint_2), text(target, R.id.tv_target_des))
        // 45 kg is 15 kg under 60, or 25%, which moves the hint to the next tier.
        drag(targetRuler, 45 - 48)
        assertTrue(text(target, R.id.tv_target_title).endsWith("减重25%"))
        assertEquals(res.getString(R.string.reduce_weight_hint_3), text(target, R.id.tv_target_des))
        // 66 kg is 6 kg over 60, so the title switches to gain at 10%.
        drag(targetRuler, 66 - 45)
        assertTrue(text(target, R.id.tv_target_title).endsWith("增肌10%"))
        assertEquals(res.getString(R.string.gain_weight_hint_2), text(target, R.id.tv_target_des))
        target.findViewById<View>(R.id.tv_next_step)!!.performClick()
        idle()
        assertEquals(8, key(activity))
        assertEquals(66, activity.vm.targetWeight)

        // The loading page creates the programme from the height and weights chosen; the answer report follows its answer.
        // Frames now wait for the clock: the loading page's endless glow would otherwise advance it frame after frame in one idle.
        ShadowChoreographer.setPaused(true)
        // Jumping to key 27 opens the loading page, which sends both the create and the report
        // requests.
        activity.binding.viewPager.setCurrentItem(activity.vm.basicItems.indexOfFirst { it.key == 27 }, false)
        assertTrue(StartRig.until { StartRig.received("ob_answer/report").isNotEmpty() })
        val created = StartRig.received("create/user/obprogram").single()
        // The created programme takes the ruler results as strings: 170 cm, 60 kg now and 66 kg as
        // the goal.
        assertEquals(listOf("170", "60", "66"), listOf(created["height"], created["current_weight"], created["goal_weight"]))
        val report = StartRig.received("ob_answer/report").single()
        assertEquals(listOf("170", "60"), listOf(report["height"], report["weight"]))
        // The created programme refills the guess-you-like pool the guest's login emptied, for home's 猜你喜欢 row,
        // and the loading page goes on to the plan page.
        assertTrue(StartRig.until { com.selvobex.cn.core.Config.mGuessYouLikePool.isNotEmpty() })
        assertTrue(StartRig.until { key(activity) == 29 })
        assertFalse(activity.isFinishing)
    }
}
