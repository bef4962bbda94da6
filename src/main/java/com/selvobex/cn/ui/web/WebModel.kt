/*
 * Parcelable settings for opening a web page: its url, title and two display flags.
 */
package com.selvobex.cn.ui.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebModel(
    var url: String = "",
    val title: String = "",
    val needStandUp: Boolean = true,
    val needBar: Boolean = false,
) : Parcelable
