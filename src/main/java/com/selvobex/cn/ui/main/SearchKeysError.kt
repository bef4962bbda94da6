/*
 * Error handler that sets the model's searchKeys to an empty list, whatever the ResponseException.
 */
package com.selvobex.cn.ui.main

import component.selvobex.http.exception.ResponseException

internal class SearchKeysError(private val model: TabViewModel) : Function1<ResponseException, Unit> {
    override fun invoke(it: ResponseException) {
        model.searchKeys.value = ArrayList()
    }
}
