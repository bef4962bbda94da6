/*
 * On each call, reads the cached purchased plan page entity under its key, or falls back to a
 * default-constructed PurchasedPlanPageEntity when none is cached.
 */
package com.selvobex.cn.ui.onboarding.ob2

import cache.CacheStore
import com.selvobex.cn.model.PurchasedPlanPageEntity

val planPageEntityFactory = {
    CacheStore.get("purchased_plan_page", PurchasedPlanPageEntity::class.java) ?: PurchasedPlanPageEntity()
}
