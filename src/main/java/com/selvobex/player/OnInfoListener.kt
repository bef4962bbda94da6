package com.selvobex.player

/** Interface definition of a callback to be invoked to communicate some info and/or warning about the media or its playback. */
fun interface OnInfoListener {

    /**
     * What is one of the MEDIA_INFO_* codes, extra carries detail; the Boolean result reports
     * whether the info was handled.
     */
    fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean

}
