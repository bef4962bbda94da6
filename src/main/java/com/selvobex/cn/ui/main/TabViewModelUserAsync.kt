/*
 * Fetches the user's common info with an empty parameter map and returns that response unchanged.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.User

internal suspend fun userAsync(type: Int, vm: TabViewModel): Response<User> {
    val map = hashMapOf<String, String>()
    val userInfo = Api.appService.getUserCommonInfo(map)
    // For type 1 only, goal text is requested when newbieTask reports unavailable, and the
    // callback is passed to onSuccess.
    if (type == 1 && userInfo.isSuccess) {
        val info = userInfo.result!!
        if (!info.newbieTask.available()) {
            Api.appService.getGoalText().onSuccess(TabViewModelGoalTextCallback(vm))
        }
    }
    return userInfo
}
