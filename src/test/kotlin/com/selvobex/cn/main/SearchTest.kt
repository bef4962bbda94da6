/*
 * Drives the search screens under Robolectric against BackendStandIn. setUp starts the backend and
 * signs in as a guest before each test, and tearDown stops it, so no test sees another's server.
 * One test taps the first hot word and follows the captured intent into the result screen, then
 * checks the course shown and the title the server received. The other submits a search, reopens
 * the screen to see it in history, and then clears that history through the confirmation dialog.
 */
package com.selvobex.cn.main

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.search.SearchActivity
import com.selvobex.cn.ui.search.SearchResultActivity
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

/** Search by a hot word, then the result screen lists the matching courses. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before fun setUp() {
        StartRig.backend()
        StartRig.signIn("guest")
    }
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun hotWordSearchOpensResults() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(StartRig.app(), "燃脂", 1)).setup().get()
        val hotKeys = search.findViewById<RecyclerView>(R.id.rcy_hot_key)!!
        // The hot words come from the server, so the adapter is polled until it holds at least one
        // item.
        assertTrue(StartRig.await { (hotKeys.adapter?.itemCount ?: 0) > 0 })
        // Robolectric gives views no size on its own, so the list is measured and given a 1000 by
        // 1000 frame. Without that, findViewHolderForAdapterPosition finds no bound holder and the
        // !! fails.
        hotKeys.measure(0, 0)
        hotKeys.layout(0, 0, 1000, 1000)
        val word = hotKeys.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("尊巴", StartRig.texts(word).single())
        word.performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, next.component?.className)
        // Tapping a hot word both starts the result screen and finishes the search screen. The
        // result screen is therefore built by hand from the captured intent.
        assertTrue(search.isFinishing)
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, next).setup().get()
        assertTrue(StartRig.await { StartRig.texts(result.window.decorView).contains("燃脂尊巴入门") })
        // The last search request's title must be the tapped word, not the word passed to
        // createIntent.
        assertEquals("尊巴", StartRig.received("plan/course/search").last()["title"])
    }

    /** A search is kept in the history of the next search screen; clearing it (an empty value) leaves none. */
    @Test
    fun historyKeptThenCleared() {
        val first = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(StartRig.app(), "燃脂", 1)).setup().get()
        first.findViewById<TextView>(R.id.edt_search)!!.apply { text = "瑜伽" }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A new activity reads the stored history, so the single search made on the first screen
        // shows as exactly one item.
        val again = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(StartRig.app(), "燃脂", 1)).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.rcy_history)!!
        assertEquals(1, history.adapter!!.itemCount)
        again.findViewById<View>(R.id.tv_delete)!!.performClick()
        StartRig.await { again.supportFragmentManager.fragments.any { it is DialogFragment } }
        // The dialog's tv_submit confirms the clear, so the third screen has no history and hides
        // gp_history.
        again.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        val third = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(StartRig.app(), "燃脂", 1)).setup().get()
        assertFalse(third.findViewById<View>(R.id.gp_history)!!.isVisible)
    }
}
