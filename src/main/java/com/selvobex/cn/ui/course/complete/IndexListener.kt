/*
 * Contract for being told that a new integer index applies.
 */
package com.selvobex.cn.ui.course.complete

interface IndexListener {
    fun onIndexChanged(index: Int)
}
