/*
 * Claims a lottery reward for id, sending scene_type "3" when haveOrder is true and "2" otherwise.
 * It then publishes the raw response to receiveStatusLiveData.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.api.Api

suspend fun receiveRewardsTask(id: String, haveOrder: Boolean, viewModel: Ob2ViewModel) {
    val map = mapOf("id" to id, "scene_type" to if (haveOrder) "3" else "2")
    val receiveLottery = Api.appService.receiveLottery(map)
    viewModel.receiveStatusLiveData.value = receiveLottery
}
