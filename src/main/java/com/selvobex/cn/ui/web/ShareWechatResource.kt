/*
 * Wraps a bitmap into a share resource, passing isKeepBitmap straight through to createResource.
 */
package com.selvobex.cn.ui.web

import android.graphics.Bitmap
import share.ShareResource
import share.createResource

internal suspend fun WebBrowserActivity.shareWechatResource(
    bitmap: Bitmap,
    isKeepBitmap: Boolean
): ShareResource = createResource(bitmap, isKeepBitmap)
