/*
 * Suspends while CommonHttpRequest requests the style; any result is discarded.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.CommonHttpRequest

suspend fun fetchStyle() {
    CommonHttpRequest.getStyle()
}
