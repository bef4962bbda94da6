/*
 * Opens MySelectedPlanActivity with list type 2, the plans on sale.
 */
package com.selvobex.cn.ui.plan

import android.content.Context

object PlanUtil {

    /**
     * The plans on sale: the selected-plan list (type 2), as a link of type 13 opens it.
     */
    fun showPlanProductPage(context: Context) {
        context.startActivity(MySelectedPlanActivity.createIntent(context, 2))
    }
}
