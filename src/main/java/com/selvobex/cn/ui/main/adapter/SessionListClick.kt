/*
 * Stateless click handler for a constraint layout whose invoke body is empty, so clicks do
 * nothing.
 */
package com.selvobex.cn.ui.main.adapter

import androidx.constraintlayout.widget.ConstraintLayout

internal object SessionListClick : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {

    }
}
