/*
 * Tests the praise flow driven by the store praise config, which config() fetches synchronously
 * from BackendStandIn. gotoPageOrMarket picks the path: without an award it starts a market view
 * intent, and with isAward set it starts PraiseActivity. The upload test walks the dialogs in
 * order: UploadDialog, a gallery pick answered with a generated PNG, the confirm in
 * UploadSelectedDialog, then UploadSuccessDialog. It then compares what the upload host and the
 * praise request received. The last test posts the upload result directly and expects the
 * animation dialog to appear and then close itself.
 */
package com.selvobex.cn.misc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.praise.PraiseActivity
import com.selvobex.cn.ui.praise.widget.PraisePagDialog
import com.selvobex.cn.ui.praise.widget.UploadDialog
import com.selvobex.cn.ui.praise.widget.UploadSelectedDialog
import com.selvobex.cn.ui.praise.widget.UploadSuccessDialog
import com.selvobex.cn.ui.setting.AboutActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL
import java.util.zip.CRC32
import org.robolectric.Shadows.shadowOf

/** The server's praise config leads to the store page, or with an award to PraiseActivity and its upload dialog. */
@RunWith(RobolectricTestRunner::class)
class PraiseTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    /**
     * runBlocking waits for the suspend call, and result!! fails the test if the server sends no
     * result.
     */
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
        // copy keeps the server's config and changes only isAward, so the same config takes the
        // award path.
        config().copy(isAward = true).gotoPageOrMarket(host, host.supportFragmentManager, host.window.decorView)
        val praise = StartRig.open(PraiseActivity::class.java, shadowOf(host).nextStartedActivity)
        praise.findViewById<View>(R.id.left_view)!!.performClick()
        StartRig.until { praise.supportFragmentManager.findFragmentByTag(UploadDialog::class.java.name) != null }
        assertNotNull(praise.supportFragmentManager.findFragmentByTag(UploadDialog::class.java.name))
    }

    @Test
    fun uploadSendsScreenshotToQiniuHostAndAddsPraise() {
        StartRig.signIn()
        // The media permissions are granted in advance so that tv_upload goes straight to the
        // picker and no permission request needs an answer.
        shadowOf(DanceFitApp.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val praise = StartRig.open(PraiseActivity::class.java, PraiseActivity.newIntent(DanceFitApp.app, config().copy(isAward = true)))
        praise.findViewById<View>(R.id.left_view)!!.performClick()
        StartRig.until { dialog(praise, UploadDialog::class.java.name) != null }
        dialog(praise, UploadDialog::class.java.name)!!.requireView().findViewById<View>(R.id.tv_upload)!!.performClick()
        val pick = StartRig.nextStarted(praise)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The gallery hands back a small screenshot; the app copies it and runs it through Luban.
        val png = File(praise.cacheDir, "shot.png")
        // An 8 by 8 bitmap written as a PNG at quality 100 gives a real image file the app can
        // read and compress.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // receiveResult delivers the pick's result as if the gallery had returned the file's Uri.
        shadowOf(praise).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The confirm button is found by its text inside the dialog's view, which exists only once
        // the dialog is shown.
        StartRig.until { dialog(praise, UploadSelectedDialog::class.java.name)?.view?.let { StartRig.find(it, "确认上传") } != null }
        StartRig.find(dialog(praise, UploadSelectedDialog::class.java.name)!!.requireView(), "确认上传")!!.performClick()
        StartRig.until { dialog(praise, UploadSuccessDialog::class.java.name) != null }
        assertNotNull(dialog(praise, UploadSuccessDialog::class.java.name))
        // The screenshot reached the upload host under its token's key, and the rating names the URL that serves it.
        val upload = BackendStandIn.received("qiniu/upload").single()
        val added = StartRig.received("store/praise/add").single()
        // The image URL is the backend base URL, then "media/", then the key the upload used. For
        // a key "k1" it is baseUrl + "media/k1".
        assertEquals(BackendStandIn.baseUrl() + "media/" + upload["key"], added["img"])
        assertEquals("1", added["id"])
        // The bytes at that URL are read back and their CRC32 is compared, as a decimal string,
        // with the crc32 the upload sent. This shows the served file is the one uploaded.
        assertEquals(upload["crc32"], CRC32().apply { update(URL(added["img"]).readBytes()) }.value.toString())
    }

    @Test
    fun lotteryAnimationThatFailsToLoadClosesItsDialog() {
        // pagUrl points at a media path on BackendStandIn.
        val lottery = config().copy(isAward = true, awardStyle = 2, pagUrl = BackendStandIn.baseUrl() + "media/lottery.pag")
        val praise = StartRig.open(PraiseActivity::class.java, PraiseActivity.newIntent(DanceFitApp.app, lottery))
        // The upload dialog reports its finished upload; the lottery animation's dialog follows.
        praise.supportFragmentManager.setFragmentResult("RESULT_UPLOAD_SUCCESS", Bundle())
        praise.supportFragmentManager.executePendingTransactions()
        assertNotNull(dialog(praise, PraisePagDialog::class.java.name))
        // The animation can't load here, so the full-screen dialog that can't be cancelled must close.
        assertTrue(StartRig.until { dialog(praise, PraisePagDialog::class.java.name) == null })
    }

    /**
     * The tag is the dialog's class name. The cast is nullable, so a missing dialog gives null
     * instead of throwing.
     */
    private fun dialog(host: PraiseActivity, tag: String) = host.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
}
