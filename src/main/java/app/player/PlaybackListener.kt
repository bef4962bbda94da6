/*
 * Player event callbacks, each an empty default, so implementers override only those they need.
 */
package app.player

interface PlaybackListener {

    fun onStarted(mp:PlayerEngine){

    }

    fun onPrepared(mp:PlayerEngine){

    }

    fun onCompleted(mp:PlayerEngine){

    }

    fun onSeekCompleted(mp:PlayerEngine){

    }

    fun onError(mp:PlayerEngine){

    }
}
