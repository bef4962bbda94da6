/*
 * Concrete holder whose bindData does nothing, for rows needing no binding.
 */
package com.selvobex.cn.ui.basic

import androidx.viewbinding.ViewBinding

class DefaultViewHolder<T : Any>(viewBinding: ViewBinding) :
    BasicViewHolder<T>(viewBinding) {

    override fun bindData(item: T, position: Int) {
    }
}
