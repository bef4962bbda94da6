/*
 * Turns request failures into user-facing outcomes. It can log out a signed-in user and open the
 * login screen, pick a message by whether the device is connected, detect the token-expired code,
 * and map HTTP status codes to text.
 */
package com.selvobex.cn.api

import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.NetworkUtil

/**
 * API错误处理辅助类
 */
object ApiErrorHelper {
    
    /**
     * Token过期错误码
     */
    private const val TOKEN_EXPIRED_CODE = 10006
    
    /**
     * 处理网络错误
     */
    fun handleNetworkError() {
        // With nobody signed in, nothing happens. Otherwise the session is cleared before the
        // login screen opens from the application context.
        val isLogin = UserSession.isLogin()
        when {
            // 已登录
            isLogin -> {
                // 清除登录信息并跳转到登录页
                UserSession.logout()
                UserSession.launchLogin(DanceFitApp.app)
            }
            
        }
    }


    /**
     * 获取网络错误提示信息
     */
    fun getNetworkErrorMessage(): String {
        return if (NetworkUtil.isConnected()) {
            "网络连接超时，请重试"
        } else {
            "网络连接不可用，请检查网络设置"
        }
    }

    /**
     * 是否是Token过期错误
     */
    fun isTokenExpired(code: Int, message: String?): Boolean {
        return code == TOKEN_EXPIRED_CODE
    }

    /**
     * 获取HTTP错误描述
     */
    fun getErrorMessage(response: retrofit2.Response<Any>): String {
        // Only 500 and 403 get fixed text; any other status becomes code and reason phrase, e.g.
        // "404-Not Found".
        return when (response.code()) {
            500 -> "服务器内部错误"
            403 -> "接口签名验证错误"
            else -> "${response.code()}-${response.message()}"
        }
    }
}
