/*
 * Maps a Link's numeric type to an action: starting an Activity, opening a web page, handing a sku
 * back, launching a WeChat mini program, or opening a URI or the app market. The link content
 * serves as a URL, an id or a payment id, depending on the type. Types 19 and 21 first fetch data
 * on a Main-thread coroutine and open the page only on success.
 */
package com.selvobex.cn.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.CommonHttpRequest
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.Link
import com.selvobex.cn.model.MarketExtra
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.course.CourseDetailActivity
import com.selvobex.cn.ui.order.OrderCenterActivity
import com.selvobex.cn.ui.pay.FullScreenPaymentActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.plan.MySelectedPlanActivity
import com.selvobex.cn.ui.plan.PlanNormalActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.ui.praise.PraiseActivity
import com.selvobex.cn.ui.yoga.YogaListActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import component.selvobex.wechat.WechatApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the page a server link names (link types as in model/Link.2.kt getTypeString).
 */
object Router {

    /**
     * requestCode is used by the web pages (result to the calling Activity); source is the
     * payment page's source type. Links that pay at once (5, 11) hand their sku to onSku.
     */
    fun navigate(
        context: Context,
        deepLink: Link,
        requestCode: Int = -1,
        source: Int = 0,
        onSku: ((Sku) -> Unit)? = null
    ) {
        val content = deepLink.linkContent
        // Types that take an id read it from the content; non-numeric content gives 0, so "abc"
        // with type 6 opens plan 0.
        val id = content.toIntOrNull() ?: 0
        // Types not listed here, such as 8, 9 or 18, do nothing.
        when (deepLink.linkType) {
            1 -> WebNavigator.openWebPage(context, content, deepLink.linkTitle, requestCode)
            2 -> context.startActivity(CourseDetailActivity.createIntent(context, Course().apply { sessionId = id }))
            // The payment page opens only when ensureLoggedIn returns true; otherwise nothing more
            // happens here.
            3 -> if (UserSession.ensureLoggedIn(context)) {
                context.startActivity(
                    PaymentSchemeActivity.createIntent(context, PaymentIntentParams(sourceType = source, paymentId = content))
                )
            }
            4 -> context.startActivity(
                PaymentSchemeActivity.createIntent(context, PaymentIntentParams(sourceType = source, fromType = 3))
            )
            // Nothing happens when the link has no sku or the caller passed no onSku.
            5, 11 -> deepLink.sku?.let { onSku?.invoke(it) }
            6 -> context.startActivity(PlanSelectedActivity.createIntent(context, id))
            7 -> context.startActivity(PlanNormalActivity.createIntent(context, id))
            10 -> WebNavigator.openWebPage(context, UrlBuilder.challengeRoundUrl(content, source), requestCode = requestCode)
            12 -> context.startActivity(MainActivity.createIntent(context, position = 2))
            13 -> context.startActivity(MySelectedPlanActivity.createIntent(context, 2))
            14 -> context.startActivity(Intent(context, YogaListActivity::class.java))
            15 -> openMarket(context, deepLink)
            // content is the mini program's user name and path is its page; the release build of
            // the mini program is opened.
            16 -> WechatApi.sendRequest(WXLaunchMiniProgram.Req().apply {
                userName = content
                path = deepLink.path
                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            })
            // The result of openUri is not used here, so a failed start simply does nothing.
            17 -> openUri(context, content)
            // Each call makes a new Main-thread scope, so navigate returns at once and the page
            // opens only if the request succeeds.
            19 -> CoroutineScope(Dispatchers.Main).launch {
                Api.appService.getStorePraiseConfig(hashMapOf("config_type" to "1")).onSuccess {
                    // The ad position comes from the link, not from the server config.
                    it.adPosition = deepLink.praiseAdPosition
                    context.startActivity(PraiseActivity.newIntent(context, it))
                }
            }
            20 -> (deepLink.linkExtra as? BottomRemind)?.let {
                context.startActivity(FullScreenPaymentActivity.createIntent(context, it))
            }
            21 -> CoroutineScope(Dispatchers.Main).launch {
                Api.appService.getSessionDetail(hashMapOf("session_id" to content)).onSuccess {
                    // Because of &&, ensureLoggedIn is asked only for courses the user has the
                    // right to; the rest go straight to the detail page.
                    val intent = if (it.hasRight() && UserSession.ensureLoggedIn(context)) {
                        CoursePlayActivity.createIntent(context, it)
                    } else {
                        CourseDetailActivity.createIntent(context, it)
                    }
                    context.startActivity(intent)
                }
            }
            22 -> context.startActivity(OrderCenterActivity.createIntent(context, 2))
            // The deep link is tried first; an empty URL, or one no app can open, falls back to
            // the market.
            23 -> if (deepLink.deeplinkUrl.isEmpty() || !openUri(context, deepLink.deeplinkUrl)) {
                openMarket(context, deepLink)
            }
        }
    }

    /**
     * App download: the click is reported for attribution, then the app market opens.
     */
    private fun openMarket(context: Context, link: Link) {
        val extra = link.linkExtra as? MarketExtra
        // A missing MarketExtra reports a null id and source 0.
        CommonHttpRequest.uploadAscribeData(true, link.linkContent, extra?.id, extra?.sourceId ?: 0)
        CommonHttpRequest.gotoXiaomiMarket(context, link.linkContent)
    }

    private fun openUri(context: Context, uri: String): Boolean = try {
        // NEW_TASK lets a non-Activity context start the view; any exception, such as no app for
        // the URI, returns false.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: Exception) {
        false
    }
}
