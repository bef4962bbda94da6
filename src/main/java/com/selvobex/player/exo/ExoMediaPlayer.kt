/*
 * Adapts an internal player to the AbstractMediaPlayer contract. setDataSource and setDisplay or
 * setSurface only store the media item and surface. prepareAsync then creates the internal player,
 * gives it those values and prepares it paused, so they must be set before prepareAsync is called.
 * Most control calls are forwarded only while an internal player exists and are otherwise ignored.
 * InternalPlayerListener turns the internal player's state, frame, size and error events into
 * notify callbacks, and reset discards the player so prepareAsync can be called again.
 */
package com.selvobex.player.exo

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import com.selvobex.player.AbstractMediaPlayer
import com.selvobex.player.MEDIA_INFO_BUFFERING_END
import com.selvobex.player.MEDIA_INFO_BUFFERING_START
import com.selvobex.player.MEDIA_INFO_VIDEO_RENDERING_START
import com.selvobex.player.MEDIA_INFO_VIDEO_ROTATION_CHANGED
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem

class ExoMediaPlayer(private val mContext: Context) : AbstractMediaPlayer() {

    /**
     * Null until prepareAsync and again after reset; while it is set, the player counts as
     * prepared.
     */
    private var mInternalPlayer: InternalPlayer? = null
    /**
     * A single listener instance is reused for every internal player, so reset removes exactly the
     * one that prepareAsync added.
     */
    private var mInternalPlayerListener: InternalPlayerListener = InternalPlayerListener()

    /**
     * Set when prepareAsync is called, so the prepared duration is measured from the start of
     * preparation.
     */
    private var mPreparedTime: Long = System.currentTimeMillis()
    /**
     * True from prepareAsync until the first ready state. As a result onPrepared fires once per
     * preparation, and later ready states after buffering only report buffering end.
     */
    private var mIsPreparing = false

    /**
     * Holds the last size from onVideoSizeChanged, which is 0 before the first report and after
     * reset.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    private var mSurface: Surface? = null
    private var mSurfaceHolder: SurfaceHolder? = null

    /**
     * Built by setDataSource and applied only when prepareAsync creates the internal player.
     */
    private var mMediaItem: MediaItem? = null
    private var mDataSource: String? = null

    override fun pause() {
        mInternalPlayer?.setPlayWhenReady(false)
    }

    override fun prepareAsync() {
        // Only one internal player may exist at a time, and reset or release clears it before
        // another prepareAsync.
        if (mInternalPlayer != null) throw IllegalStateException("can't prepare a prepared player")
        val internalPlayer = InternalPlayer(mContext)
        mPreparedTime = System.currentTimeMillis()
        mIsPreparing = true
        internalPlayer.addListener(mInternalPlayerListener)
        mSurface?.let {
            internalPlayer.setSurface(it)
        }
        mMediaItem?.let {
            internalPlayer.setMediaItem(it)
        }
        internalPlayer.prepare()
        // Preparation loads the media without playing it, and start sets play-when-ready to begin
        // playback.
        internalPlayer.setPlayWhenReady(false)
        mInternalPlayer = internalPlayer
    }

    /**
     * Does nothing if the player was never prepared; otherwise it behaves the same as reset.
     */
    override fun release() {
        if (mInternalPlayer != null) {
            reset()
        }
    }

    override fun reset() {
        mInternalPlayer?.let {
            it.release()
            it.removeListener(mInternalPlayerListener)
            mInternalPlayer = null
        }
        mSurface = null
        mDataSource = null
        mIsPreparing = false
        mVideoWidth = 0
        mVideoHeight = 0
    }

    override fun seekTo(msec: Long) {
        mInternalPlayer?.seekTo(msec)
    }

    override fun setAudioFocus(trueIfFocusGain: Boolean) {
        mInternalPlayer?.setAudioFocus(trueIfFocusGain)
    }

    override fun setDataSource(context: Context, uri: Uri) {
        setDataSource(context, uri, null)
    }

    /**
     * The holder is kept so that setScreenOnWhilePlaying can act on it, and a null holder clears
     * the surface.
     */
    override fun setDisplay(sh: SurfaceHolder?) {
        mSurfaceHolder = sh
        setSurface(sh?.surface)
    }

    /**
     * Has an effect only when a SurfaceHolder came through setDisplay, and is ignored when only
     * setSurface was used.
     */
    override fun setScreenOnWhilePlaying(screenOn: Boolean) {
        mSurfaceHolder?.setKeepScreenOn(screenOn)
    }

