/*
 * Starts the home dialog check in the receiver scope without awaiting its Deferred.
 */
package com.selvobex.cn.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun CoroutineScope.indexBottom() {
    async {
        checkHomeDialog()
    }
}
