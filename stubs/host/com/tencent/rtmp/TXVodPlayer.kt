package com.tencent.rtmp

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Test stand-in of LiteAV's TXVodPlayer (on the test class path ahead of the SDK, whose classes the JVM can't verify and
 * whose player is native): keeps the URL and listener; a test plays the SDK's events with [event].
 */
class TXVodPlayer(context: Context) {
    companion object {
        var last: TXVodPlayer? = null
    }

    init {
        last = this
    }

    var url: String? = null
    var seconds = 0f
    var playing = false
    private var listener: ITXVodPlayListener? = null

    fun setConfig(config: TXVodPlayConfig) {}
    fun setPlayerView(view: TXCloudVideoView) {}
    fun setVodListener(l: ITXVodPlayListener?) { listener = l }
    fun setRenderMode(mode: Int) {}
    fun setRate(rate: Float) {}
    fun setStartTime(time: Float) { seconds = time }
    fun setMute(mute: Boolean) {}
    fun setMirror(mirror: Boolean) {}
    fun setLoop(loop: Boolean) {}
    fun setAudioPlayoutVolume(volume: Int) {}
    fun seek(time: Int) { seconds = time.toFloat() }
    fun startPlay(u: String): Int { url = u; playing = true; return 0 }
    fun stopPlay(clear: Boolean): Int { playing = false; return 0 }
    fun isPlaying() = playing
    fun pause() { playing = false }
    fun resume() { playing = true }
    fun getCurrentPlaybackTime() = seconds
    fun getDuration() = 600f

    /** The SDK's event (2003 first frame, 2006 end, -2303 file not found) at this second of the video. */
    fun event(code: Int, at: Float) {
        seconds = at
        listener?.onPlayEvent(this, code, Bundle())
    }
}
