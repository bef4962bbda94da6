package com.selvobex.cn.ui.play

import D0.f
import E0.h_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable

class GifLoadListener : f<GifDrawable> {
    override fun b(
        resource: GifDrawable?,
        model: Any?,
        target: h_2<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.n(1)
        // Returning false lets Glide still hand the drawable to the target.
        return false
    }

    override fun c(
        e: GlideException?,
        model: Any?,
        target: h_2<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false keeps Glide's default failure handling.
        return false
    }
}
