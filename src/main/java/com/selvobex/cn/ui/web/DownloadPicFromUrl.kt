/*
 * Downloads one image through Glide as a file and pairs it with its source URL, returning null
 * whenever loading throws.
 */
package com.selvobex.cn.ui.web

import com.bumptech.glide.Glide
import java.io.File

internal suspend fun downloadPicFromUrl(
    activity: WebBrowserActivity,
    url: String,
): Pair<File, String>? {
    return try {
        val file = Glide.with(activity)
            .asFile()
            .load(url)
            .submit()
            .get()
        Pair(file, url)
    } catch (e: Exception) {
        null
    }
}
