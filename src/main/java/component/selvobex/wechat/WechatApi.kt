/*
 * Connects the app to the WeChat Open SDK for login and payment and turns the SDK's callback
 * replies into suspending results. register must run first, because every other call uses mApi.
 * authorize and pay send a request and suspend on a continuation wrapped in a ResponseListener,
 * which is stored in eventHandler. The SDK later passes the reply through handleIntent to onResp,
 * which maps it to an AuthResult or a PayResult for that listener. Only one listener is kept, so a
 * newer request replaces one that is still waiting.
 */
package component.selvobex.wechat

import logging.Logger
import toast.ToastUtil
import social.AuthResult
import social.PayResult
import social.ResponseListener
import social.WechatActivity
import android.content.Context
import com.selvobex.cn.R
import com.selvobex.cn.model.PayInfo
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.util.CommonUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object WechatApi : IWXAPIEventHandler {

    /**
     * Set by register. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mApi: IWXAPI

    val appSecret: String
        get() = CommonUtil.decodeBase64("NjdjNzA3ZDU3MWJlZGQ3M2VmYzg1ZDgzNWE5NDQ5YjM=")

    val requestFlags: Int
        get() = 0

    /**
     * 微信登录
     */
    suspend fun authorize(): AuthResult? =
        if (!isWxAppInstalled) {
            ToastUtil.show(R.string.err_install_wx_login)
            null
        } else {
            // Token and profile are fetched only when the result reports success, and
            // fetchUserInfo relies on the openId and accessToken that fetchAccessToken fills in.
            // Any other result gives null.
            awaitAuthResult().takeIf { it.isSuccess }?.apply {
                fetchAccessToken()
                fetchUserInfo()
            }
        }

    private var eventHandler: ResponseListener? = null

    /**
     * Holds the state sent with the latest login request. onResp accepts an OK SendAuth reply only
     * when its state equals this value.
     */
    private var authState: String? = null

    private fun newAuthState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // The 16 random bytes become 32 lowercase hex characters. For example, bytes 0x0a and 0xff
        // give "0aff".
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun startAuth(eventHandler: ResponseListener) {
        val expectedState = newAuthState()
        authState = expectedState
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = expectedState
        }
        this.eventHandler = eventHandler
        // No reply will arrive if the SDK refuses the send. The state is cleared and the listener
        // gets status 3 with ERR_SENT_FAILED straight away, so the suspended caller resumes.
        if (!WechatApi.mApi.sendReq(req)) {
            authState = null
            eventHandler.onResponse(AuthResult(3, "", BaseResp.ErrCode.ERR_SENT_FAILED, "", ""))
        }
    }

    private suspend fun awaitAuthResult(): AuthResult =
        suspendCancellableCoroutine<AuthResult> { continuation ->
            startAuth(AuthCallback(continuation))
        }

    private class AuthCallback(private val continuation: CancellableContinuation<AuthResult>) :
        ResponseListener {

        override fun onResponse(response: PayResult) {
            // The isActive check drops late or repeated replies, since resuming twice throws. The
            // cast requires that only auth replies reach this listener.
            if (continuation.isActive)
                continuation.resume(response as AuthResult)
        }

    }

    /**
     * 处理收到的intent
     */
    fun handleIntent(wechatHandlerActivity: WechatActivity): Boolean {
        mApi.handleIntent(wechatHandlerActivity.intent, this)
        return true
    }

    /**
     * 注册app
     */
    fun register(context: Context) {
        mApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        mApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    val isWxAppInstalled: Boolean
        get() = mApi.isWXAppInstalled

    private fun sendPayRequest(
        req: BaseReq,
        payInfo: PayInfo,
        eventHandler: ResponseListener
    ) {
        WechatApi.eventHandler = eventHandler
        // On a failed send, an alert names subscribe or non-subscribe payment, and the listener
        // gets status 3 at once so awaitPayResult does not hang.
        if (!mApi.sendReq(req)) {
            PayAlerter.alertPayError(
                payInfo.payType,
                "微信${if (payInfo.isSubscribe) "订阅" else "非订阅"}支付失败",
                null
            )
            eventHandler.onResponse(PayResult(3))
        }
    }

    private suspend fun awaitPayResult(
        req: BaseReq,
        payInfo: PayInfo
    ) = suspendCancellableCoroutine<PayResult> { continuation ->
        sendPayRequest(req, payInfo, PayCallback(continuation))
    }

    private class PayCallback(private val continuation: CancellableContinuation<PayResult>) :
        ResponseListener {

        override fun onResponse(response: PayResult) {
            if (continuation.isActive)
                continuation.resume(response)
        }

    }

    /**
     * 微信支付
     */
    suspend fun pay(payInfo: PayInfo): PayResult {
        val req = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            partnerId = payInfo.partnerid
            prepayId = payInfo.prepayid
            packageValue = payInfo.packageValue
            nonceStr = payInfo.noncestr
            timeStamp = payInfo.timestamp
            sign = payInfo.sign
        }
        return awaitPayResult(req, payInfo)
    }

    /**
     * Sets no listener, so any reply goes to whichever listener an earlier call left.
     */
    fun sendRequest(req: BaseReq) {
        mApi.sendReq(req)
    }

    override fun onReq(baseReq: BaseReq) {
        Logger.log("${baseReq.transaction}-${baseReq.openId}")
    }

    override fun onResp(baseResp: BaseResp) {
        // Payment replies map errCode to a status: user cancel gives 1, a general error gives 3,
        // OK gives 2, and any other code gives 0 (ERR_AUTH_DENIED, for example, gives 0).
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val wxPayResult = PayResult(
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> 1
                    BaseResp.ErrCode.ERR_COMM -> 3
                    BaseResp.ErrCode.ERR_OK -> 2
                    else -> 0
                }
            )
            Logger.log(baseResp)
            eventHandler?.onResponse(wxPayResult)
        } else {
            // Replies that are not payments always yield an AuthResult. Non-SendAuth replies and
            // unlisted codes keep status 0 and an empty code.
            var status = 0
            var code = ""
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> if (baseResp is SendAuth.Resp) {
                    val expectedState = authState
                    // A state mismatch, or a reply after authState was cleared, counts as a
                    // failure and the code is dropped.
                    if (expectedState != null && expectedState == baseResp.state) {
                        status = 2
                        code = baseResp.code.orEmpty()
                        ToastUtil.show("微信授权成功")
                    } else {
                        status = 3
                        ToastUtil.show("微信登录授权失败")
                    }
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> if (baseResp is SendAuth.Resp) {
                    status = 1
                    ToastUtil.show("微信登录授权已取消")
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED,
                BaseResp.ErrCode.ERR_SENT_FAILED -> if (baseResp is SendAuth.Resp) {
                    status = 3
                    ToastUtil.show("微信登录授权失败")
                }
            }
            // Because the state is cleared here, a second reply carrying the same state fails the
            // check.
            if (baseResp is SendAuth.Resp) {
                authState = null
            }
            val authResult = AuthResult(
                status,
                code,
                baseResp.errCode,
                baseResp.errStr.orEmpty(),
                baseResp.transaction.orEmpty()
            )
            Logger.log(authResult)
            eventHandler?.onResponse(authResult)
        }
    }

}
