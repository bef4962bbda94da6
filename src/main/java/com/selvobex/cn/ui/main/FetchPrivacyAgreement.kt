/*
 * Suspends while CommonHttpRequest requests the privacy agreement; any result is discarded.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.CommonHttpRequest

suspend fun fetchPrivacyAgreement() {
    CommonHttpRequest.getPrivacyAgreement()
}
