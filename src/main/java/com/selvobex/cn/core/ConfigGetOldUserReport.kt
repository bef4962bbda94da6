/*
 * Calls getOldUserReport with an empty parameter map and discards the result.
 */
package com.selvobex.cn.core

import com.selvobex.cn.api.Api

suspend fun getOldUserReport() {
    Api.appService
        .getOldUserReport(hashMapOf())
}
