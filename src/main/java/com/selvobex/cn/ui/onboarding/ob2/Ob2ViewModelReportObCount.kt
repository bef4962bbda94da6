/*
 * Raises a per-user onboarding entry count in CacheStore, sends it with a scene code, and passes
 * ResetObCount as the success handler.
 */
package com.selvobex.cn.ui.onboarding.ob2

import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.onboarding.OnBoardingActivity

// Counts the user's onboarding entries locally and reports the count together with the user scene.
internal suspend fun reportObCount() {
    // The key is uid plus a fixed suffix, so each user keeps a separate count; with no stored
    // value the first report sends 1.
    var count: Int = CacheStore.get(UserSession.currentUser.uid + "enter_ob_count_report", Int::class.java) ?: 0
    CacheStore.put(UserSession.currentUser.uid + "enter_ob_count_report", ++count)
    Api.appService.getObIsEnter(hashMapOf(
        "count" to count.toString(),
        "user_scene" to OnBoardingActivity.let {
            // Sources 2 and 15 are sent unchanged; every other source reports scene 1.
            if (it.getObSource() == 2){
                return@let "2"
            } else if (it.getObSource() == 15){
                return@let "15"
            } else {
                return@let "1"
            }
        }
    )).onSuccess(ResetObCount)
}
