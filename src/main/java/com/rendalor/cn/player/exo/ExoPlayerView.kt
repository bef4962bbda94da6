/*
 * Plays one URL with an ExoPlayer that draws into a full-size TextureView child. startPlayback
 * resets the attached views and starts loading. The inner listener then hides the shutter and the
 * buffering view on the first frame, and tracks buffering. It also reports completion and errors,
 * and rescales the texture whenever the video size changes.
 */
package com.rendalor.cn.player.exo

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.view.View

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize

import com.rendalor.cn.player.RenderMode
import com.rendalor.cn.player.VideoPlayerView
import com.selvobex.player.exo.ExoPlayerCore

import app.player.errors.PlaybackErrorMapper

/**
 * Video player backed by the ExoPlayer that ExoPlayerCore builds, drawn on a TextureView.
 */
class ExoPlayerView : VideoPlayerView {

    private val player = ExoPlayerCore.createPlayer(context)

    private val textureView = TextureView(context)

    private val playerListener = PlaybackListener()

    /**
     * Kept so that later size changes reapply the same mode.
     */
    private var renderMode = 0

    /**
     * Starts with zero size, so no transform is applied until the player reports a size.
     */
    private var videoSize = VideoSize.UNKNOWN

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        player.setVideoTextureView(textureView)
        player.addListener(playerListener)
        setFocusable(true)
        setFocusableInTouchMode(true)
    }

    /**
     * 0 fits the whole picture in the view, 1 fills the view and crops, as in TencentPlayerView.
     */
    override fun setRenderMode(@RenderMode mode: Int) {
        renderMode = mode
        applyRenderMode()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyRenderMode()
    }

    /**
     * The texture stretches the picture over the whole view; the transform scales it back to the
     * video's aspect ratio around the centre.
     */
    private fun applyRenderMode() {
        val videoWidth = videoSize.width * videoSize.pixelWidthHeightRatio
        val videoHeight = videoSize.height.toFloat()
        // Nothing is done until both the video size and the view size are known; the next size
        // callback tries again.
        if (videoWidth <= 0f || videoHeight <= 0f || width == 0 || height == 0) return
        val scaleX = width / videoWidth
        val scaleY = height / videoHeight
        val scale = if (renderMode == 1) maxOf(scaleX, scaleY) else minOf(scaleX, scaleY)
        val matrix = Matrix()
        // For a 1080x1920 view and a 1920x1080 video, fit mode picks scale 0.5625, giving factors
        // 1.0 and about 0.32: full width, about 608 pixels tall, centred. Fill mode picks about
        // 1.78, giving about 3.16 and 1.0: full height, with the sides cropped.
        matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f)
        textureView.setTransform(matrix)
    }

    override fun isPlaying(): Boolean = player.isPlaying

    override fun setMute(mute: Boolean) {
        // Unmuting always sets volume 1, not a value set earlier through setVolume.
        player.volume = if (mute) 0f else 1f
    }

    override fun pause() {
        player.pause()
    }

    override fun resume() {
        player.play()
    }

    override val currentPosition: Long get() = player.currentPosition

    /**
     * 0 until the duration is known.
     */
    override val duration: Long get() = player.duration.coerceAtLeast(0L)

    /**
     * The error view and controller are hidden, and the controller is pointed at this view, before
     * the new item loads.
     */
    override fun startPlayback(playUrl: String, startTime: Long) {
        Log.d("ExoPlayer", "startPlay()--playUrl:$playUrl--startTime:$startTime")
        errorMonitor?.hide()
        controller?.hide()
        controller?.setPlayer(this)
        showBuffering(true)
        // startTime is the start position in milliseconds, and the new item replaces any previous
        // one.
        player.setMediaItem(MediaItem.fromUri(playUrl), startTime)
        player.prepare()
        player.play()
    }

    override fun shouldShowController(): Boolean {
        return !player.isPlaying
    }

    override fun release() {
        // The listener is removed first, so no further callbacks reach this view.
        player.removeListener(playerListener)
        player.release()
    }

    override fun seek(time: Long) {
        player.seekTo(time)
    }

    override fun setLoop(loop: Boolean) {
        // With REPEAT_MODE_ONE the player restarts the item instead of ending, so STATE_ENDED and
        // onCompleted do not come while looping.
        player.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    override fun setMirror(mirror: Boolean) {
        // A negative x scale flips the texture around its centre; the aspect-ratio transform is a
        // separate matrix and is left as it is.
        textureView.scaleX = if (mirror) -1f else 1f
    }

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun setRate(rate: Float) {
        player.setPlaybackSpeed(rate)
    }

    private fun showBuffering(showBufferingSpinner: Boolean) {
        bufferingView?.visibility = if (showBufferingSpinner) View.VISIBLE else View.GONE
    }

    override fun name() = "ExoPlayer"

    private inner class PlaybackListener : Player.Listener {

        override fun onRenderedFirstFrame() {
            shutterView?.visibility = GONE
            showBuffering(false)
            controller?.updateProgress()
            playerEventListener?.onStarted(this@ExoPlayerView)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> showBuffering(true)
                Player.STATE_READY -> showBuffering(false)
                Player.STATE_ENDED -> playerEventListener?.onCompleted(this@ExoPlayerView)
            }
        }

        override fun onVideoSizeChanged(size: VideoSize) {
            videoSize = size
            applyRenderMode()
        }

        override fun onPlayerError(error: PlaybackException) {
            // Uses the mapper's message when it gives one; otherwise it uses ExoPlayer's error
            // code name.
            val message = PlaybackErrorMapper().getErrorInfo(error).second ?: error.errorCodeName
            errorMonitor?.onError(message, error)
        }
    }
}
