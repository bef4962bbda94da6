/*
 * Appends createFileResource(imageBitmap) to imgContents and returns the result of add, which is
 * always true for ArrayList.
 */
package com.selvobex.cn.ui.share

import android.graphics.Bitmap
import share.ShareResource
import share.createFileResource

suspend fun ShareActivity.addShareImage(imgContents: ArrayList<ShareResource>, imageBitmap: Bitmap): Boolean {
    return imgContents.add(createFileResource(imageBitmap))
}
