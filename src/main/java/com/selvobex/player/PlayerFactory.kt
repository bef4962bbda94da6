/*
 * Creates an IMediaPlayer from a player type code and a Context, and DefaultPlayerFactory
 * implements it.
 */
package com.selvobex.player

import android.content.Context

interface PlayerFactory {
    fun createPlayer(playerType: Int, context: Context): IMediaPlayer
}
