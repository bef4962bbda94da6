/*
 * Wraps the three Alipay steps the app uses: checking that Alipay is installed, opening its
 * signing page with a server sign string, and running the payment on the IO dispatcher through
 * sendAlipayPayBlock, which yields an AlipayResult.
 */
package component.selvobex.alipay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.model.PayInfo
import com.selvobex.cn.ui.pay.virtual.sendAlipayPayBlock
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Alipay payments through the Alipay SDK (PayTask).
 */
object AlipayApi {

    /** True when the Alipay app can take an alipays:// link. */
    fun isAlipayInstalled(): Boolean {
        val context = DanceFitApp.app
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
        // resolveActivity returns null when no installed activity handles the alipays scheme, so
        // no package name is needed.
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * Opens Alipay's contract-signing page for a sign string from the server (sign first, pay
     * later).
     */
    fun buildViewIntent(signParams: String): Intent {
        // The sign string is URL-encoded as UTF-8 because it is the value of one query parameter,
        // and a raw & or = in it would split the query.
        val url = "alipays://platformapi/startapp?appId=60000157&orderStr=" +
                URLEncoder.encode(signParams, "utf-8")
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    /** Runs PayTask.payV2 off the main thread and returns its result. */
    suspend fun sendAlipayPay(payInfo: PayInfo, activity: Activity): AlipayResult =
        withContext(Dispatchers.IO, sendAlipayPayBlock(activity, payInfo))
}
