package com.selvobex.player

/**
 * Interface definition for a callback to be invoked indicating buffering status of
 * a media resource being streamed over the network.
 */
fun interface OnBufferingUpdateListener {

    /**
     * Percent reports how much of the media is buffered, as a value from 0 to 100.
     */
    fun onBufferingUpdate(mp: IMediaPlayer, percent: Int)

}
