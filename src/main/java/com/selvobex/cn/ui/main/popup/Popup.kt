/*
 * Pairs an integer type with any Parcelable payload so the pair can itself be parcelled.
 */
package com.selvobex.cn.ui.main.popup

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Popup(val type: Int, val data: Parcelable) : Parcelable
