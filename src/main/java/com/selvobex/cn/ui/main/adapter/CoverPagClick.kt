/*
 * Same adapter for a PAGView: every click runs the action and ignores the view.
 */
package com.selvobex.cn.ui.main.adapter

import org.libpag.PAGView

internal class CoverPagClick(
    private val onClick: () -> Unit
) : (PAGView) -> Unit {

    override fun invoke(it: PAGView) {
        onClick()
    }
}
