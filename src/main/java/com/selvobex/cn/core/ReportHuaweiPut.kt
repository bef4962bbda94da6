/*
 * Posts a market record's track ID and timestamps, together with the Sensors distinct ID,
 * anonymous ID and OAID, through reportHuawei, and logs success through PutOnSuccess.
 */
package com.selvobex.cn.core

import com.selvobex.cn.api.Api
import com.selvobex.cn.model.AppMarket
import com.selvobex.cn.util.CommonUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import component.selvobex.miitmdid.MiitmdidHelper

internal suspend fun reportHuaweiPut(market: AppMarket) {
    // The map keys are the request field names and are sent as they stand.
    val map = mutableMapOf<String, String>()
    map["data"] = market.trackId
    map["download_time"] = market.enterAppGalleryTime
    map["active_time"] = market.installedFinishTime
    map["distinct_id"] = SensorsDataAPI.sharedInstance().distinctId
    map["anonymous_id"] = CommonUtil.getAnonymousId()
    map["oaid"] = MiitmdidHelper.oaid
    Api.getAppService().reportHuawei(map)
        .onSuccess(PutOnSuccess)
}
