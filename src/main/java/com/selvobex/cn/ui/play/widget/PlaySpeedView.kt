/*
 * Shows a speed picker overlay with three options, each coded as 1, 2 or 3. The view starts hidden
 * and appears only through showSpeed, which also marks the given speed as current. Tapping an
 * option highlights it, reports its code through onSpeedAction and hides the picker. Tapping the
 * root hides it without a change.
 */
package com.selvobex.cn.ui.play.widget

import extensions.ColorUtil
import extensions.dpToPx
import extensions.throttleClick
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendalor.ui.widget.AttributeLinearLayout
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewPlaySpeedBinding

class PlaySpeedView : ConstraintLayout {
    private val binding: ViewPlaySpeedBinding

    /**
     * Receives 1, 2 or 3 for the option the user tapped. It is not called when showSpeed is called
     * directly.
     */
    var onSpeedAction: ((speed: Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewPlaySpeedBinding.inflate(LayoutInflater.from(context), this, true)
        // A tap on the root outside the option views dismisses the picker with no speed change.
        binding.root.throttleClick {
            hide()
        }
        // Each option marks itself as current before notifying, so the highlight is already right
        // the next time the picker opens.
        binding.speedSlow.throttleClick {
            showSpeed(1)
            onSpeedAction?.invoke(1)
            hide()
        }
        binding.speedNormal.throttleClick {
            showSpeed(2)
            onSpeedAction?.invoke(2)
            hide()
        }
        binding.speedFast.throttleClick {
            showSpeed(3)
            onSpeedAction?.invoke(3)
            hide()
        }

        // The picker stays hidden until showSpeed is called.
        hide()
    }

    private fun hide() {
        visibility = View.GONE
    }

    /**
     * Maps speed codes 1..3 to positions 0..2. Any other code makes the view visible but leaves
     * the highlight as it was.
     */
    fun showSpeed(speed: Int) {
        visibility = View.VISIBLE
        when (speed) {
            1 -> {
                highlightSpeed(0)
            }
            2 -> {
                highlightSpeed(1)
            }
            3 -> {
                highlightSpeed(2)
            }
        }
    }

    /**
     * Gives the chosen option's background a 1 dp stroke in the highlight colour and the others a
     * white stroke. It also shows only the chosen option's "current" marker.
     */
    fun highlightSpeed(position: Int) {
        val currents: Array<TextView> =
            arrayOf(binding.speedSlowCurrent, binding.speedNormalCurrent, binding.speedFastCurrent)
        val textViews: Array<AttributeLinearLayout> =
            arrayOf(binding.speedSlow, binding.speedNormal, binding.speedFast)
        var index = 0
        for (i in 0..2) {
            val linearGradient: Drawable = textViews[index++].background
            if (linearGradient is GradientDrawable) {
                val color = ColorUtil.getColor(
                    resources,
                    if (position == i) R.color.color_B1FF36 else R.color.white
                )
                // Zero dash width and gap give a solid outline.
                linearGradient.setStroke((resources.dpToPx(1f)).toInt(), color, 0f, 0f)
            } else {
                // If an option's background is not a GradientDrawable, the loop stops there, so
                // that option and any after it keep their previous stroke and marker.
                break
            }
            currents[i].visibility = if (position == i) View.VISIBLE else View.INVISIBLE // 显示／隐藏[保留空间]
        }
    }
}
