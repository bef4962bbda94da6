/*
 * Shows a row of purchasable SKU cards as images sized by layout style and payment type, and
 * passes each tapped card to the listener. A caller marks one position with prepareReplace before
 * a refresh. When that row binds, its image plays a short fade-in and then a scale pulse. The
 * pulse's end triggers a light sweep across the card, and the pulse clears the mark so later binds
 * load normally. shouldAnimate is shared adapter state that keeps only one sweep running at a
 * time.
 */
package com.selvobex.cn.ui.pay

import extensions.throttleClick
import extensions.dp
import android.animation.AnimatorSet
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemPaymentSchemeSkuHorizontalBinding
import com.selvobex.cn.databinding.ItemPaymentSchemeSkuVerticalBinding
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil

class PaymentSchemeSkuAdapter(private val mSkuStyle: Int, private val mListener: SkuSelectListener, private val paymentType: Int = 1) : BasicAdapter<Sku>() {

    /**
     * Row that should animate on its next bind, or -1 for none; playPulseAnimation resets it to -1
     * once the pulse starts.
     */
    var selectedPosition = -1
    /**
     * False while a light sweep is running; trySlideIn sets it and the sweep's end clears it.
     */
    private var shouldAnimate = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<Sku> {
        // Style 2 uses the vertical layout and every other style the horizontal one; the holder
        // finds views by id so both bindings work.
        return PaymentSchemeSkuViewHolder(
            if (mSkuStyle == 2) {
                ItemPaymentSchemeSkuVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                ItemPaymentSchemeSkuHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }, this
        )
    }

    /**
     * Works with either layout binding because views are looked up by id rather than through typed
     * binding fields.
     */
    inner class PaymentSchemeSkuViewHolder(val mBinding: ViewBinding, val adapter: PaymentSchemeSkuAdapter) :
        BasicViewHolder<Sku>(mBinding) {

        override fun bindData(sku: Sku, position: Int) {
            val skuView = mBinding.root.findViewById<ImageView>(R.id.iv_sku)
            val vipCardLightView = mBinding.root.findViewById<ImageView>(R.id.iv_vip_card_light)
            // A layout without iv_sku skips sizing and image loading but still gets the click
            // handler.
            if (skuView != null) {
                val params = skuView.layoutParams
                val screenWidth = CommonUtil.getScreenWidth()
                if (params is ViewGroup.MarginLayoutParams) {
                    when {
                        // Payment type 2 is checked first, so it overrides whatever mSkuStyle
                        // says.
                        paymentType == 2 -> {
                            if (CommonUtil.isTablet()) {
                                params.width = dp(140)
                                // Every card but the last gets a right margin, so the row has no
                                // trailing gap.
                                params.rightMargin = if (position != itemCount - 1) 14.dp else 0
                            } else if (itemCount > 3) {
                                // With more than three cards the space is split by 3.3 rather than
                                // 3, so a fourth card partly shows and hints that the row scrolls.
                                val margin = dp(10)
                                params.width =
                                    CommonUtil.divide(
                                        screenWidth - dp(16) - margin * 3,
                                        3.3f,
                                        1
                                    ).toInt()
                                params.rightMargin =
                                    if (position != itemCount - 1) 10.dp else 0
                            } else {
                                // Fits exactly three cards: two 16-unit edges and two 10-unit gaps
                                // come off the screen width before dividing.
                                params.width = (screenWidth - dp(16) * 2 - dp(10) * 2) / 3
                                params.rightMargin = if (position != itemCount - 1) 10.dp else 0
                            }
                        }
                        mSkuStyle == 3 -> {
                            // Three cards fill the width after 18-unit edges and two 8-unit gaps;
                            // any other count uses a fixed 126-unit width and scrolls.
                            params.width = if (itemCount == 3) {
                                (screenWidth - 18.dp * 2 - 8.dp * 2) / 3
                            } else {
                                126.dp
                            }
                            params.rightMargin = if (position != itemCount - 1) 8.dp else 0
                        }
                        mSkuStyle == 2 -> {
                            params.width = screenWidth
                            params.rightMargin = 0
                        }
                        mSkuStyle == 1 -> {
                            // Two cards per screen. If dp returned one pixel per unit on a
                            // 1080-pixel screen, the width would be (1080 - 36 - 16) / 2 = 514.
                            params.width = (screenWidth - dp(18) * 2 - dp(16)) / 2
                            params.rightMargin = if (position != itemCount - 1) 16.dp else 0
                        }
                        mSkuStyle == 100 -> {
                            val screenWidthForTablet =
                                if (CommonUtil.isTablet()) (375.dp * 1.4).toInt() else screenWidth
                            params.width = (screenWidthForTablet - dp(16) * 2 - dp(7)) / 2
                            params.rightMargin = if (position != itemCount - 1) 16.dp else 0
                        }
                    }
                    // Keeps the image's aspect ratio. A 300x200 image in a 150-wide card gets
                    // height 200 / 300 * 150 = 100.
                    params.height = (sku.image.height.toFloat() / sku.image.width * params.width).toInt()
                }
                skuView.layoutParams = params
                if (position == adapter.selectedPosition) {
                    // Hidden first so the fade-in in setAlphaAnimator starts from invisible rather
                    // than flashing the image.
                    skuView.alpha = 0f
                    // A selected SKU shows its selectImg, otherwise its normal image.
                    Glide.with(context).load((if (sku.selected) sku.selectImg else sku.image).url).into(skuView)
                    skuView.setAlphaAnimator(vipCardLightView)
                } else {
                    Glide.with(context).load((if (sku.selected) sku.selectImg else sku.image).url).into(skuView)
                }
            }
            mBinding.root.throttleClick {
                mListener.onSkuSelected(sku)
            }
        }

        private fun ImageView.setAlphaAnimator(vipCardLightView: ImageView?) {
            // Six equally spaced keyframes give five 40 ms steps, and only the last one goes from
            // 0 to 1. The image stays invisible for 160 ms and then fades in during the final 40
            // ms.
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f)
            alphaAnimator.duration = 200
            alphaAnimator.start()
            // Waits the same 200 ms as the fade, so the pulse starts once the image is fully
            // visible.
            postDelayed({
                playPulseAnimation(this, this@PaymentSchemeSkuViewHolder, vipCardLightView)
            }, 200)
        }

