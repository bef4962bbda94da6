/*
 * Reads the cached purchased plan page entity, or a default-constructed one if none is cached.
 */
package com.selvobex.cn.ui.pay

import cache.CacheStore
import com.selvobex.cn.model.PurchasedPlanPageEntity

private fun planPageEntity(): PurchasedPlanPageEntity {
    return CacheStore.get("purchased_plan_page", PurchasedPlanPageEntity::class.java)
        ?: PurchasedPlanPageEntity()
}
