package com.selvobex.player

/** Interface definition for a callback to be invoked when the media source is ready for playback. */
fun interface OnPreparedListener {

    /**
     * Time is a Long and carries whatever the backend reports at prepare time.
     */
    fun onPrepared(mp: IMediaPlayer, time: Long)

}
