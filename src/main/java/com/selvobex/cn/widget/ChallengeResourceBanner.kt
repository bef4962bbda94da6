/*
 * Shows one challenge resource as a banner whose label, colours and visibility follow the item's
 * challengeState. bind fills the title, restyles the view when isProfile is set, and wires a click
 * that runs the caller's callback and then routes to item.link. It then decides visibility in
 * later steps, and each step can override the one before, so the last matching rule wins.
 */
package com.selvobex.cn.widget

import extensions.ColorUtil
import extensions.DimenUtil
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.core.Router
import com.selvobex.cn.databinding.BannerChallengeResourceBinding
import com.selvobex.cn.model.ChallengeResourceItem

@StabilityInferred(parameters = 0)
class ChallengeResourceBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToRoot true, the inflated layout is added under this banner right away, so no
     * separate addView is needed.
     */
    val binding = BannerChallengeResourceBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun bind(
        item: ChallengeResourceItem,
        isProfile: Boolean = false,
        onClick: (() -> Unit)? = null
    ) {
        binding.apply {
            tvDes.text = item.title
            // Profile mode hides the challenge label, shows the arrow, greys the title and turns
            // the root background into a white, borderless card with 12dp corners.
            if (isProfile) {
                tvChallenge.visibility = View.GONE
                ivArrow.visibility = View.VISIBLE
                tvDes.setTextColor(ColorUtil.getColor(context, R.color.color_FF999999))
                // The background drawable may be shared with other views inflated from the same
                // resource, so it is mutated first to keep this restyling from carrying over.
                clRoot.background?.mutate()?.let {
                    if (it is GradientDrawable) {
                        it.setStroke(0, ColorUtil.getColor(context, R.color.white))
                        it.cornerRadius = DimenUtil.dp(12).toFloat()
                        it.setColor(ColorUtil.getColor(context, R.color.white))
                    }
                }
            }

            // The optional callback runs first, so the caller's work happens before Router opens
            // item.link.
            root.setOnClickListener {
                onClick?.invoke()
                Router.navigate(context, item.link)
            }
        }
        when {
            // State 0 shows an orange gradient badge, and the badge drawable is mutated for the
            // same sharing reason as the root background.
            item.challengeState == 0 -> {
                visibility = View.VISIBLE
                binding.tvChallenge.text = "去挑战"
                binding.tvChallenge.setTextColor(ColorUtil.getColor(context, R.color.white))
                binding.tvChallenge.background?.mutate()?.let {
                    if (it is GradientDrawable) {
                        it.setColors(
                            intArrayOf(
                                ColorUtil.getColor(context, R.color.color_FF9B3D),
                                ColorUtil.getColor(context, R.color.color_FF5A44)
                            )
                        )
                    }
                }
            }

            item.challengeState == 1 || item.challengeState == 2 -> {
                // States 1 and 2 share the light in-progress badge, except that a profile banner
                // in state 2 is hidden; for example, state 2 with isProfile false still shows 进行中.
                if (isProfile && item.challengeState == 2) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    binding.tvChallenge.text = "进行中"
                    binding.tvChallenge.setTextColor(ColorUtil.getColor(context, R.color.color_FF653E))
                    binding.tvChallenge.background?.mutate()?.let {
                        if (it is GradientDrawable) {
                            it.setColors(
                                intArrayOf(
                                    ColorUtil.getColor(context, R.color.color_FFEEEA),
                                    ColorUtil.getColor(context, R.color.color_FFEEEA)
                                )
                            )
                        }
                    }
                }
            }

            else -> visibility = View.GONE
        }

        // This check comes last, so it overrides every state branch above: an unavailable item
        // stays hidden even in state 0.
        if (item.isNotAvailable()) {
            visibility = View.GONE
        }
    }
}
