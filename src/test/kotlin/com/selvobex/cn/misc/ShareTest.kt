package com.selvobex.cn.misc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.share.ShareActivity
import com.selvobex.cn.widget.ThreeAppJumpDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J25: the share sheet after a practice loads its share info; with no WeChat or Xiaohongshu it lists every channel and asks before leaving. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Before fun setUp() = Stand.start()
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun shareSheetListsChannelsAndConfirmsWechatJump() {
        Stand.login()
        val share = Stand.open<ShareActivity>(ShareActivity.buildIntent(DanceFitApp.app, Course(title = "燃脂热舞"), 0, null))
        assertEquals(1, BackendStandIn.received("dancefit/share/info").size)
        val channels = share.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(View.VISIBLE, channels.visibility)
        assertEquals(5, channels.adapter!!.itemCount)
        channels.scrollToPosition(3)
        Stand.idle(2)
        channels.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        Stand.idle(2)
        assertTrue(ShadowDialog.getLatestDialog() is ThreeAppJumpDialog)
    }
}
