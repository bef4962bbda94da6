/*
 * Extends AuthResult with two suspending WeChat OAuth calls and supplies base URLs that depend on
 * the environment. fetchAccessToken exchanges the authorization code for accessToken and openId,
 * and fetchUserInfo then sends those two to read the profile, so the calls must run in that order.
 * Both return their own receiver. The URL properties use a fixed QA host when
 * IpConfig.environment() is 1 and otherwise derive from Api settings.
 */
package component.selvobex.wechat

import social.AuthResult
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.IpConfig
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * 获取用户access_token和openId
 */
suspend fun AuthResult.fetchAccessToken() = apply {
    val query = LinkedHashMap<String, String>()
    query["appid"] = "YOUR_WECHAT_APP_ID"
    query["secret"] = WechatApi.appSecret
    query["code"] = code
    query["grant_type"] = "authorization_code"
    // A null response or null result leaves the receiver unchanged. optString gives an empty
    // string for absent keys.
    val rs = Api.nudeApi.getWithQuery("https://api.weixin.qq.com/sns/oauth2/access_token", query)?.result
    if (rs != null) {
        JSONObject(rs).run {
            accessToken = optString("access_token").orEmpty()
            openId = optString("openid").orEmpty()
        }
    }
}

val ApiBaseUrl: String
    get() = when {
        IpConfig.environment() == 1 -> "https://o2oqa.vendor.example/"
        else -> Api.appUrl
    }

/**
 * Outside environment 1 the fixed production prefix is replaced by Api.dyGoUrl, so the path
 * /diversion/advert/app/start is kept under that host.
 */
val AdvertStartUrl: String
    get() = when {
        IpConfig.environment() == 1 -> "https://apiqa.vendor.example/diversion/advert/app/start"
        else -> "https://api.vendor.example/diversion/advert/app/start".replace(
            "https://api.vendor.example/",
            Api.dyGoUrl
        )
    }

/**
 * 获取用户信息
 */
suspend fun AuthResult.fetchUserInfo() = apply {
    val query = LinkedHashMap<String, String>()
    query["openid"] = openId
    query["access_token"] = accessToken
    val rs = Api.nudeApi.getWithQuery("https://api.weixin.qq.com/sns/userinfo", query)?.result
    if (rs != null) {
        JSONObject(rs).run {
            unionId = optString("unionid").orEmpty()
            nickname = optString("nickname").orEmpty()
            // optInt gives 0 when sex is missing or not numeric.
            sex = optInt("sex")
            province = optString("province").orEmpty()
            city = optString("city").orEmpty()
            country = optString("country").orEmpty()
            headImgUrl = optString("headimgurl").orEmpty()
        }
    }
}
