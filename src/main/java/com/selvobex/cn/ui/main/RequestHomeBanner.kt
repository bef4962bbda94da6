/*
 * Fetches banner type "1", posts a successful value to bannerLiveData, and returns the response
 * either way.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.BannerInfoEntity

internal suspend fun requestHomeBanner(model: TabViewModel): Response<BannerInfoEntity> {
        return Api.appService.getBannerInfo(mapOf("banner_type" to "1")).onSuccess {
            model.bannerLiveData.postValue(it)
        }
    }
