/*
 * Immutable value pairing an integer type with a title and integer icon.
 */
package com.selvobex.cn.ui.share

data class ShareTypeEntity(val type: Int, val title: String, val icon: Int)
