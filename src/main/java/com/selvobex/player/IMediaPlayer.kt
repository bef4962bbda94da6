package com.selvobex.player

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.SurfaceHolder
import java.io.IOException

/**
 * Backend-neutral player contract. The Exo and Pldroid players sit behind it, so callers never
 * depend on one engine. Positions, durations and seek offsets are Long milliseconds.
 */
interface IMediaPlayer {

    /** Starts playback. */
    @Throws(IllegalStateException::class)
    fun start()

    /** Pauses playback. */
    @Throws(IllegalStateException::class)
    fun pause()

    /** Stops playback after playback has been started or paused. */
    @Throws(IllegalStateException::class)
    fun stop()

    /** Resets the media player to the on-creation state. */
    fun reset()

    /**
     * Prepares the media player asynchronously. An
     * IllegalStateException will be thrown if the player state is invalid.
     */
    @Throws(IllegalStateException::class)
    fun prepareAsync()

    /** Releases resources associated with this media player. */
    fun release()

    /**
     * Seek to specified time position.
     *
     * @param msec the offset in milliseconds from the start to seek to
     */
    @Throws(IllegalStateException::class)
    fun seekTo(msec: Long)

    /**
     * Checks whether the MediaPlayer is playing.
     *
     * @return true if currently playing, false otherwise
     */
    fun isPlaying(): Boolean

    /** Returns the current playback position. */
    fun getCurrentPosition(): Long

    /** Returns the duration of the file. */
    fun getDuration(): Long

    /** Set dataSource of this media player. */
    @Throws(IOException::class, IllegalArgumentException::class, SecurityException::class, IllegalStateException::class)
    fun setDataSource(context: Context, uri: Uri)

    /** Set dataSource of this media player. */
    @Throws(IOException::class, IllegalArgumentException::class, SecurityException::class, IllegalStateException::class)
    fun setDataSource(context: Context, uri: Uri, headers: Map<String, String>?)

    /** Set dataSource of this media player. */
    @Throws(IOException::class, IllegalArgumentException::class, SecurityException::class, IllegalStateException::class)
    fun setDataSource(path: String)

    /** Get current dataSource. */
    fun getDataSource(): String

    /**
     * Sets the Surface to be used for live video playback.
     *
     * @param surface The {@link Surface} to be used for live video playback,
     * or null to detach the surface.
     */
    fun setSurface(surface: Surface?)

    /**
     * Sets the SurfaceHolder to be used for live video playback.
     *
     * @param holder The {@link SurfaceHolder} to be used for live video playback,
     * or null to detach the surface.
     */
    fun setDisplay(holder: SurfaceHolder?)

    /**
     * @param audioFocus When {@code true} bind audio focus to the wrapped player
     */
    fun setAudioFocus(audioFocus: Boolean)

    /**
     * Sets the volume for both the left and right channels.
     *
     * @param left the left gain. This should be in the range [0,1].
     * @param right the right gain. This should be in the range [0,1].
     */
    fun setVolume(left: Float, right: Float)

    /**
     * Enables or disables keeping the screen on. When enabled, the screen will be kept on
     * while the player is running.
     *
     * @param onWhilePlaying {@code true} if screen should be kept on, {@code false} if
     * otherwise.
     */
    fun setScreenOnWhilePlaying(onWhilePlaying: Boolean)

    /**
     * sets the low-level power management behaviour for this MediaPlayer.
     *
     * @param mode The power mode such as {@link android.os.PowerManager#PARTIAL_WAKE_LOCK}
     */
    fun setWakeMode(mode: Int)

    /**
     * Video frame size in pixels plus the sample aspect ratio as numerator over denominator. A
     * 720x576 frame with SAR 16/15 displays as 768x576.
     */
    fun getVideoWidth(): Int
    fun getVideoHeight(): Int
    fun getVideoSarNum(): Int
    fun getVideoSarDen(): Int

    /** Registers a callback to be invoked when the media source is ready for playback. */
    fun setOnPreparedListener(listener: OnPreparedListener)

    /** Register a callback to be invoked when the end of a media source has been reached during playback. */
    fun setOnCompletionListener(listener: OnCompletionListener)

    /** Register a callback to be invoked when the buffering status of the media source changes. */
    fun setOnBufferingUpdateListener(listener: OnBufferingUpdateListener)

    /** Register a callback to be invoked indicating a seek operation has completed. */
    fun setOnSeekCompleteListener(listener: OnSeekCompleteListener)

    /** Register a callback to be invoked when the dimensions of the loading video change. */
    fun setOnVideoSizeChangedListener(listener: OnVideoSizeChangedListener)

    /** Registers a callback to be invoked when an error has happened during an asynchronous operation. */
    fun setOnErrorListener(listener: OnErrorListener)

    /** Register a callback to be invoked when an info/warning is available. */
    fun setOnInfoListener(listener: OnInfoListener)

    /**
     * Register a callback to be invoked when a timed text is available for display.
     *
     * @param listener the callback that will be run
     */
    fun setOnTimedTextListener(listener: OnTimedTextListener)
}
