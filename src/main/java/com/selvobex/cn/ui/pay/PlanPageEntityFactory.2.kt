package com.selvobex.cn.ui.pay

import cache.CacheStore
import com.selvobex.cn.model.PurchasedPlanPageEntity

object PlanPageEntityFactory : () -> PurchasedPlanPageEntity {
    /**
     * Uses the cached page entity when present, otherwise a default-constructed one.
     */
    override fun invoke(): PurchasedPlanPageEntity =
        CacheStore.get("purchased_plan_page", PurchasedPlanPageEntity::class.java)
            ?: PurchasedPlanPageEntity()
}
