/*
 * Keeps a per-user local tally of visits to this payment page and clears it only after a server
 * call succeeds.
 */
package com.selvobex.cn.ui.pay

import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession

suspend fun reportObPaymentPageCount() {
    // The key is the user's uid followed by a fixed suffix; a missing entry counts as 0, so the
    // first call stores 1, and after three failed calls it reads 3.
    var count = CacheStore.get(UserSession.currentUser.uid + "enter_ob_payment_page_count_report", Int::class.java) ?: 0
    count++
    CacheStore.put(UserSession.currentUser.uid + "enter_ob_payment_page_count_report", count)
    val apiResponse = Api.appService.getForcePageIsEnter()
    // Reset the local counter once the server has accepted the report
    apiResponse.onSuccess {
        CacheStore.put(UserSession.currentUser.uid + "enter_ob_payment_page_count_report", 0)
    }
}
