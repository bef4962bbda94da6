/*
 * Single-method callback, usable as a lambda, receiving timed text from an IMediaPlayer.
 */
package com.selvobex.player

fun interface OnTimedTextListener {

    fun onTimedText(mp: IMediaPlayer, text: MediaTimedText)

}
