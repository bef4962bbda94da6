/*
 * Maps a numeric player type to a new IMediaPlayer built with the given Context.
 */
package com.selvobex.player

import android.content.Context

import com.selvobex.player.exo.ExoMediaPlayer
import com.selvobex.player.pldroid.PldroidMediaPlayer

class DefaultPlayerFactory : PlayerFactory {

    override fun createPlayer(playerType: Int, context: Context): IMediaPlayer {
        // Any type other than PLAYER_PLDROID, such as 0 or 3, yields an ExoMediaPlayer.
        return when (playerType) {
            PLAYER_EXO -> ExoMediaPlayer(context)
            PLAYER_PLDROID -> PldroidMediaPlayer(context)
            else -> ExoMediaPlayer(context)
        }
    }

}
