/*
 * Wraps a Uri in an ExoPlayer MediaItem whose only configured property is that Uri.
 */
package com.selvobex.cn.util

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem

object MediaItemBuilder {

    fun buildMediaItem(
        context: Context,
        uri: Uri,
        headers: Map<String, String>?
    ): MediaItem {
        return MediaItem.Builder().setUri(uri).build()
    }
}
