/*
 * Success callback for a restart request that clears the loading flag and posts the Empty result
 * to emptyLiveData.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.Empty

internal class TabViewModelRestartSuccess(private val model: TabViewModel) : Function1<Empty, Unit> {

    override fun invoke(it: Empty) {
        model.loadingLiveData.value = false
        model.emptyLiveData.value = it
    }
}
