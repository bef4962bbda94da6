/*
 * Returns the label list straight from the app service, with no caching or error handling.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.LabelEntity

/**
 * TabViewModel.labelAwait
 * 作用：加载标签列表
 * 职责：处理网络请求。
 */
suspend fun TabViewModel.labelAwait(): Response<List<LabelEntity>> {
        return Api.appService.getLabelList()
}
