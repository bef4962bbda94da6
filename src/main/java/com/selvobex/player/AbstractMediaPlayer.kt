package com.selvobex.player

/**
 * Base of the players: keeps the listeners set through IMediaPlayer and hands each event on to them.
 */
abstract class AbstractMediaPlayer : IMediaPlayer {
    private var mOnPreparedListener: OnPreparedListener? = null
    private var mOnCompletionListener: OnCompletionListener? = null
    private var mOnBufferingUpdateListener: OnBufferingUpdateListener? = null
    private var mOnSeekCompleteListener: OnSeekCompleteListener? = null
    private var mOnVideoSizeChangedListener: OnVideoSizeChangedListener? = null
    private var mOnErrorListener: OnErrorListener? = null
    private var mOnInfoListener: OnInfoListener? = null
    private var mOnTimedTextListener: OnTimedTextListener? = null

    override fun setOnPreparedListener(listener: OnPreparedListener) { mOnPreparedListener = listener }
    override fun setOnCompletionListener(listener: OnCompletionListener) { mOnCompletionListener = listener }
    override fun setOnBufferingUpdateListener(listener: OnBufferingUpdateListener) { mOnBufferingUpdateListener = listener }
    override fun setOnSeekCompleteListener(listener: OnSeekCompleteListener) { mOnSeekCompleteListener = listener }
    override fun setOnVideoSizeChangedListener(listener: OnVideoSizeChangedListener) { mOnVideoSizeChangedListener = listener }
    override fun setOnErrorListener(listener: OnErrorListener) { mOnErrorListener = listener }
    override fun setOnInfoListener(listener: OnInfoListener) { mOnInfoListener = listener }
    override fun setOnTimedTextListener(listener: OnTimedTextListener) { mOnTimedTextListener = listener }

    protected fun notifyOnPrepared(time: Long) { mOnPreparedListener?.onPrepared(this, time) }
    protected fun notifyOnCompletion() { mOnCompletionListener?.onCompletion(this) }
    protected fun notifyOnBufferingUpdate(percent: Int) { mOnBufferingUpdateListener?.onBufferingUpdate(this, percent) }
    protected fun notifyOnSeekComplete() { mOnSeekCompleteListener?.onSeekComplete(this) }
    protected fun notifyOnVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
        mOnVideoSizeChangedListener?.onVideoSizeChanged(this, width, height, sarNum, sarDen)
    }
    protected fun notifyOnError(t: Throwable): Boolean = mOnErrorListener?.onError(this, t) ?: false
    protected fun notifyOnInfo(what: Int, extra: Int): Boolean = mOnInfoListener?.onInfo(this, what, extra) ?: false
}
