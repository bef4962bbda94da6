/*
 * Reports this install to the server on each call, sending the OAID, the anonymous id and the
 * package name; nothing from the answer is kept.
 */
package com.selvobex.cn.core

import com.selvobex.cn.api.Api
import com.selvobex.cn.util.CommonUtil
import component.selvobex.miitmdid.MiitmdidHelper

// 激活接口
suspend fun activation() {
    val map = mutableMapOf<String, String>()
    map["oaid"] = MiitmdidHelper.oaid
    map["anonymous_id"] = CommonUtil.getAnonymousId()
    map["pkg_name"] = "com.selvobex.cn"
    // Failure is only printed; activation is not retried here, and a success result is not used.
    Api.appService.reportAppActivation(map).onSuccess {
    }.onFailure {
        it.printStackTrace()
    }
}
