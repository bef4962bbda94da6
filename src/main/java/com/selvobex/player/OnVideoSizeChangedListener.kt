/*
 * Lambda-capable callback reporting a new video width and height along with sarNum and sarDen.
 */
package com.selvobex.player

fun interface OnVideoSizeChangedListener {

    fun onVideoSizeChanged(
        mp: IMediaPlayer,
        width: Int,
        height: Int,
        sarNum: Int,
        sarDen: Int
    )

}
