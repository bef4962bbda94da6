/*
 * Drives the Jiguang verify SDK's phone-number pre-login and builds the consent text shown with
 * it. init resets loginState and starts SDK initialization. Its callback, onInitResult, starts a
 * pre-login only when no user is logged in and the SDK reports verification available, then sets
 * resultReceived. The pre-login callback stores the number and operator, and getPrivacyAgreement
 * later reads the operator to decide whether to add an operator agreement link. All state sits in
 * this singleton's fields, which other code can read to follow progress.
 */
package component.selvobex.jiguang

import extensions.ColorUtil
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.widget.ThrottledClickSpan
import org.json.JSONObject

/**
 * 极光预拉取管理器
 */
object JVerification {

    /** 是否已收到极光 SDK 初始化回调 */
    var resultReceived = false
        /**
         * Only this object can write it, and it is never set back to false, not even by init.
         */
        private set

    /** 预登录状态：0=未触发，1=进行中，2=成功，3=失败 */
    var loginState = 0
        /**
         * Moves from 0 to 1 in onInitResult, then to 2 or 3 in the pre-login callback; init sets
         * it back to 0.
         */
        private set

    /** 掩码手机号（预登录成功后有值） */
    var phone = ""

    /** 运营商标识（预登录成功后有值） */
    var operator = ""

    /**
     * 极光 SDK 初始化回调
     * 仅在极光 SDK 报告号码校验可用时触发预登录
     */
    fun onInitResult(context: Context, code: Int, result: String?) {
        // When either check fails no pre-login starts, so loginState keeps its earlier value,
        // which is 0 right after init.
        if (!UserSession.isLoggedIn() && JVerificationInterface.checkVerifyEnable(context)) {
            loginState = 1
            // The timeout is 5000 ms. The callback fills phone and operator, or sets
            // loginState to 3 on failure.
            JVerificationInterface.preLogin(context, 5000) { preCode, content, number, carrier, json ->
                onPreLoginResult(preCode, content, number, carrier, json)
            }
        }

        // Set even when no pre-login was started, and possibly before the pre-login callback
        // arrives, so it only means initialization has answered.
        resultReceived = true

        Log.d("LoginDisposeFragment", "onResult()--code:$code--result:$result")
    }

    /**
     * 预登录回调
     * @param code 7000=成功，其余为失败
     */
    fun onPreLoginResult(code: Int, content: String?, number: String?, carrier: String?, json: JSONObject?) {
        // Every code other than 7000 takes the failure branch.
        if (code == 7000) {
            loginState = 2
            // operator is used later as the key ("CU"/"CM"/"CT") in
            // getPrivacyAgreement. A null operator becomes "", which drops the operator clause.
            phone = number ?: ""
            operator = carrier ?: ""
        } else {
            // Earlier phone and operator values are not cleared on failure.
            loginState = 3
        }
    }

    // ── 隐私协议 ───────────────────────────────────────────────

    fun getPrivacyAgreement(context: Context): CharSequence {
        // Reads the field once, so the label and the URL below come from the same value even if a
        // pre-login callback changes operator meanwhile.
        val rawOperator = operator
        val operatorService = getOperatorServiceName(context, rawOperator)
        val url = getAgreementUrl(rawOperator)
        val userPrivacy = SpannableStringBuilder()
        // When the resource text is empty, nothing is added and the first link starts at offset 0.
        userPrivacy.append(if (TextUtils.isEmpty(context.getText(R.string.login_item_text_one))) "" else context.getText(R.string.login_item_text_one))
        val start = userPrivacy.length
        // An unknown or empty operator skips both the operator link and its comma_and separator,
        // so the text goes straight on to the user agreement.
        if (operatorService.isNotEmpty()) {
            userPrivacy.append(operatorService)
            // Each linked segment gets two spans over the same range: one for the colour and a
            // ThrottledClickSpan that opens the page.
            userPrivacy.setSpan(ForegroundColorSpan(ColorUtil.getColor(context.resources, R.color.color_86C325)), start, userPrivacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val operatorClickSpan = ThrottledClickSpan(
                ColorUtil.getColor(context.resources, R.color.color_86C325)
            )
            // The listener captures url and operatorService from this call, so a click opens the
            // agreement that matched the operator when the text was built.
            operatorClickSpan.setClickListener { widget ->
                WebNavigator.openWebPage(widget.context, url, operatorService)
            }
            userPrivacy.setSpan(operatorClickSpan, start, userPrivacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The separator is appended after the spans are set, and EXCLUSIVE_EXCLUSIVE spans do
            // not grow over text added at their end, so it stays plain.
            userPrivacy.append(context.getText(R.string.comma_and))
        }

        // Example: with empty leading text and operator "CU", start1 is the length of the CU
        // service name plus the comma_and text.
        val start1 = userPrivacy.length
        userPrivacy.append(ColorUtil.getString(context.resources, R.string.user_agreement_book))
        userPrivacy.setSpan(ForegroundColorSpan(ColorUtil.getColor(context.resources, R.color.color_86C325)), start1, userPrivacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val userClickSpan = ThrottledClickSpan(
            ColorUtil.getColor(context.resources, R.color.color_86C325)
        )
        // The page title uses user_agreement, while the visible link text uses
        // user_agreement_book.
        userClickSpan.setClickListener { widget ->
            WebNavigator.openWebPage(
                widget.context,
                UrlBuilder.userAgreementUrl(),
                ColorUtil.getString(context.resources, R.string.user_agreement)
            )
        }
        userPrivacy.setSpan(userClickSpan, start1, userPrivacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        userPrivacy.append(context.getText(R.string.and))

        val start2 = userPrivacy.length
        userPrivacy.append(ColorUtil.getString(context.resources, R.string.privacy_policy_book))
        userPrivacy.setSpan(ForegroundColorSpan(ColorUtil.getColor(context.resources, R.color.color_86C325)), start2, userPrivacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyClickSpan = ThrottledClickSpan(
            ColorUtil.getColor(context.resources, R.color.color_86C325)
        )
        privacyClickSpan.setClickListener { widget ->
            WebNavigator.openWebPage(
                widget.context,
                UrlBuilder.privacyPolicyUrl(),
                ColorUtil.getString(context.resources, R.string.privacy_policy)
            )
        }
        userPrivacy.setSpan(privacyClickSpan, start2, userPrivacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return userPrivacy
    }

    /**
     * Both lookups take the same three keys; any other value, including "", gives "", which the
     * caller treats as having no operator link.
     */
    private fun getOperatorServiceName(context: Context, operator: String): String = when (operator) {
        "CU" -> context.getString(R.string.cu_privacy_services)
        "CM" -> context.getString(R.string.cm_privacy_services)
        "CT" -> context.getString(R.string.ct_privacy_services)
        else -> ""
    }

    private fun getAgreementUrl(operator: String): String = when (operator) {
        "CU" -> "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
        "CM" -> "https://wap.cmpassport.com/resources/html/contract.html"
        "CT" -> "https://e.189.cn/sdk/agreement/detail.do"
        else -> ""
    }

    // ── 初始化入口 ──────────────────────────────────────────────

    fun init(context: Context) {
        // Resets only loginState; phone, operator and resultReceived keep the values from any
        // earlier run.
        loginState = 0
        JVerificationInterface.setDebugMode(false)
        // The SDK reports its result through this callback, which hands it to onInitResult
        // together with the same context.
        JVerificationInterface.init(context) { code, result ->
            onInitResult(context, code, result)
        }
    }
}
