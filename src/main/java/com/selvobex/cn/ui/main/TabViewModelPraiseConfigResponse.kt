/*
 * Success callback that posts a fetched praise config to the view model's praiseConfig value.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.PraiseConfig

internal class TabViewModelPraiseConfigResponse(private val model: TabViewModel) : Function1<PraiseConfig, Unit> {

    override fun invoke(it: PraiseConfig) {
        model.praiseConfig.value = it
    }
}
