/*
 * Contract a home container implements to bind its data and follow pager page selection.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.ContainerHorEntity

interface HomeContainerCallback {

    fun bindContainer(datum: ContainerHorEntity, callback: ((String) -> Unit)?)

    fun onPageSelected(position: Int)

    fun onPageUnselected(position: Int)
}
