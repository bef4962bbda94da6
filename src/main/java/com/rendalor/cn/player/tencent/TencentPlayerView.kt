/*
 * Implements VideoPlayerView on a lazily built Tencent VOD player that renders into the content
 * frame of the inflated layout. The constructor binds the player to that frame, registers one
 * PlaybackListener as both play listener and texture click handler, and sets the default render
 * mode. startPlayback resets the error and controller views, shows buffering and starts at a time
 * given in milliseconds. Player events then drive the buffering view, shutter, controller and
 * event listener. Callers use milliseconds, while the player works in seconds.
 */
package com.rendalor.cn.player.tencent

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.core.view.get

import com.rendalor.cn.player.RenderMode
import com.rendalor.cn.player.VideoPlayerView
import com.selvobex.cn.R
import com.tencent.liteav.txcvodplayer.TextureRenderView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import app.player2.LicenceManager

class TencentPlayerView : VideoPlayerView {

    /**
     * Built on first use with accurate seek and headers from LicenceManager.settings. Its first
     * access is the setPlayerView call in the constructor, after the superclass has set up
     * context.
     */
    private val player by lazy {
        TXVodPlayer(context).apply {
            val playerConfig = TXVodPlayConfig()
            playerConfig.setEnableAccurateSeek(true)
            val licenceMap = LicenceManager.settings
            // The 9.1 config has no header getter; a new config has no headers, so the licence
            // settings are its headers.
            playerConfig.setHeaders(licenceMap)
            Log.d("TencentPlayer", "TencentPlayerView header:" + licenceMap)
            setConfig(playerConfig)
        }
    }

