/*
 * Runs the same steps as addShareImage: it builds a file resource, appends it, and returns add's
 * result, which is always true.
 */
package com.selvobex.cn.ui.share

import android.graphics.Bitmap
import share.ShareResource
import share.createFileResource

suspend fun ShareActivity.addShareImageCopy(imgContents: ArrayList<ShareResource>, imageBitmap: Bitmap): Boolean {
    return imgContents.add(createFileResource(imageBitmap))
}
