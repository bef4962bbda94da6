/*
 * Adapts the PLMediaPlayer SDK to the app's AbstractMediaPlayer contract. The setters only record
 * the data source, surface and holder; prepareAsync then builds a fresh PLMediaPlayer with fixed
 * options, attaches one inner listener object for every callback and starts asynchronous
 * preparation, so setDataSource must be called first. The inner listener copies the video size
 * into fields and forwards each SDK event through the base class notify methods, adding
 * notifications for some info codes. Seeks are debounced on a main-thread handler, and reset or
 * release tears down the SDK player and clears the recorded state.
 */
package com.selvobex.player.pldroid

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder

import com.selvobex.player.AbstractMediaPlayer
import com.selvobex.player.MEDIA_INFO_BUFFERING_START
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLMediaPlayer
import com.pili.pldroid.player.PLOnBufferingUpdateListener
import com.pili.pldroid.player.PLOnCompletionListener
import com.pili.pldroid.player.PLOnErrorListener
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener
import com.pili.pldroid.player.PLOnSeekCompleteListener
import com.pili.pldroid.player.PLOnVideoSizeChangedListener

class PldroidMediaPlayer(private val mContext: Context) : AbstractMediaPlayer() {

    companion object {
        private const val TAG = "PldroidMediaPlayer"

        /**
         * Debounce window for seekTo, in milliseconds.
         */
        private const val SEEK_TO_POST_DELAY_MILLIS = 200
    }

    private var mDataSource: String? = null
    private var mSurfaceHolder: SurfaceHolder? = null
    private var mSurface: Surface? = null
    /**
     * The pending delayed seek, kept so that a newer seek can cancel it.
     */
    private var mLastSeekBarRunnable: Runnable? = null
    private var mVideoWidth = 0
    private var mVideoHeight = 0
    private var mInternalPlayerListener: InternalPlayerListener = InternalPlayerListener()
    /**
     * Set when this wrapper is constructed, not when preparation starts, so the reported prepare
     * time counts from creation.
     */
    private var mPreparedTime: Long = System.currentTimeMillis()
    /**
     * Bound to the main looper, so delayed seeks run on the main thread whichever thread called
     * seekTo.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var mPlMediaPlayer: PLMediaPlayer? = null


    private fun removeLastSeekBarRunnable() {
        if (mLastSeekBarRunnable == null) {
            return
        }
        mHandler.removeCallbacks(mLastSeekBarRunnable!!)
    }

    private fun runLastSeekBarRunnable() {
        if (mLastSeekBarRunnable == null) {
            return
        }
        mHandler.postDelayed(mLastSeekBarRunnable!!, SEEK_TO_POST_DELAY_MILLIS.toLong())
    }

    /**
     * Returns 0 before prepareAsync and after reset, when no SDK player exists; getDuration
     * follows the same rule.
     */
    override fun getCurrentPosition(): Long {
        return if (mPlMediaPlayer != null) mPlMediaPlayer!!.currentPosition else 0
    }

    override fun getDataSource(): String {
        return mDataSource ?: ""
    }

    override fun getDuration(): Long {
        return if (mPlMediaPlayer != null) mPlMediaPlayer!!.duration else 0
    }

    override fun getVideoHeight(): Int {
        return mVideoHeight
    }

    /**
     * The sample aspect ratio is always reported as 1/1, meaning square pixels.
     */
    override fun getVideoSarDen(): Int {
        return 1
    }

    override fun getVideoSarNum(): Int {
        return 1
    }

    override fun getVideoWidth(): Int {
        return mVideoWidth
    }

    override fun isPlaying(): Boolean {
        return mPlMediaPlayer != null && mPlMediaPlayer!!.isPlaying
    }

    override fun pause() {
        mPlMediaPlayer?.pause()
    }

    /**
     * Reads the mDataSource and mSurface values recorded by the setters; each call creates a new
     * SDK player and stores it in the field.
     */
    override fun prepareAsync() {
        val options = AVOptions().apply {
            setInteger("mediacodec", 0) // 软解
            setInteger("timeout", 10000)
            setInteger("cache-buffer-duration", 500) //最小缓存
            setInteger(
                "max-cache-buffer-duration",
                4000
            ) //最大缓存 不要超过 4s
            setInteger("log-level", 3)
        }

        val player = PLMediaPlayer(mContext, options)
        mPlMediaPlayer = player
        player.apply {
            setDataSource(mDataSource)
            setOnPreparedListener(mInternalPlayerListener)
            setOnVideoSizeChangedListener(mInternalPlayerListener)
            setOnSeekCompleteListener(mInternalPlayerListener)
            setOnInfoListener(mInternalPlayerListener)
            setOnBufferingUpdateListener(mInternalPlayerListener)
            setOnCompletionListener(mInternalPlayerListener)
            setOnErrorListener(mInternalPlayerListener)
            // A surface set before this call is applied here; a surface set afterwards goes
            // through setSurface.
            if (mSurface != null) {
                setSurface(mSurface)
            }
            prepareAsync()
        }
    }

    /**
     * Behaves like reset, so afterwards the wrapper needs a new setDataSource before it can be
     * prepared again.
     */
    override fun release() {
        if (mPlMediaPlayer != null) {
            reset()
        }
    }

