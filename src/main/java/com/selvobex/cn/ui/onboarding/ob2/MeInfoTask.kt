/*
 * Loads the user's common info with an empty parameter map and stores it in
 * UserSession.currentUser on success. On failure it prints the stack trace, and either way it
 * returns the response to the caller.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User

suspend fun meInfoTask(): Response<User> {
    return Api.appService.getUserCommonInfo(mutableMapOf()).onSuccess {
        UserSession.currentUser = it
    }.onFailure {
        it.printStackTrace()
    }
}
