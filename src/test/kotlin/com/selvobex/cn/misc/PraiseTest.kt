package com.selvobex.cn.misc

import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.praise.PraiseActivity
import com.selvobex.cn.ui.praise.widget.UploadDialog
import com.selvobex.cn.ui.setting.AboutActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J30: the server's praise config leads to the store page, or with an award to PraiseActivity and its upload dialog. */
@RunWith(RobolectricTestRunner::class)
class PraiseTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    private fun config() = runBlocking { Api.appService.getStorePraiseConfig(emptyMap()).result!! }

    @Test
    fun configWithoutAwardOpensStorePage() {
        val host = StartRig.open(AboutActivity::class.java, AboutActivity.createIntent(DanceFitApp.app))
        config().gotoPageOrMarket(host, host.supportFragmentManager, host.window.decorView)
        val market = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.selvobex.cn", market.dataString)
    }

    @Test
    fun awardConfigOpensPraiseScreenAndUploadDialog() {
        val host = StartRig.open(AboutActivity::class.java, AboutActivity.createIntent(DanceFitApp.app))
        config().copy(isAward = true).gotoPageOrMarket(host, host.supportFragmentManager, host.window.decorView)
        val praise = StartRig.open(PraiseActivity::class.java, shadowOf(host).nextStartedActivity)
        praise.findViewById<View>(R.id.left_view)!!.performClick()
        StartRig.until { praise.supportFragmentManager.findFragmentByTag(UploadDialog::class.java.name) != null }
        assertNotNull(praise.supportFragmentManager.findFragmentByTag(UploadDialog::class.java.name))
    }
}
