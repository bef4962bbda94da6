/*
 * Answers three questions of onboarding v2 as a guest and checks the values the loading page sends
 * to create/user/obprogram. show jumps the ViewPager2 straight to the page for a question key and
 * returns its view holder once bound. answer then scrolls that page's option list and clicks one
 * option. The @Config qualifiers fix screen size and density, so layouts are the same on every
 * run.
 */
package com.selvobex.cn.onboarding

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Rules: the onboarding v2 answers the program is created from. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Ob2AnswersTest {
    @Before
    fun start() {
        StartRig.backend()
        StartRig.signIn("guest")
    }

    @After
    fun stop() = BackendStandIn.stop()

    private fun show(activity: OnBoarding2Activity, key: Int): RecyclerView.ViewHolder {
        // Question keys are looked up by position in vm.basicItems, so the page index follows
        // whatever questionnaire the view model built.
        val index = activity.vm.basicItems.indexOfFirst { it.key == key }
        activity.binding.viewPager.setCurrentItem(index, false)
        var page: RecyclerView.ViewHolder? = null
        // viewPager[0] is ViewPager2's inner RecyclerView. The holder is captured inside the
        // condition so that the bound page can be returned.
        StartRig.until { (activity.binding.viewPager[0] as RecyclerView).findViewHolderForAdapterPosition(index).also { page = it } != null }
        return page!!
    }

    /** Taps option [option] of the question page [key], as the user answers it. */
    private fun answer(activity: OnBoarding2Activity, key: Int, option: Int) {
        val options = show(activity, key).itemView.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Scrolling first makes the option's holder exist even when the option starts off screen.
        options.scrollToPosition(option)
        StartRig.until { options.findViewHolderForAdapterPosition(option) != null }
        options.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
    }

    /** No keys from the server: the app's own questionnaire; its frequency, run-state and practice-level answers reach create/user/obprogram. */
    @Test
    fun defaultQuestionnaireSendsFrequencyRunStateAndPracticeLevelAnswered() {
        val activity = StartRig.open(OnBoarding2Activity::class.java, OnBoarding2Activity.createIntent(StartRig.app(), OldUserObEntity()))
        answer(activity, 15, 2)
        // The tapped option shows as picked on its own background; the option beside it keeps the plain fill.
        val options = show(activity, 15).itemView.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Some option layouts paint their fill on a container view and others on the item itself;
        // either way the gradient colors are compared.
        fun fill(option: Int) = options.findViewHolderForAdapterPosition(option)!!.itemView.let { it.findViewById<View>(R.id.container) ?: it }
            .let { (it.background as GradientDrawable).colors!!.toList() }
        assertNotEquals(fill(1), fill(2))
        answer(activity, 16, 0)
        answer(activity, 19, 1)
        // Frames now wait for the clock: the loading page's endless glow would otherwise advance it frame after frame in one idle.
        ShadowChoreographer.setPaused(true)
        // Showing key 27, the loading page, is what leads to the create request.
        show(activity, 27)
        StartRig.await { StartRig.received("create/user/obprogram").isNotEmpty() }
        val sent = StartRig.received("create/user/obprogram").single()
        // The taps were options 2, 0 and 1; the sent values 3, 1 and 2 are each one more.
        assertEquals(listOf("3", "1", "2"), listOf(sent["frequency"], sent["run_state"], sent["practice_level"]))
    }
}
