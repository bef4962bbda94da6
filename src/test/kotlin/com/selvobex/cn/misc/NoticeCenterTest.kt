package com.selvobex.cn.misc

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cn.jpush.android.api.NotificationMessage
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Notice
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

/** J27: the notice centre lists the server's notices and keeps them in Room; a tapped push opens Splash with its notice. */
@RunWith(RobolectricTestRunner::class)
class NoticeCenterTest {
    @Before fun setUp() = Stand.start()
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun listsStoresAndReadsAllNotices() {
        Stand.login()
        val uid = UserSession.getCurrentUser().uid
        val center = Stand.open<NoticeCenterActivity>(NoticeCenterActivity.createIntent(DanceFitApp.app))
        assertEquals(1, center.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount)
        val dao = DanceFitDatabase.getDatabase().noticeDao()
        assertEquals("欢迎加入", dao.queryNotices(uid).single().title)
        val readAll = center.findViewById<View>(R.id.tv_read_all)!!
        assertEquals(View.VISIBLE, readAll.visibility)
        readAll.performClick()
        Stand.idle(2)
        val dialog = (center as FragmentActivity).supportFragmentManager.findFragmentByTag(CommonDialog::class.java.name)
        dialog!!.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        Stand.idle()
        assertEquals(0, dao.queryUnReadCount(uid))
        assertEquals(View.GONE, readAll.visibility)
    }

    @Test
    fun openedPushStartsSplashWithItsNotice() {
        val app = DanceFitApp.app
        PushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationExtras = """{"admin_push_id":"p7","title":"新课上线"}"""
        })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("p7", started.getParcelableExtra<Notice>(Notice::class.java.name)!!.adminPushId)
    }
}
