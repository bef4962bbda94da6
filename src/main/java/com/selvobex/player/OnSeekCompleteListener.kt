package com.selvobex.player

/**
 * Interface definition of a callback to be invoked indicating the completion of a seek operation.
 */
fun interface OnSeekCompleteListener {

    /**
     * Fired after a seekTo call has finished moving the position.
     */
    fun onSeekComplete(mp: IMediaPlayer)

}
