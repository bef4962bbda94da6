/*
 * Callbacks for play-when-ready and state changes, playback errors, video size with rotation and
 * ratio, and the first rendered frame.
 */
package com.selvobex.player.exo

import com.google.android.exoplayer2.PlaybackException

interface Listener {

    fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int)

    fun onPlaybackStateChanged(state: Int)

    fun onError(error: PlaybackException)

    fun onVideoSizeChanged(
        width: Int,
        height: Int,
        rotation: Int,
        ratio: Float
    )

    fun onRenderedFirstFrame()

}
