/*
 * Fetches the common user info with an empty parameter map and returns the response.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.User

suspend fun paymentScheme1UserInfo(): Response<User> {
    return Api.appService.getUserCommonInfo(hashMapOf())
}
