/*
 * Shows a playback overlay that implements PlayerController for a PlayerEngine. It inflates its
 * layout, forwards button taps to caller-supplied callbacks and handles seeking, play/pause and
 * the progress display. Progress is read from the engine by updateProgress2, which writes it to a
 * 0–1000 seek bar and two time labels; ProgressUpdater repeats this on each whole second. show and
 * showControls make the view visible, restart that loop and schedule hideRunnable after
 * showTimeoutMs. Seeking, play toggling and progress do nothing until setPlayer has run, and
 * setSeekBar swaps in an external seek bar and a second UI style.
 */
package com.selvobex.cn.ui.play.widget

import extensions.dp
import extensions.throttleClick

import app.player.PlayerController
import app.player.PlayerEngine

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.databinding.MediaControllerCourseBinding

import java.util.Formatter
import java.util.Locale

//自定义完全控制
class CourseMediaController : ConstraintLayout, PlayerController {

    /**
     * Assigned in the three-argument constructor, which both other constructors delegate to, so it
     * is set before any other member uses it.
     */
    private lateinit var binding: MediaControllerCourseBinding
    private var seekBarListener:SeekBar.OnSeekBarChangeListener? =null
    /**
     * Starts as the layout's bar; setSeekBar can replace it, and all progress writes go to
     * whichever bar is current.
     */
    private var seekBar: SeekBar? = null
    private var player: PlayerEngine? = null
    private var controlsVisible = false
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch. While it is set, updateProgress2 and
     * setProgress return early and ProgressUpdater stops rescheduling, so engine updates don't
     * move the thumb under the user's finger.
     */
    private var isSeeking = false
    /**
     * Cached in ms by updateProgress2, setProgress and seekRelative. The seek listener reads this
     * cached value, so while it is still 0 every drag maps to position 0.
     */
    private var duration = 0L

