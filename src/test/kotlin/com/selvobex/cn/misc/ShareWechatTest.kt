/*
 * Covers the 微信好友 channel of ShareActivity, with the WeChat open SDK loaded through Robolectric's
 * instrumenting class loader as @Config asks. setUp starts BackendStandIn, gives consent and signs
 * in through WeChat, and both tests reach the channel through openAndTapWechatFriend. Without
 * StartRig.wechat() the tap ends in an install prompt. With it, a confirm dialog leads to an image
 * request recorded in StartRig.wechatSent, and pausing and resuming the activity brings up the
 * RedPacketDialog award a single time.
 */
package com.selvobex.cn.misc

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.model.Course
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.share.ShareActivity
import com.selvobex.cn.widget.RedPacketDialog
import com.selvobex.cn.widget.ThreeAppJumpDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Sharing the practice picture to a WeChat friend, without WeChat and with it, and the share award shown once. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class ShareWechatTest {
    @Before fun setUp() {
        StartRig.backend()
        StartRig.consent()
        StartRig.signInWechat()
    }

    @After fun tearDown() = BackendStandIn.stop()

    /**
     * Built when JUnit creates the test instance, once per test, so each test gets a fresh
     * activity. setup() later takes it through create, start and resume.
     */
    private val controller = Robolectric.buildActivity(ShareActivity::class.java,
        ShareActivity.buildIntent(StartRig.app(), Course(title = "燃脂热舞"), 0, null))

    /** Opens the share sheet after a finished practice, picks the completion card, scrolls the channel row to "微信好友" and taps it. */
    private fun openAndTapWechatFriend(): ShareActivity {
        val share = controller.setup().get()
        // ViewPager2's only child is its inner RecyclerView; page 0 is the completion card that is
        // picked before sharing.
        val pages = share.mBinding.viewPager.getChildAt(0) as RecyclerView
        assertTrue(StartRig.until { pages.findViewHolderForAdapterPosition(0) != null })
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val channels = share.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(StartRig.until { channels.adapter?.itemCount == 5 })
        // Scrolling to position 3 makes the 微信好友 row bind so its label can be found. The click
        // then goes to the label's parent, which is the row view.
        channels.scrollToPosition(3)
        assertTrue(StartRig.until { StartRig.find(channels, "微信好友") != null })
        (StartRig.find(channels, "微信好友")!!.parent as View).performClick()
        return share
    }

    /**
     * Counts the RedPacketDialog fragments currently attached, so a second award would show up as
     * 2.
     */
    private fun awards(share: FragmentActivity) =
        share.supportFragmentManager.fragments.count { it is RedPacketDialog }

    @Test
    fun withoutWechatAsksToInstallIt() {
        openAndTapWechatFriend()
        assertTrue(StartRig.until { ShadowToast.getTextOfLatestToast() == "请先安装微信" })
        // No dialog at all: with WeChat missing, the flow stops before ThreeAppJumpDialog.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun wechatGetsThePictureAndTheAwardShowsOnce() {
        StartRig.wechat()
        val share = openAndTapWechatFriend()
        assertTrue(StartRig.until { ShadowDialog.getLatestDialog() is ThreeAppJumpDialog })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure)!!.performClick()
        assertTrue(StartRig.await { StartRig.wechatSent.isNotEmpty() })
        val req = StartRig.wechatSent.single() as SendMessageToWX.Req
        // WXSceneSession is the SDK's scene for a chat with a friend.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue((req.message.mediaObject as WXImageObject).imageData.isNotEmpty())

        // Pausing and resuming acts as the return from WeChat. The award appears after it and the
        // share sheet's root is hidden.
        controller.pause().resume()
        assertTrue(StartRig.until { awards(share) == 1 })
        assertEquals(View.GONE, share.mBinding.clRoot.visibility)
        // A second return, with real and looper pauses after it, must add neither another award
        // nor another share/count request.
        controller.pause().resume()
        repeat(3) { Thread.sleep(200); ShadowLooper.idleMainLooper() }
        assertEquals(1, awards(share))
        assertEquals(1, StartRig.received("share/count").size)
        // The app claims the award itself only after a Xiaohongshu share (type 5); a WeChat share leaves it to the server.
        assertEquals(0, StartRig.received("share/receive").size)
    }
}
