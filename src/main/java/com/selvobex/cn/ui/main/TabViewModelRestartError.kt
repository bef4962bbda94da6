/*
 * Error callback for a restart request that clears the loading flag, then shows the exception
 * message as a toast.
 */
package com.selvobex.cn.ui.main

import component.selvobex.http.exception.ResponseException
import toast.ToastUtil

internal class TabViewModelRestartError(private val model: TabViewModel) : Function1<ResponseException, Unit> {

    override fun invoke(it: ResponseException) {
        model.loadingLiveData.value = false
        ToastUtil.show(it.message)
    }
}
