/*
 * Suspends on the force info request and returns its response unchanged.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.Api

suspend fun paymentScheme2ForceResponse(forceInfoRequestParas: MutableMap<String, String>) = Api.appService.getForceInfo(forceInfoRequestParas)
