package com.selvobex.player

/**  Interface definition of a callback to be invoked when there has been an error during an asynchronous operation. */
fun interface OnErrorListener {

    /**
     * The cause arrives as a Throwable rather than integer codes; the Boolean result reports
     * whether the error was handled.
     */
    fun onError(mp: IMediaPlayer, t: Throwable): Boolean

}
