/*
 * Appends a file share resource made from the bitmap and returns what add reports.
 */
package com.selvobex.cn.ui.web

import android.graphics.Bitmap
import share.ShareResource
import share.createFileResource

internal suspend fun ArrayList<ShareResource>.addXhsFileResource(bitmap: Bitmap): Boolean =
    add(createFileResource(bitmap))
