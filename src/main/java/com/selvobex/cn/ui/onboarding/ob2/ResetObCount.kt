/*
 * Resets to 0 the onboarding entry count stored in CacheStore for the current user; the String it
 * is invoked with is not used.
 */
package com.selvobex.cn.ui.onboarding.ob2

import cache.CacheStore
import com.selvobex.cn.core.UserSession
import kotlin.jvm.internal.Lambda

// Resets the stored onboarding entry count once the report went through.
internal object ResetObCount : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        // Key is per user, so one user's reset leaves other users' counts untouched; it must match
        // the key used when counting.
        val key = UserSession.currentUser.uid + "enter_ob_count_report"
        CacheStore.put(key, 0)
    }
}
