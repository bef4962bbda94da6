/*
 * Shows a drag-to-seek overlay for course playback: a horizontal drag on this view previews a
 * target position and seeks to it when the finger lifts. The caller wires everything in through
 * setTouchShow, passing the media controller, the fragment that reports position and duration, and
 * the overlay views. On press, the start x and the current position are stored as a baseline. Each
 * later move or release adds the drag's share of screen width, times the duration, to that
 * baseline. Moves update the overlay and the controller, and release performs the seek. A short
 * drag counts as a click instead.
 */
package com.selvobex.cn.ui.play.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.ui.play.CoursePlayFragment
import com.selvobex.cn.util.CommonUtil
import kotlin.math.abs
import kotlin.math.max

/**
 * 拖动时动态显示进度条
 */
class DragProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val tag = DragProgressView::class.java.simpleName
    /**
     * Baseline recorded on ACTION_DOWN; every later MOVE and UP measures its offset from these two
     * values, so they must be set before any drag math runs.
     */
    private var touchStartX = 0f
    private var touchStartProgress: Long = 0L
    /**
     * Called with touching = true on every qualifying move and once with touching = false on
     * release after a drag.
     */
    private var dragListener: ((progress: Long, touching: Boolean) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchShow(
        viewController: CourseMediaController,
        fragment: CoursePlayFragment,
        clMaskProgress: ConstraintLayout,
        tvTotalTime: TextView,
        tvCurrentTime: TextView,
        dragListener: ((progress: Long, touching: Boolean) -> Unit)? = null
    ) {
        this.dragListener = dragListener
        // The listener returns hasDrag, so true consumes the event and false lets it pass through.
        setOnTouchListener { _, event ->
            var hasDrag = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.x
                    touchStartProgress = fragment.getCurrentPosition()
                    // 消费按下事件，才能收到后续的移动和抬起事件
                    hasDrag = true
                }
                MotionEvent.ACTION_MOVE -> {
                    //水平移动才显示
                    val dx = event.x - touchStartX
                    // Horizontal movements of 10 px or less are ignored, so a tap or jitter does
                    // not open the overlay.
                    if (abs(dx) > 10f) {
                        clMaskProgress.visibility = View.VISIBLE
                        // Offset in ms is dx as a fraction of screen width times the duration:
                        // with width 1080, duration 600000 and dx 108, the position moves by 60000
                        // ms.
                        var currentRealProgress =
                            touchStartProgress + (dx / CommonUtil.getScreenWidth() * fragment.getDuration()).toLong()
                        // The preview is clamped to the range 0..duration before it is shown or
                        // reported.
                        if (currentRealProgress > 0) {
                            currentRealProgress =
                                if (currentRealProgress >= fragment.getDuration()) fragment.getDuration().toLong() else currentRealProgress
                        } else {
                            currentRealProgress = 0L
                        }
                        tvCurrentTime.text = CommonUtil.formatSeconds(currentRealProgress / 1000)
                        tvTotalTime.text = CommonUtil.formatSeconds(fragment.getDuration() / 1000)
                        // The controller's periodic progress update is cancelled so it does not
                        // overwrite the dragged preview, and it is hidden while the overlay is
                        // shown.
                        viewController.setProgress(currentRealProgress)
                        viewController.cancelProgressUpdate()
                        viewController.hide()
                        this.dragListener?.invoke(currentRealProgress, true)
                        hasDrag = true
                    }
                }
                // CANCEL is handled like UP, so an interrupted gesture still hides the overlay and
                // seeks if the drag passed the threshold.
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    clMaskProgress.visibility = View.GONE
                    val dx = event.x - touchStartX
                    if (abs(dx) > 10f) {
                        val transProgress =
                            touchStartProgress + (dx / CommonUtil.getScreenWidth() * fragment.getDuration()).toLong()
                        Log.d(tag, "setTouchShow: $transProgress")
                        // The seek is floored at 0. Progress updates resume right after the seek,
                        // undoing the cancel done during the moves.
                        viewController.seekTo(max(transProgress, 0L))
                        viewController.updateProgress2()
                        viewController.scheduleProgressUpdate()
                        this.dragListener?.invoke(transProgress, false)
                        hasDrag = true
                    } else {
                        // A release within the threshold is treated as a tap and forwarded to the
                        // view's click handling.
                        performClick()
                    }
                }
            }

            hasDrag
        }
    }
}
