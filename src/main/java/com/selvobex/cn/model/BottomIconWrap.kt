/*
 * Wraps a mutable list pairing each tab config with two drawables.
 */
package com.selvobex.cn.model

import android.graphics.drawable.Drawable

data class BottomIconWrap(
    val list: MutableList<Triple<TabConfigEntity,Drawable,Drawable>> = mutableListOf()
)
