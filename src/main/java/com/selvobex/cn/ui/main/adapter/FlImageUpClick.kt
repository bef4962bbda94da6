package com.selvobex.cn.ui.main.adapter

import android.view.View

/**
 * Singleton click handler whose invoke body is empty, so clicks on the view have no effect.
 */
internal object FlImageUpClick : (View) -> Unit {

    override fun invoke(it: View) {

    }
}
