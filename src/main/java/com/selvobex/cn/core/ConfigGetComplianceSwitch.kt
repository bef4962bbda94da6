/*
 * Requests the style; with showDialog true it first suspends for 30 seconds.
 */
package com.selvobex.cn.core

import com.selvobex.cn.api.CommonHttpRequest
import kotlinx.coroutines.delay

suspend fun getComplianceSwitch(showDialog: Boolean) {

    if(showDialog){
        // 挂起协程
        delay(30*1000L)
    }
    CommonHttpRequest.getStyle()
}