        // Starts the light sweep over the card once the pulse has finished
        private inner class PulseAnimatorListener(private val adapter: PaymentSchemeSkuAdapter, private val view: View?) : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            /**
             * Only a normal end starts the sweep; a cancelled pulse ends without one.
             */
            override fun onAnimationEnd(animation: Animator) {
                view?.let {
                    adapter.trySlideIn(it, it.context)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        private fun playPulseAnimation(targetImageView: ImageView, holder: PaymentSchemeSkuViewHolder, targetImageLight: ImageView?) {
            // The five keyframes over 800 ms give 200 ms per step: up to 1.1, back, a smaller
            // bounce to 1.02, back to normal size.
            val scaleXAnimator = ObjectAnimator.ofFloat(
                targetImageView,
                "scaleX",
                1.0f,
                1.1f,
                1.0f,
                1.02f,
                1.0f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                targetImageView,
                "scaleY",
                1.0f,
                1.1f,
                1.0f,
                1.02f,
                1.0f
            )
            val animatorSet = AnimatorSet()
            animatorSet.duration = 800
            animatorSet.playTogether(
                scaleXAnimator,
                scaleYAnimator
            )
            animatorSet.start()

            // The listener is added after start(), but it still receives the end because the set
            // runs over later frames.
            animatorSet.addListener(PulseAnimatorListener(this@PaymentSchemeSkuAdapter, targetImageLight))
            // Clearing the mark here makes a later rebind of this row load without replaying the
            // fade and pulse.
            holder.adapter.selectedPosition = -1
        }

    }

    /**
     * Marks the row that the coming refresh swaps, so that row plays the fade and pulse.
     */
    fun prepareReplace(position: Int) {
        selectedPosition = position
    }

    private fun trySlideIn(view: View, context: Context?) {
        // Drops the request while a sweep is already running, so pulses from several rows never
        // start overlapping sweeps.
        if (!shouldAnimate)
            return
        shouldAnimate = false
        // Posted so the view has been laid out and view.width is known when the translation is
        // built.
        view.post {
            slideInView(context, view, this)
        }
    }

    private fun slideInView(context: Context?, view: View, adapter: PaymentSchemeSkuAdapter) {
        context ?: return
        // Moves the light horizontally from fully left of its own position to 24 units short of
        // the screen width, with no vertical motion.
        val translateAnimation = TranslateAnimation(
            -view.width.toFloat(),
            CommonUtil.getScreenWidth().toFloat() - 24.dp,
            0f,
            0f
        )
        translateAnimation.duration = 1000
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The light is shown only while it moves, and onAnimationEnd hides it again.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // Re-enables sweeps only after this one finishes.
                adapter.shouldAnimate = true
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(translateAnimation)
    }
}