    override fun reset() {
        if (mPlMediaPlayer != null) {
            mPlMediaPlayer!!.setDisplay(null)
            mPlMediaPlayer!!.release()
            mPlMediaPlayer = null
        }
        // These are cleared even when there is no SDK player, so setDataSource and setSurface must
        // be called again before the next prepareAsync.
        mSurface = null
        mDataSource = null
        mVideoWidth = 0
        mVideoHeight = 0
    }

    /**
     * Example: seeks at 0, 100 and 250 ms each cancel the pending seek and post a new one, so only
     * the 250 ms request runs, at 450 ms. If the SDK player is gone when the seek fires, nothing
     * happens.
     */
    override fun seekTo(msec: Long) {
        Log.d(TAG, "seekTo()--msec:$msec")
        removeLastSeekBarRunnable()
        // Delayed so that only the last of several quick seeks is executed
        mLastSeekBarRunnable = Runnable {
            mPlMediaPlayer?.seekTo(msec)
        }
        runLastSeekBarRunnable()
    }

    override fun setAudioFocus(focus: Boolean) {
        //ignore
    }

    override fun setDataSource(context: Context, uri: Uri) {
        setDataSource(context, uri, null)
    }

    /**
     * The header map is not used; only the URI string is kept.
     */
    override fun setDataSource(context: Context, uri: Uri, map: Map<String, String>?) {
        mDataSource = uri.toString()
    }

    override fun setDisplay(surfaceHolder: SurfaceHolder?) {
        mSurfaceHolder = surfaceHolder
        setSurface(surfaceHolder?.surface)
    }

    /**
     * Has an effect only when a holder was given through setDisplay.
     */
    override fun setScreenOnWhilePlaying(screenOn: Boolean) {
        if (mSurfaceHolder != null) {
            mSurfaceHolder!!.setKeepScreenOn(screenOn)
        }
    }

    /**
     * Stored for the next prepareAsync and passed on right away only when an SDK player already
     * exists.
     */
    override fun setSurface(surface: Surface?) {
        mSurface = surface
        if (mPlMediaPlayer != null) {
            if (mSurface != null && !mSurface!!.isValid) {
                mSurface = null
            }
            mPlMediaPlayer?.setSurface(surface)
        }
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mPlMediaPlayer?.setVolume(leftVolume, rightVolume)
    }

    override fun setWakeMode(mode: Int) {
        mPlMediaPlayer?.setWakeMode(mContext, mode)
    }

    override fun setDataSource(path: String) {
        setDataSource(mContext, Uri.parse(path))
    }

    override fun start() {
        mPlMediaPlayer?.start()
    }

    override fun stop() {
        mPlMediaPlayer?.stop()
    }

    /**
     * A single object implements every SDK callback interface and reads and writes the outer
     * player's fields.
     */
    inner class InternalPlayerListener : PLOnPreparedListener,
        PLOnVideoSizeChangedListener,
        PLOnSeekCompleteListener,
        PLOnInfoListener,
        PLOnBufferingUpdateListener,
        PLOnCompletionListener,
        PLOnErrorListener {
        override fun onPrepared(preparedTime: Int) {
            // The size is read from the SDK player, so it is known before the prepared
            // notification goes out.
            mVideoWidth = mPlMediaPlayer!!.videoWidth
            mVideoHeight = mPlMediaPlayer!!.videoHeight
            notifyOnPrepared(System.currentTimeMillis() - mPreparedTime)
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            // Reads the size from the SDK player and ignores the width and height passed in.
            mVideoWidth = mPlMediaPlayer!!.videoWidth
            mVideoHeight = mPlMediaPlayer!!.videoHeight
            notifyOnVideoSizeChanged(
                mVideoWidth, mVideoHeight,
                getVideoSarNum(), getVideoSarDen()
            )
        }

        override fun onSeekComplete() {
            Log.d(TAG, "onSeekComplete()")
            notifyOnSeekComplete()
        }

        /**
         * The original code is always forwarded first, then extra notifications follow. For code
         * 3, a 702 with extra 0 is sent along with the stored video size. For
         * MEDIA_INFO_BUFFERING_START, that code is sent a second time with extra 0. For 10002 or
         * 702, a 702 with extra 0 is sent.
         */
        override fun onInfo(what: Int, extra: Int) {
            notifyOnInfo(what, extra)
            if (what == 3) {
                notifyOnInfo(702, 0)
                notifyOnVideoSizeChanged(
                    mVideoWidth, mVideoHeight,
                    getVideoSarNum(), getVideoSarDen()
                )

            } else if (what == MEDIA_INFO_BUFFERING_START) {
                notifyOnInfo(MEDIA_INFO_BUFFERING_START, 0)
            } else if (what == 10002 || what == 702) {
                notifyOnInfo(702, 0)
            }
        }

        /**
         * The percent is forwarded unchanged.
         */
        override fun onBufferingUpdate(percent: Int) {
            notifyOnBufferingUpdate(percent)
        }

        override fun onCompletion() {
            notifyOnCompletion()
        }

        /**
         * Every code except -3 while playing becomes an error; all codes are reported as handled.
         */
        override fun onError(errorCode: Int): Boolean {
            if (errorCode != -3 || !isPlaying()) {
                notifyOnError(RuntimeException("errorCode"))
            }
            return true
        }
    }
}