    var showSpeedControl: (() -> Unit)? = null
    var gotoScreenHelpPage: (() -> Unit)? = null
    var danmakuControl: ((Boolean) -> Unit)? = null
    var playingListener: ((Boolean) -> Unit)? = null
    var showListener: ((Boolean) -> Unit)? = null
    /**
     * Called with the target position and true on each drag step, then with false once on release.
     */
    private var seekDragListener:((newPosition:Long, stillDragging:Boolean) -> Unit)?=null
    private val defaultTimeoutMs = 3000
    private val formatBuilder = StringBuilder()
    /**
     * Writes into formatBuilder, which formatTime clears before each use.
     */
    private val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())
    private var isFullScreen = true
    /** 默认开启 */
    var danmakuOpen = true

    companion object {
        private const val TAG = "CourseMediaController"
        /**
         * Multiplied by 1000 during a drag, giving 3,600,000 ms, so the controls stay up while the
         * thumb is held.
         */
        private const val sDefaultTimeout = 3600
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.media_controller_course, this, true)
        binding = MediaControllerCourseBinding.bind(view)
        // The overlay stays hidden until show is called.
        visibility = GONE
        binding.toolbar.setNavigationOnClickListener {
            (context as? Activity)?.onBackPressed()
        }
        binding.tvSpeed.throttleClick {
            showSpeedControl?.invoke()
        }
        binding.ivScreen.throttleClick {
            gotoScreenHelpPage?.invoke()
        }
        binding.ivDanmaku.throttleClick {
            danmakuOpen = !danmakuOpen
            binding.ivDanmaku.setImageResource(if (danmakuOpen) R.drawable.ic_danmaku_open else R.drawable.ic_danmaku_close)
            danmakuControl?.invoke(danmakuOpen)
        }
        binding.ivPlay.throttleClick {
            togglePlayback()
            // Restores the short timeout before show, in case a drag left the long one in place.
            showTimeoutMs = defaultTimeoutMs
            show()
        }
        seekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromuser: Boolean) {
                if (!fromuser) {
                    return
                }
                // Progress is per mille of duration; for example, 250 with a duration of 600000
                // gives 150000 ms, shown as 02:30. The multiplication runs before the division to
                // avoid truncating.
                val newPosition = duration * progress / 1000
                Log.w(
                    TAG,
                    "onProgressChanged()--progress:${player?.currentPosition}--${newPosition}"
                )
                // During a drag only the label and the listener update; the engine seeks once, on
                // release.
                seekDragListener?.invoke(newPosition, true)
                binding.tvCurrentTime.text = formatTime(newPosition)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                showTimeoutMs = sDefaultTimeout * 1000
                if(!isFullScreen){
                    show()
                }
                isSeeking = true
                // Stops the progress loop so engine positions don't overwrite the thumb.
                removeCallbacks(progressRunnable)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                val newPosition = duration * bar.progress / 1000
                Log.w(
                    TAG,
                    "onStopTrackingTouch()--progress:${player?.currentPosition}--${newPosition}"
                )
                player?.seek(newPosition)
                seekDragListener?.invoke(newPosition, false)
                // isSeeking must be cleared before updateProgress2, which otherwise returns 0
                // without refreshing.
                isSeeking = false
                updateProgress2()
                showTimeoutMs = defaultTimeoutMs
                if(!isFullScreen){
                    showControls(false)
                }
                // Restarts the loop that was removed in onStartTrackingTouch.
                post(progressRunnable)
            }
        }
        seekBar = binding.seekBar
        seekBar?.setOnSeekBarChangeListener(seekBarListener)
        binding.ivBackOff.throttleClick {
            seekRelative(true)
        }
        binding.ivBackOff2.throttleClick {
            seekRelative(true)
        }

        binding.ivFastForward.throttleClick {
            seekRelative(false)
        }
        binding.ivFastForward2.throttleClick {
            seekRelative(false)
        }
    }

    /**
     * For example, 3725000 ms is 3725 s and formats as 1:02:05, while 65000 ms formats as 01:05.
     */
    private fun formatTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600

        formatBuilder.setLength(0)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * The icon set depends on isFullScreen; nothing changes without a player.
     */
    private fun updatePlayIcon() {
        player?.apply {
            if (isPlaying()) {
                binding.ivPlay.setImageResource(if (isFullScreen) R.drawable.icon_pause2 else R.drawable.icon_pause)
            } else {
                binding.ivPlay.setImageResource(if (isFullScreen) R.drawable.icon_play2 else R.drawable.icon_play)
            }
        }
    }

    private fun togglePlayback() {
        player?.apply {
            if (isPlaying()) {
                pause()
                playingListener?.invoke(false)
            } else {
                resume()
                playingListener?.invoke(true)
            }
        }
        // The icon reflects isPlaying as read 150 ms after pause or resume, not straight away.
        postDelayed({
            updatePlayIcon()
        }, 150)
    }

    fun seekTo(newPosition: Long) {
        val engine = player ?: return
        engine.seek(newPosition)
    }

    /**
     * Steps 10 s and clamps to the range. At 4000 ms, going back gives 0; at 95000 ms with a
     * duration of 100000, going forward gives 100000. It also refreshes the cached duration.
     */
    fun seekRelative(isBackOff: Boolean) {
        val engine = player ?: return
        val currentPosition = engine.currentPosition
        duration = engine.duration
        val newPosition = if (isBackOff) {
            (currentPosition - 10000).coerceAtLeast(0)
        } else {
            (currentPosition + 10000).coerceAtMost(duration)
        }
        seekTo(newPosition)
    }


    /**
     * Refreshes the display, then schedules the next run on the next whole second: a position of
     * 2300 gives a 700 ms delay. It reschedules only when not seeking, with the controls visible
     * or isFullScreen set, and with the engine playing or isFullScreen set.
     */
    inner class ProgressUpdater : Runnable {
        override fun run() {
            val pos = updateProgress2()
            if (!isSeeking && (controlsVisible || isFullScreen) && ((player?.isPlaying() == true) || isFullScreen)) {
                /**
                 * 注：加上 isFullScreen 不严谨，但是不太影响实际使用
                 */
                val delayMs = 1000 - (pos % 1000)
                postDelayed(this, delayMs)
            }
        }
    }

    fun scheduleProgressUpdate() {
        post(progressRunnable)
    }

    fun cancelProgressUpdate() {
        removeCallbacks(progressRunnable)
    }

    /**
     * One shared instance, so removeCallbacks cancels exactly what post scheduled.
     */
    private val progressRunnable: Runnable = ProgressUpdater()

    /**
     * Returns 0 with no player or while seeking. Otherwise it sets the bar to 1000 × position /
     * duration, so 30000 of 120000 gives 250. A zero duration leaves the bar untouched but still
     * sets both labels. The returned position times ProgressUpdater.
     */
    fun updateProgress2(): Long {
        if (player == null || isSeeking) return 0
        val position = player?.currentPosition ?: 0
        duration = player?.duration ?: 0
        if (duration > 0) {
            val pos: Long = 1000L * position / duration
            seekBar?.progress = pos.toInt()
        }
        binding.tvTotalTime.text = formatTime(duration)
        binding.tvCurrentTime.text = formatTime(position)
        return position
    }

    /**
     * Left empty; progress work happens in updateProgress2.
     */
    override fun updateProgress() {
    }

    /**
     * 0 means showControls doesn't schedule an auto-hide.
     */
    override var showTimeoutMs: Int = 3000

    override fun isShowing(): Boolean = controlsVisible

    override fun show() {
        showControls(true)
    }

    /**
     * Only a call made while hidden sets the view visible and refreshes progress. Every call
     * reposts the progress loop and restarts the hide timer, removing any pending hide first so
     * the delay counts from the latest call. It also notifies showListener each time.
     */
    fun showControls(updatePlay: Boolean) {
        if (!controlsVisible) {
            visibility = VISIBLE
            updateProgress2()
            controlsVisible = true
        }
        if (updatePlay) {
            updatePlayIcon()
        }
        post(progressRunnable)
        if (showTimeoutMs != 0) {
            removeCallbacks(hideRunnable)
            postDelayed(hideRunnable, showTimeoutMs.toLong())
        }
        showListener?.invoke(controlsVisible)
    }

    /**
     * Doesn't cancel progressRunnable; the loop stops itself through its controlsVisible check
     * unless isFullScreen is set.
     */
    override fun hide() {
        controlsVisible = false
        visibility = GONE
        showListener?.invoke(controlsVisible)
    }

    private val hideRunnable = Runnable { hide() }

    override fun setPlayer(mp: PlayerEngine) {
        player = mp
        updatePlayIcon()
    }

    override fun dispatchKeyEvent(keyCode: Int, event: KeyEvent?) {}

    /**
     * Points the shared seek listener at an external bar and switches to the second style group.
     * isFreeLook disables the bar and leaves the extra step buttons as they are. isVertical sets
     * both background heights to 120 dp. The danmaku button follows Config.isShowBarrages.
     */
    fun setSeekBar(seekBar:SeekBar,isVertical:Boolean,isFreeLook:Boolean,dragListener:((newPosition:Long, stillDragging:Boolean) -> Unit)?){
        seekDragListener = dragListener
        isFullScreen = true
        this.seekBar = seekBar
        seekBar.isEnabled =!isFreeLook
        seekBar.setOnSeekBarChangeListener(seekBarListener)
        post(progressRunnable)
        binding.apply {
            viewAllBg.background = null
            gpUiStyle2.visibility = VISIBLE
            if(!isFreeLook){
                ivBackOff2.visibility = VISIBLE
                ivFastForward2.visibility = VISIBLE
            }
            ivDanmaku.visibility = if(Config.isShowBarrages()) VISIBLE else GONE
            gpUiStyle.visibility = GONE
            if(isVertical){
                val topParams = viewTopBg2.layoutParams as LayoutParams
                val bottomParams = viewBottomBg2.layoutParams as LayoutParams
                topParams.height = 120.dp
                viewTopBg2.layoutParams = topParams
                bottomParams.height = 120.dp
                viewBottomBg2.layoutParams = bottomParams
            }
        }
    }

    /**
     * The default hides the controls; the current seekBar is disabled along with them.
     */
    fun setControlsHidden(isHide: Boolean = true) {
        binding.apply {
            seekBar?.isEnabled = !isHide
            ivScreen.visibility = if (isHide) GONE else VISIBLE
            tvSpeed.visibility = if (isHide) GONE else VISIBLE
            ivBackOff2.visibility = if (isHide) GONE else VISIBLE
            ivFastForward2.visibility = if (isHide) GONE else VISIBLE
        }
    }

    fun setSpeedText(speed:String){
        binding.tvSpeed.text = speed
    }

    /**
     * Pauses or resumes the engine directly, without calling playingListener or refreshing the
     * icon.
     */
    fun setPlayEnabled(isEnabled:Boolean){
        binding.ivPlay.isEnabled =  isEnabled
        if(!isEnabled){
            player?.pause()
        }else{
            player?.resume()
        }
    }

    /**
     * The bar position comes from newPosition, but the current-time label reads the engine's own
     * position.
     */
    fun setProgress(newPosition: Long){
        if(player == null || isSeeking) return
        duration = player?.duration ?: 0
        if(duration > 0){
            val pos: Long = 1000L * newPosition / duration
            seekBar?.progress = pos.toInt()
        }
        binding.tvTotalTime.text = formatTime(duration)
        binding.tvCurrentTime.text = formatTime(player!!.currentPosition)
    }
}
