package com.selvobex.cn.ui.pay.virtual

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.selvobex.cn.model.PayInfo
import kotlinx.coroutines.CoroutineScope
import component.selvobex.alipay.AlipayResult

/**
 * Block run by sendAlipayPay: makes the blocking Alipay SDK call and wraps the returned result map.
 */
internal fun sendAlipayPayBlock(activity: Activity, payInfo: PayInfo): suspend CoroutineScope.() -> AlipayResult = {
    val result: Map<String, String> = PayTask(activity).payV2(payInfo.payInfo, true)
    AlipayResult(result)
}
