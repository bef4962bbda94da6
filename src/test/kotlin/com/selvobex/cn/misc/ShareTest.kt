/*
 * Opens ShareActivity for a signed-in user with a finished course. It checks that the activity
 * asks BackendStandIn for share info exactly once and that its channel list ends up with five
 * entries.
 */
package com.selvobex.cn.misc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.model.Course
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.share.ShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The share sheet after a practice loads its share info; with no WeChat or Xiaohongshu it lists every channel. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun shareSheetLoadsShareInfoAndListsEveryChannel() {
        StartRig.signInWechat()
        val share = StartRig.open(ShareActivity::class.java, ShareActivity.buildIntent(DanceFitApp.app, Course(title = "燃脂热舞"), 0, null))
        val channels = share.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for both the share-info request and a five-item adapter before asserting. Five is
        // every channel, because no WeChat or Xiaohongshu app is present.
        StartRig.until { BackendStandIn.received("dancefit/share/info").isNotEmpty() && channels.adapter?.itemCount == 5 }
        assertEquals(1, BackendStandIn.received("dancefit/share/info").size)
        assertEquals(View.VISIBLE, channels.visibility)
        assertEquals(5, channels.adapter!!.itemCount)
    }
}
