/*
 * Contract for shareable content: an availability check, an optional bitmap and two string pairs.
 */
package com.selvobex.cn.ui.share

import android.graphics.Bitmap

interface ShareContent {

    fun isAvailable(): Boolean

    fun getBitmap(): Bitmap?

    fun getPrimaryText(): Pair<String, String>

    fun getSecondaryText(): Pair<String, String>

}
