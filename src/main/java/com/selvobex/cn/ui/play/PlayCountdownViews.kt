/*
 * Inflates either the vertical or the horizontal countdown layout and collects the views callers
 * need into one holder. The companion factory picks the binding by orientation and reads the same
 * view set from either one. When the course panel is shown, the start and close buttons come from
 * the nested course countdown include instead of the top-level ones, and only one of the two roots
 * stays visible. The horizontal branch also resizes the ring, its text and the start button,
 * scaling by 1.2 on sw600 screens. The binding is inflated with attachToParent false, so the
 * caller must add root to a parent itself.
 */
package com.selvobex.cn.ui.play

import extensions.DimenUtil
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.rendalor.ui.widget.AttributeTextView
import com.rendalor.ui.widget.AttributeView
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPlayCountdownHorizontalBinding
import com.selvobex.cn.databinding.FragmentPlayCountdownVerticalBinding
import com.selvobex.cn.ui.play.widget.PlayContinueView
import com.selvobex.cn.widget.RingProgressBar
import com.selvobex.cn.widget.Toolbar

/**
 * Holds view references only; tvStart and tvClose point at different views depending on
 * isShowCourse, while playContinueView, tvCountdown2 and progressBar always come from the course
 * include.
 */
class PlayCountdownViews(
    val root: FrameLayout,
    val viewBg: AttributeView,
    val clContent: ConstraintLayout,
    val tvStart: AttributeTextView,
    val tvClose: AttributeTextView,
    val countdownBar: Toolbar,
    val tvCountdown: TextView,
    val gpTitle: Group,
    val playContinueView: PlayContinueView,
    val tvCountdown2: TextView,
    val progressBar: RingProgressBar
) {
    companion object {

        /**
         * isVertical selects which generated binding is inflated; isShowCourse selects which start
         * and close buttons are exposed and which root is made visible.
         */
        fun inflate2(
            inflater: LayoutInflater,
            container: ViewGroup?,
            isVertical: Boolean,
            isShowCourse: Boolean
        ): PlayCountdownViews {
            // These are declared without values so that each branch must assign every one exactly
            // once, and the compiler rejects a branch that misses one before it is used.
            val root: FrameLayout
            val viewBg: AttributeView
            val clContent: ConstraintLayout
            val tvStart: AttributeTextView
            val tvClose: AttributeTextView
            val countdownBar: Toolbar
            val tvCountdown: TextView
            val gpTitle: Group
            val rootLayout: View
            val playContinueView: PlayContinueView
            val inCourse: View
            val tvCountdown2: TextView
            val progressBar: RingProgressBar
            if (isVertical) {
                FragmentPlayCountdownVerticalBinding.inflate(inflater, container, false).apply {
                    root = this.root
                    viewBg = this.viewBg
                    clContent = this.clContent
                    // With isShowCourse true, listeners that callers attach to tvStart land on the
                    // course panel's button, which is the one left visible below.
                    tvStart = if (isShowCourse) this.inCourse.inCountDown.tvStart else this.tvStart
                    tvClose = if (isShowCourse) this.inCourse.inCountDown.tvClose else this.tvClose
                    countdownBar = this.countdownBar
                    tvCountdown = this.tvCountdown
                    gpTitle = this.gpTitle
                    rootLayout = this.clRoot
                    playContinueView = this.inCourse.playContinuity
                    inCourse = this.inCourse.root
                    tvCountdown2 = this.inCourse.inCountDown.tvCountdown
                    progressBar = this.inCourse.inCountDown.progressBar
                }
            } else {
                FragmentPlayCountdownHorizontalBinding.inflate(
                    inflater,
                    container,
                    false
                ).apply {
                    root = this.root
                    viewBg = this.viewBg
                    clContent = this.clContent
                    tvStart = if (isShowCourse) this.inCourse.inCountDown.tvStart else this.tvStart
                    tvClose = if (isShowCourse) this.inCourse.inCountDown.tvClose else this.tvClose
                    countdownBar = this.countdownBar
                    tvCountdown = this.tvCountdown
                    gpTitle = this.gpTitle
                    rootLayout = this.clRoot
                    playContinueView = this.inCourse.playContinuity
                    inCourse = this.inCourse.root
                    tvCountdown2 = this.inCourse.inCountDown.tvCountdown
                    progressBar = this.inCourse.inCountDown.progressBar

                    // Larger ring and start button on wide (sw600) screens
                    val multiple =
                        if (root.context.resources.getBoolean(R.bool.isSw600)) 1.2f else 1f

                    // The course countdown text is fixed at 80 dip in landscape, whether or not
                    // the sw600 scale applies.
                    tvCountdown2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 80f)
                    progressBar.layoutParams =
                        (progressBar.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The ring stays square. For example, if DimenUtil.dp(192) yields 384
                            // on an sw600 device, 384 × 1.2 = 460.8, and toInt truncates it to 460
                            // for both sides.
                            width = (DimenUtil.dp(192).times(multiple)).toInt()
                            height = (DimenUtil.dp(192).times(multiple)).toInt()
                        }

                    this.inCourse.inCountDown.tvStart.layoutParams =
                        (this.inCourse.inCountDown.tvStart.layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = DimenUtil.dp(198).times(multiple).toInt()
                            // The height is not multiplied by the scale; the same sw600 flag
                            // instead picks 60 or 44 directly.
                            height =
                                DimenUtil.dp(if (root.context.resources.getBoolean(R.bool.isSw600)) 60 else 44)
                        }
                }
            }
            // Exactly one of the two roots is visible: clRoot holds the plain layout, and the
            // course include holds the panel with the ring.
            if (isShowCourse) {
                rootLayout.visibility = View.GONE
                inCourse.visibility = View.VISIBLE
            } else {
                rootLayout.visibility = View.VISIBLE
                inCourse.visibility = View.GONE
            }
            // Neither clRoot nor the course root is passed into the holder, so callers cannot
            // change the visibility chosen above through it.
            return PlayCountdownViews(
                root,
                viewBg,
                clContent,
                tvStart,
                tvClose,
                countdownBar,
                tvCountdown,
                gpTitle,
                playContinueView,
                tvCountdown2,
                progressBar
            )
        }
    }
}
