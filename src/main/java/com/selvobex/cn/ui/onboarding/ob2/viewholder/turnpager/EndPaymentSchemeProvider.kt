/*
 * Supplies the fragment Ob2PaymentViewHolder puts into its payment container.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import com.selvobex.cn.ui.pay.Ob2EndPaymentSchemeFragment

interface EndPaymentSchemeProvider {
    fun createFragment():Ob2EndPaymentSchemeFragment
}
