/*
 * Decides and performs the move after an onboarding purchase. isPlanMode reads the
 * purchased_plan_page entry that getAbtConfig caches, and uses a fresh entity when none is stored.
 * openPlan records that the plan was opened and starts MainActivity.
 */
package com.selvobex.cn.core

import android.content.Context
import cache.CacheStore
import com.selvobex.cn.model.Link
import com.selvobex.cn.model.PurchasedPlanPageEntity
import com.selvobex.cn.ui.MainActivity

/**
 * Where the app goes after an onboarding purchase: the challenge page or the plan tab.
 */
object AppManager {

    // Set when the plan is opened, here or through the enter-plan link.
    var planOpened = false

    /**
     * The challenge page needs a logged-in user.
     */
    fun canOpenChallenge(): Boolean = UserSession.isLoggedIn()

    /**
     * The cached purchased-plan page config asks to enter the plan for the current category.
     */
    fun isPlanMode(): Boolean =
        (CacheStore.get("purchased_plan_page", PurchasedPlanPageEntity::class.java) ?: PurchasedPlanPageEntity()).isEnterPlan

    fun isPlanOpened(): Boolean = planOpened

    /**
     * Opens the main screen on the plan tab (index 2), then the plan's link when there is one.
     */
    fun openPlan(context: Context, tabIndex: Int = 2, link: Link? = null, source: Int = 0) {
        planOpened = true
        context.startActivity(MainActivity.createIntent(context, position = tabIndex))
        // A missing or unavailable link leaves the user on the tab; otherwise Router opens it on
        // top, with the same source.
        if (link != null && link.available()) {
            Router.navigate(context, link, source = source)
        }
    }
}
