/*
 * A playback control overlay that inflates a layout with play, mute, seek bar and time labels, and
 * drives an attached PlayerEngine through them. showController makes it visible, refreshes the
 * time views, starts a self-rescheduling ProgressUpdater and queues an auto-hide after
 * showTimeoutMs, while hide sets it GONE. Both report the visibility to mShowControl. Dragging the
 * seek bar sets isSeeking, which freezes progress refreshes until release, when the player seeks.
 * The seek bar uses a 0..1000 scale mapped against the cached duration.
 */
package com.selvobex.cn.ui.plan.play

import extensions.throttleClick
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.PlayerController
import app.player.PlayerEngine
import com.selvobex.cn.R
import com.selvobex.cn.databinding.MediaControllerPreviewBinding
import java.util.Formatter
import java.util.Locale

class PreviewMediaController : ConstraintLayout, PlayerController {
    /**
     * Restored after play clicks and seek releases, undoing the long timeout set while dragging.
     */
    private val defaultTimeoutMs = 3000
    private var player: PlayerEngine? = null
    private var controlsVisible = false
    /**
     * A value of 0 makes showController skip scheduling the auto-hide.
     */
    override var showTimeoutMs = defaultTimeoutMs
    /**
     * Cached by updateProgressView so the seek listener can turn bar progress into milliseconds
     * without asking the player.
     */
    private var duration = 0L
    var mShowControl: ((Boolean) -> Unit)? = null
    private var clickListener: ((Boolean) -> Unit)? = null
    private val hideRunnable: Runnable = Runnable { hide() }
    private val progressRunnable: Runnable = ProgressUpdater()
    private lateinit var binding: MediaControllerPreviewBinding
    private var isSeeking = false
    private var isMute = true

    private val formatBuilder: StringBuilder = StringBuilder()
    /**
     * The formatter appends into formatBuilder, so stringForTime clears the builder before each
     * format.
     */
    private val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.media_controller_preview, this, true)
        binding = MediaControllerPreviewBinding.bind(view)

        // Stays hidden until show or showController is called.
        visibility = View.GONE
        binding.playButton.throttleClick {
            togglePlayPause()
            // 更新一下自动隐藏时间
            showTimeoutMs = defaultTimeoutMs
            show()
        }

        binding.volumeIcon.setImageResource(if (isMute) R.drawable.ic_volume_mute else R.drawable.ic_volume)
        player?.setMute(isMute)
        binding.volumeIcon.throttleClick {
            isMute = !isMute
            player?.setMute(isMute)
            binding.volumeIcon.setImageResource(if (isMute) R.drawable.ic_volume_mute else R.drawable.ic_volume)
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    // We're not interested in programmatically generated changes to
                    // the progress bar's position.
                    return
                }
                val duration = duration
                // For example, duration 120000 ms and progress 250 give 30000 ms. Only the label
                // follows the drag, and the actual seek waits for onStopTrackingTouch.
                val newPosition = (duration * progress) / 1000L
                Log.w(
                    "CourseMediaController",
                    "onProgressChanged()--progress:" + player?.currentPosition + "--" + newPosition
                )
                binding.currentTimeText.text = stringForTime(newPosition)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                // A one-hour timeout keeps the controls up while dragging. The progress updater is
                // removed so it cannot move the bar under the finger.
                showTimeoutMs = 3600000
                show()
                isSeeking = true
                removeCallbacks(progressRunnable)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                val duration = duration
                val newPosition = (duration * bar.progress) / 1000L
                Log.w(
                    "CourseMediaController",
                    "onStopTrackingTouch()--progress:" + player?.currentPosition + "--" + newPosition
                )
                player?.seek(newPosition)
                // This must be cleared before updateProgressView, which returns early without
                // touching the views while isSeeking is true.
                isSeeking = false
                updateProgressView()
                showTimeoutMs = defaultTimeoutMs
                // Passing false leaves the play icon alone but re-arms the hide with the default
                // timeout.
                showController(false)
                post(progressRunnable)
            }
        })
    }


    fun updatePlayPauseIcon() {
        player?.let {
            if (it.isPlaying()) {
                binding.playButton.setImageResource(R.drawable.ic_pause_preview)
            } else {
                binding.playButton.setImageResource(R.drawable.ic_play_preview)
            }
        }
    }

    override fun isShowing(): Boolean {
        return controlsVisible
    }

    fun getIsMute(): Boolean {
        return isMute
    }

    fun setClickListener(listener: (Boolean) -> Unit) {
        clickListener = listener
    }

    override fun updateProgress() {

    }

    override fun dispatchKeyEvent(keyCode: Int, event: KeyEvent?) {

    }

    override fun setPlayer(mp: PlayerEngine) {
        player = mp
        updatePlayPauseIcon()
    }

    override fun show() {
        showController(true)
    }

    override fun hide() {
        controlsVisible = false
        visibility = View.GONE
        mShowControl?.invoke(controlsVisible)
    }

    fun togglePlayPause() {
        player?.let {
            // The listener receives the state before toggling, so true means playback is about to
            // pause.
            clickListener?.invoke(it.isPlaying())
            if (it.isPlaying()) {
                it.pause()
            } else {
                it.resume()
            }
        }

        // The icon is read 150 ms after pause or resume is called, not at once.
        postDelayed({
            updatePlayPauseIcon()
        }, 150)

    }

    fun showController(updatePlay: Boolean) {
        // Visibility and the first progress refresh happen only on the hidden-to-shown transition.
        // Later calls only refresh the icon and timers.
        if (!controlsVisible) {
            visibility = View.VISIBLE
            updateProgressView()
            controlsVisible = true
        }
        if (updatePlay) {
            updatePlayPauseIcon()
        }

        post(progressRunnable)
        if (showTimeoutMs != 0) {
            // Removing the pending hide first means each call pushes the deadline back instead of
            // stacking hides.
            removeCallbacks(hideRunnable)
            postDelayed(hideRunnable, showTimeoutMs.toLong())
        }
        mShowControl?.invoke(controlsVisible)
    }

    private fun updateProgressView(): Long {
        val player = player
        // Returns 0 and leaves the views unchanged when no player is set or the user is dragging.
        if (player == null || isSeeking) {
            return 0
        }

        var position: Long = player.currentPosition
        var duration: Long = player.duration

        this.duration = duration

        // A zero or negative duration leaves the bar where it is. For example, position 30000 with
        // duration 120000 gives 250.
        if (duration > 0) {
            // use long to avoid overflow
            val pos = 1000L * position / duration
            binding.seekBar.progress = pos.toInt()
        }

        binding.totalTimeText.text = stringForTime(this.duration)
        binding.currentTimeText.text = stringForTime(position)

        return position
    }

    private fun stringForTime(timeMs: Long): String {
        // For example, 3725000 ms gives 1:02:05, and 65000 ms gives 01:05 because hours are shown
        // only when nonzero.
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        formatBuilder.setLength(0)
        return if (hours > 0) formatter.format("%d:%02d:%02d", hours, minutes, seconds)
            .toString() else formatter.format("%02d:%02d", minutes, seconds).toString()
    }


    private inner class ProgressUpdater : Runnable {
        override fun run() {
            // Keep updating the progress periodically while it's showing
            val position = updateProgressView()
            // Rescheduling stops once hidden, dragging or paused. The next showController posts it
            // again.
            if (!isSeeking && controlsVisible) {
                val player = player
                if (player != null && player.isPlaying()) {
                    // Schedule the next refresh at the next full second of playback
                    postDelayed(this, 1000L - position % 1000L)
                }
            }
        }
    }

    companion object
}
