/*
 * Wraps a Glide bitmap load in a cancellable suspension so callers can await it and bound it with
 * a timeout; the target object resumes the continuation with either the bitmap or an exception.
 */
package com.selvobex.cn.ui.share

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun ShareActivity.loadWechatBitmap(imageUrl: String): Bitmap {
    return suspendCancellableCoroutine { continuation ->
        // 页面已销毁时不再加载
        if (isDestroyed || isFinishing) {
            continuation.resumeWithException(Exception("Activity destroyed"))
            return@suspendCancellableCoroutine
        }

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(ShareActivityShareWechatBitmap11A(this, continuation))
    }
}
