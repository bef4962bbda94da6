/*
 * Turns the share bitmap into a ShareResource; a null bitmap throws NullPointerException.
 */
package com.selvobex.cn.ui.share

import android.graphics.Bitmap
import share.ShareResource
import share.createResource

suspend fun shareWechatResource(bitmap: Bitmap?, useJpeg: Boolean): ShareResource {
    return createResource(bitmap!!, useJpeg)
}