    /**
     * A single instance receives player events and also handles taps on the rendering texture.
     */
    private val playerListener = PlaybackListener()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        // Inflation must precede the content_frame lookup below.
        LayoutInflater.from(context).inflate(R.layout.tencent_player_ui_view, this)

        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS)

        val cloudVideoView = findViewById<TXCloudVideoView>(R.id.content_frame)
        // This first use of player triggers its lazy creation, then binds its output to the frame.
        player.setPlayerView(cloudVideoView)

        // Only a direct texture child gets the click listener. setOnClickListener marks a view
        // clickable, so isClickable is reset to false afterward.
        findTextureView(cloudVideoView)?.apply {
            Log.d("TencentPlayerView", "setOnClickListener()")
            setOnClickListener(playerListener)
            isClickable = false
        }
        // App mode 0 reaches the player as mode 1 through setRenderMode.
        setRenderMode(0)
        player.setVodListener(playerListener)
        setFocusable(true)
        setFocusableInTouchMode(true)
    }

    /**
     * Swaps the app's values for the player's: 0 sends 1, 1 sends 0, and any other value falls
     * back to 1.
     */
    override fun setRenderMode(@RenderMode mode: Int) {
        Log.d("TencentPlayer", "setRenderMode()--mode:" + mode)
        player.setRenderMode(when (mode) {
            0 -> {
                1
            }
            1 -> {
                0
            }
            else -> {
                1
            }
        })

    }


    /**
     * Checks only direct children, in order, and returns the first TextureView or
     * TextureRenderView, or null if there is none.
     */
    private fun findTextureView(contentFrame: ViewGroup): View? {
        for (i in 0 until contentFrame.childCount) {
            val child = contentFrame[i]
            if (child is TextureView || child is TextureRenderView) {
                return contentFrame[i]
            }
        }
        return null
    }

    override fun isPlaying(): Boolean {
        Log.d("TencentPlayer", "isPlaying()")
        return player.isPlaying
    }

    override fun setMute(mute: Boolean) {
        Log.d("TencentPlayer", "setMute($mute)")
        player.setMute(mute)
    }

    override fun pause() {
        Log.d("TencentPlayer", "pause()")
        player.pause()
    }

    /**
     * Truncates the seconds before scaling, so 3.9 s reports 3000 ms.
     */
    override val currentPosition: Long get() {
        Log.d("TencentPlayer", "getCurrentPosition()")
        return player.currentPlaybackTime.toLong() * 1000
    }

    override val duration: Long get() {
        Log.d("TencentPlayer", "getDuration()")
        return player.duration.toLong() * 1000
    }


    /**
     * Hides the error and controller views, binds the controller to this view and shows the
     * spinner before starting. startTime is in milliseconds, so 15000 becomes a 15.0 s start.
     */
    override fun startPlayback(playUrl: String, startTime: Long) {
        Log.d("TencentPlayer", "startPlay()--playUrl:$playUrl--startTime:$startTime")
        errorMonitor?.hide()
        controller?.hide()
        controller?.setPlayer(this)
        showBuffering(true)
        player.setStartTime(startTime / 1000f)
        player.startPlay(playUrl)
    }



    override fun shouldShowController(): Boolean {
        return !player.isPlaying
    }

    /**
     * Stops playback and removes the listener so later events no longer reach this view.
     */
    override fun release() {
        Log.d("TencentPlayer", "release()")
        player.pause()
        player.stopPlay(true)
        player.setVodListener(null)

    }

    override fun resume() {
        Log.d("TencentPlayer", "resume()")
        player.resume()
    }

    override fun seek(time: Long) {
        Log.d("TencentPlayer", "seek()--time:" + time)
        // Integer division drops the sub-second part, so 7800 ms seeks to 7 s.
        player.seek((time / 1000).toInt())
    }

    override fun setLoop(loop: Boolean) {
        player.setLoop(loop)
    }

    override fun setMirror(mirror: Boolean) {
        Log.d("TencentPlayer", "setMirror($mirror)")
        player.setMirror(mirror)
    }

    override fun setVolume(volume: Float) {
        Log.d("TencentPlayer", "setVolume($volume)")
        // Scaled by 100 and truncated, so 0.5 gives 50.
        player.setAudioPlayoutVolume((volume * 100).toInt())
    }

    override fun setRate(rate: Float) {
        Log.d("TencentPlayer", "setRate()--rate:" + rate)

        player.setRate(rate)
    }

    /**
     * Does nothing when bufferingView is null.
     */
    private fun showBuffering(showBufferingSpinner: Boolean) {
        bufferingView?.visibility = if (showBufferingSpinner) View.VISIBLE else View.GONE
    }

    /**
     * A non-null error goes to the error monitor with its message, while null only hides the
     * monitor.
     */
    private fun showError(message: String, error: Throwable?) {
        if (error != null) {
            errorMonitor?.onError(message, error)
        } else {
            errorMonitor?.hide()
        }
    }

    override fun name() = "TencentPlayer"

    /**
     * An inner class, so events can reach the view's spinner, shutter, controller and listener.
     * Every event maps to a log message, and some also update the UI.
     */
    private inner class PlaybackListener : View.OnClickListener, ITXVodPlayListener {

        /**
         * Latest network stats from onNetStatus, added to error exceptions. It stays empty until
         * the first status callback.
         */
        private var statusText: String = ""

        override fun onClick(view: View) {
            togglePlayback()

        }

        override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
            val message = when (event) {
                // On the first renderable packet, hides the shutter and spinner, refreshes
                // progress and reports the start.
                2003 -> {
                    shutterView?.visibility = GONE
                    showBuffering(false)
                    controller?.updateProgress()
                    playerEventListener?.onStarted(this@TencentPlayerView)
                    "网络接收到首个可渲染的视频数据包（IDR）"
                }
                2006 -> {
                    playerEventListener?.onCompleted(this@TencentPlayerView)
                    "视频播放结束"
                }
                2007 -> {
                    showBuffering(true)
                    "视频播放 loading，如果能够恢复，之后会有 LOADING_END 事件"
                }
                2004 -> {
                    showBuffering(false)
                    "视频播放开始"
                }
                2008 -> {
                    "解码器启动"
                }
                2009 -> {
                    "视频分辨率改变"
                }
                2013 -> {
                    showBuffering(false)
                    "播放器已准备完成，可以播放。设置了 autoPlay 为 false 之后，需要在收到此事件后，调用 resume 才会开始播放"
                }
                2005 -> {
                    "播放进度更新"
                }
                -2301 -> {
                    // Both the failed-reconnect and file-not-found cases pass an exception built
                    // from the code name, the message and the latest stats.
                    val playEvent = "网络断连,且经多次重连亦不能恢复,更多重试请自行重启播放"
                    showError(playEvent, TencentPlaybackException("PLAY_ERR_NET_DISCONNECT-$playEvent-$statusText"))
                    playEvent
                }
                -2303 -> {
                    val playEvent = "播放文件找不到"
                    showError(playEvent, TencentPlaybackException("PLAY_ERR_FILE_NOT_FOUND-$playEvent-$statusText"))
                    playEvent
                }
                2106 -> {
                    "硬解启动失败，采用软解"
                }
                2014 -> {
                    showBuffering(false)
                    "视频播放 loading 结束，视频继续播放"
                }
                2019 -> {
                    playerEventListener?.onSeekCompleted(this@TencentPlayerView)
                    "Seek 完成，10.3版本开始支持"
                }
                2026 -> {
                    "音频首次播放"
                }
                2103 -> {
                    showBuffering(true)
                    "网络断连, 已启动自动重连 (重连超过三次就直接抛送 PLAY_ERR_NET_DISCONNECT 了)"
                }
                else -> "未定义 event:$event"
            }

            // The player's own EVT_MSG is appended directly after the mapped message.
            Log.d("TencentPlayer", "onPlayEvent()--event:$event--message:$message${param?.getString("EVT_MSG")}")

        }

        override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {
            // Each missing stat falls back to empty text or 0, so a null bundle still produces a
            // complete string.
            val statusMessage = param?.getCharSequence("CPU_USAGE") ?: ""
            statusText = "CPU使用率:$statusMessage-${param?.getInt("VIDEO_WIDTH") ?: 0}x:${param?.getInt("VIDEO_HEIGHT") ?: 0}-实时速率:${param?.getInt("NET_SPEED") ?: 0}/kbps-fps:${param?.getInt("VIDEO_FPS") ?: 0}-视频码率:${param?.getInt("VIDEO_BITRATE") ?: 0}/kbps-音频码率:${param?.getInt("AUDIO_BITRATE") ?: 0}/kbps-缓冲区:${param?.getInt("VIDEO_CACHE") ?: 0}-ip:${param?.getString("SERVER_IP") ?: ""}"
        }

    }

}
