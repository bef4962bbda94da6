package com.selvobex.cn.ui.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// 将 Glide 的加载结果回传给协程
class ShareActivityShareWechatBitmap11A(private val activity: ShareActivity, private val continuation: Continuation<Bitmap>) : CustomTarget<Bitmap>() {
    private var resumed = false
    /**
     * A load that finishes after the page is closing fails instead of handing back a bitmap.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        resumed = true
        if (!activity.isDestroyed && !activity.isFinishing) {
            continuation.resume(resource)
        } else {
            continuation.resumeWithException(Exception("Activity destroyed during load"))
        }
    }

    /**
     * A cleared load also resumes the continuation, so the suspended caller never hangs. It is
     * skipped when the load has already resumed the continuation.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        if (resumed) return
        resumed = true
        continuation.resumeWithException(Exception("Image load canceled"))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        resumed = true
        continuation.resumeWithException(Exception("Image load failed"))
    }
}
