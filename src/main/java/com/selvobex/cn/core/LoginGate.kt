/*
 * Holds a one-shot pending-login request, set through setLoginState before login. checkLogin
 * consumes it, navigating if conditions hold, then always resets both values to their defaults.
 */
package com.selvobex.cn.core

import android.content.Context

/**
 * 登录回跳状态：记录是否需要登录以及回跳类型。
 */
object LoginGate {
    var isNeedLogin: Boolean = false
        private set

    var loginType: Int = 0
        private set

    fun setLoginState(
        isNeedLogin: Boolean = false,
        type: Int = 0,
    ) {
        this.isNeedLogin = isNeedLogin
        this.loginType = type
    }

    /**
     * Type 1 navigates only for VIP users, types 2 and 3 always navigate, and other types do
     * nothing. The reset runs even when the user is not logged in, so the request is dropped.
     */
    fun checkLogin(context: Context) {
        if (UserSession.isLogin() && isNeedLogin) {
            when {
                loginType == 1 && UserSession.isAnyVip() -> {
                    UserSession.navigate(context)
                }

                loginType == 2 || loginType == 3 -> {
                    UserSession.navigate(context)
                }
            }
        }
        // 处理完成后重置状态
        setLoginState()
    }
}
