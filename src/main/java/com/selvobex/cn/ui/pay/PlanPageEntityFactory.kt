/*
 * Returns the purchased plan page entity cached under "purchased_plan_page", or a new default
 * instance when the cache has none.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.PurchasedPlanPageEntity
import cache.CacheStore

class PlanPageEntityFactory() : () -> PurchasedPlanPageEntity {
    override fun invoke(): PurchasedPlanPageEntity {
        return CacheStore.get("purchased_plan_page", PurchasedPlanPageEntity::class.java) ?: PurchasedPlanPageEntity()
    }
}
