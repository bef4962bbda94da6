/*
 * Checks notices both on screen and in the Room store, keyed by the signed-in user's uid. The
 * first test waits until the list and the dao agree on one notice. It then confirms "read all"
 * through CommonDialog and waits for the unread count to reach zero and the button to hide. The
 * second test hands PushMessageReceiver a tapped notification whose extras are JSON, then reads
 * the Notice that the started SplashActivity receives as a Parcelable keyed by its class name.
 */
package com.selvobex.cn.misc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cn.jpush.android.api.NotificationMessage
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Notice
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.SplashActivity
import com.selvobex.cn.ui.notice.NoticeCenterActivity
import com.selvobex.cn.widget.CommonDialog
import component.selvobex.jiguang.PushMessageReceiver
import component.selvobex.room.DanceFitDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notice centre lists the server's notices and keeps them in Room; a tapped push opens Splash with its notice. */
@RunWith(RobolectricTestRunner::class)
class NoticeCenterTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun listsStoresAndReadsAllNotices() {
        StartRig.signInWechat()
        val uid = UserSession.getCurrentUser().uid
        val center = StartRig.open(NoticeCenterActivity::class.java, NoticeCenterActivity.createIntent(DanceFitApp.app))
        val dao = DanceFitDatabase.getDatabase().noticeDao()
        // The list and the database fill at different moments, so both are polled in the same
        // condition.
        StartRig.until { center.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount == 1 && dao.queryNotices(uid).isNotEmpty() }
        assertEquals(1, center.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount)
        assertEquals("欢迎加入", dao.queryNotices(uid).single().title)
        val readAll = center.findViewById<View>(R.id.tv_read_all)!!
        assertEquals(View.VISIBLE, readAll.visibility)
        readAll.performClick()
        // This is a lambda because the dialog exists only after the click, so it must be looked up
        // again on every poll.
        val dialog = { center.supportFragmentManager.findFragmentByTag(CommonDialog::class.java.name) }
        StartRig.until { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        // Marking everything read updates the database and hides the button; both happen
        // asynchronously.
        StartRig.until { dao.queryUnReadCount(uid) == 0 && readAll.visibility == View.GONE }
        assertEquals(0, dao.queryUnReadCount(uid))
        assertEquals(View.GONE, readAll.visibility)
    }

    @Test
    fun openedPushStartsSplashWithItsNotice() {
        val app = DanceFitApp.app
        PushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            // admin_push_id in the extras becomes Notice.adminPushId on the started intent.
            notificationExtras = """{"admin_push_id":"p7","title":"新课上线"}"""
        })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("p7", started.getParcelableExtra<Notice>(Notice::class.java.name)!!.adminPushId)
    }
}
