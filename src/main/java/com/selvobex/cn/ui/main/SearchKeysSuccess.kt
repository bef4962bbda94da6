/*
 * Success handler that publishes the received keys to the model's searchKeys.
 */
package com.selvobex.cn.ui.main

internal class SearchKeysSuccess(private val model: TabViewModel) : Function1<List<String>, Unit> {
    override fun invoke(keys: List<String>) {
        model.searchKeys.value = keys
    }
}
