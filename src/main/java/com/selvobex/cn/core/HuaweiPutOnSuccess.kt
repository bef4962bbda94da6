/*
 * Success callback for the Huawei report that only logs the response at debug level.
 */
package com.selvobex.cn.core

import android.util.Log

internal val PutOnSuccess = fun(it: Any) {
    Log.d("huaweiPut onSuccess", "huaweiPut: $it")
}
