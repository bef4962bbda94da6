/*
 * Glide listener for GIF loads that makes each loaded GIF play only once and otherwise leaves
 * Glide's handling unchanged.
 */
package com.selvobex.cn.ui.play

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable

class GifLoadListener : RequestListener<GifDrawable> {
    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // A loop count of 1 stops the animation after a single pass.
        resource?.setLoopCount(1)
        // Returning false lets Glide still deliver the drawable to the target; the failure path
        // also returns false so Glide handles it normally.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
