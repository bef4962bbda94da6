/*
 * Playback engine contract: start a URL at a given time, then pause, resume, seek, mute and
 * release.
 */
package app.player

interface PlayerEngine {

    val duration: Long

    val currentPosition: Long

    fun isPlaying(): Boolean

    fun startPlayback(playUrl: String,startTime:Long)

    fun setMute(mute:Boolean)

    fun resume()

    fun pause()

    fun seek(time:Long)

    fun release()

    fun name():String
}
