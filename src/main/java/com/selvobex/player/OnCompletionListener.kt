package com.selvobex.player

/** Interface definition for a callback to be invoked when playback of a media source has completed. */
fun interface OnCompletionListener {

    /**
     * Fired once playback reaches the end of the current source.
     */
    fun onCompletion(mp: IMediaPlayer)

}
