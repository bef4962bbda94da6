/*
 * On a request error, marks the current home dialog task, if any, with state 2.
 */
package com.selvobex.cn.core

import com.selvobex.cn.ui.main.helper.HomeDialogManager
import component.selvobex.http.exception.ResponseException

internal val HomeErrorHandler = {
    it: ResponseException ->
    HomeDialogManager.getHomeDialogTask()?.state= 2
    Unit
}