    /**
     * The surface is stored for a later prepareAsync and, if a player already exists, given to it
     * at once.
     */
    override fun setSurface(surface: Surface?) {
        mSurface = surface
        mInternalPlayer?.let {
            if (surface != null && !surface.isValid) {
                mSurface = null
            }
            it.setSurface(surface)
        }
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mInternalPlayer?.setVolume(leftVolume, rightVolume)
    }

    override fun setWakeMode(mode: Int) {
        mInternalPlayer?.setWakeMode(mode)
    }

    override fun start() {
        mInternalPlayer?.setPlayWhenReady(true)
        mInternalPlayer?.prepare()
    }

    override fun stop() {
        mInternalPlayer?.release()
    }

    /**
     * Only builds and stores the item, so a player that is already prepared keeps playing its
     * current media.
     */
    override fun setDataSource(context: Context, uri: Uri, headers: Map<String, String>?) {
        mDataSource = uri.toString()
        mMediaItem = ExoPlayerCore.createMediaItem(context, uri, headers)
    }

    override fun setDataSource(path: String) {
        val uri = Uri.parse(path)
        setDataSource(mContext, uri)
    }

    /**
     * An unprepared player reports 0 for position, duration and buffered percentage.
     */
    override fun getCurrentPosition(): Long = mInternalPlayer?.currentPosition ?: 0

    override fun getDuration(): Long = mInternalPlayer?.duration ?: 0

    private val bufferedPercentage: Int
        get() = mInternalPlayer?.bufferedPercentage ?: 0

    override fun getDataSource(): String = mDataSource ?: ""

    /**
     * True only while the player is ready or buffering with play-when-ready set; paused, idle,
     * ended or unprepared all give false.
     */
    override fun isPlaying(): Boolean {
        val playbackState = mInternalPlayer?.playbackState ?: return false
        return playbackState != STATE_IDLE
                && playbackState != STATE_ENDED
                && (playbackState == STATE_READY || playbackState == STATE_BUFFERING)
                && mInternalPlayer!!.playWhenReady
    }

    /**
     * Square pixels are always reported, and the pixel aspect ratio from onVideoSizeChanged is
     * only logged.
     */
    override fun getVideoSarNum(): Int  = 1

    override fun getVideoSarDen(): Int = 1

    override fun getVideoWidth(): Int = mVideoWidth

    override fun getVideoHeight(): Int = mVideoHeight

    inner class InternalPlayerListener : Listener {

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Log.d(TAG, "playWhenReady:$playWhenReady")
        }

        /**
         * The idle state is not mapped to any callback.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.d(TAG, "playbackState:$playbackState")
            when (playbackState) {
                STATE_BUFFERING -> {
                    // The extra value is the buffered percentage at the moment the state changes.
                    notifyOnInfo(MEDIA_INFO_BUFFERING_START, bufferedPercentage)
                }
                STATE_ENDED -> {
                    notifyOnCompletion()
                }
                STATE_READY -> {
                    if (mIsPreparing) {
                        mIsPreparing = false
                        notifyOnPrepared(System.currentTimeMillis() - mPreparedTime)
                    }
                    notifyOnInfo(MEDIA_INFO_BUFFERING_END, bufferedPercentage)
                }
            }
        }

        override fun onRenderedFirstFrame() {
            Log.d(TAG, "onRenderedFirstFrame()")
            notifyOnInfo(MEDIA_INFO_VIDEO_RENDERING_START, bufferedPercentage)
        }

        override fun onError(error: PlaybackException) {
            notifyOnError(error)
        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            Log.d(TAG, "width:$width--height:$height--unappliedRotationDegrees:$unappliedRotationDegrees--pixelWidthHeightRatio:$pixelWidthHeightRatio")
            mVideoWidth = width
            mVideoHeight = height
            notifyOnVideoSizeChanged(width, height, getVideoSarNum(), getVideoSarDen())
            // Rotation is reported only for a positive angle, so a return to 0 degrees sends no
            // info.
            if (unappliedRotationDegrees > 0) {
                notifyOnInfo(MEDIA_INFO_VIDEO_ROTATION_CHANGED, unappliedRotationDegrees)
            }
        }

    }

    companion object {
        private const val TAG = "ExoMediaPlayer"

        // Playback states reported by the internal player.
        private const val STATE_IDLE = 1
        private const val STATE_BUFFERING = 2
        private const val STATE_READY = 3
        private const val STATE_ENDED = 4
    }

}
