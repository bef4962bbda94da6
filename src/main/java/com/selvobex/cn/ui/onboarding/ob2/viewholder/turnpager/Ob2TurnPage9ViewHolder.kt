/*
 * Shows a before/after body-type comparison in one of two modes picked by entity.key: key 107
 * shows the prediction panel and bottom button with a partly green sentence, while any other key
 * shows a fireworks image and sets viewModel.loadingLiveData4 to true after 2500 ms. Both modes
 * load the current and target body images, fill the weight labels, and call playAnimations 300 ms
 * later. playAnimations hides the animated views, then staggers their entrances with start delays
 * and postDelayed. A throttled click hides them again 900 ms later, and clickGeneral reports the
 * bottom button text.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import extensions.DimenUtil
import extensions.ColorUtil
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2AmazingChangeBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import component.selvobex.glide.showWebp

class Ob2TurnPage9ViewHolder(
    private val binding: ViewOb2AmazingChangeBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(binding, entity, viewModel) {

    /**
     * Returns true whatever the page or entity.
     */
    fun isReduce(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun displayUI() {
        binding.apply {
            if (entity.key == 107) {
                ivTop.visibility = View.GONE
                includeTop.root.visibility = View.GONE
                includePrediction.root.visibility = View.VISIBLE
                inBottom.root.visibility = View.VISIBLE
                // Inside this branch entity.key is always 107, so this condition always picks
                // ob2_amazing_change_title2.
                tvHint.text = context.getString(if (entity.key == 107) R.string.ob2_amazing_change_title2 else R.string.ob2_amazing_change_title)

                // Each layoutParams object is changed and then assigned back so the new top
                // margins (ob_2_54 and ob_2_32) are applied. These margins are set only in key-107
                // mode.
                clLeftWeight.layoutParams = (clLeftWeight.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = context.resources.getDimension(R.dimen.ob_2_54).toInt()
                }
                clRightWeight.layoutParams = (clRightWeight.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = context.resources.getDimension(R.dimen.ob_2_32).toInt()
                }
                inBottom.tv_next_step.text = "非常好!"

                // Only the part from startIndex onward is green. With targetWeight 55 the span
                // covers "达到55kg", while "预测你在" and the date keep the default color.
                val builder = SpannableStringBuilder()
                builder.append("预测你在")
                builder.append(viewModel.endDateLong)

                val startIndex = builder.length
                builder.append("达到")
                builder.append(viewModel.targetWeight.toString())
                builder.append("kg")

                builder.setSpan(
                    ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_52BF06)),
                    startIndex,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                includePrediction.tvPredict.text = builder

            } else {
                ivTop.visibility = View.VISIBLE
                includeTop.root.visibility = View.VISIBLE
                includePrediction.root.visibility = View.GONE
                inBottom.root.visibility = View.GONE
                // On sw600 configurations ivTop is 80% of the screen width, so a 1000 px screen
                // gives 800 px. Otherwise it takes the full width.
                ivTop.updateLayoutParams {
                    val screenWidth = CommonUtil.getScreenWidth()
                    width = if (context.resources.getBoolean(R.bool.isSw600)) {
                        (screenWidth * 0.8f).toInt()
                    } else {
                        screenWidth
                    }
                }
                DanceFitApp.app.showWebp(R.drawable.img_fireworks, ivTop)
                // Only this branch posts the loadingLiveData4 signal; key-107 mode posts none
                // here.
                root.postDelayed({
                    viewModel.loadingLiveData4.value = true
                }, 2500)
            }

            // The third argument is true for the current body image and false for the target one.
            // Both loads pass the same negated isNotFirstGender flag.
            Glide.with(DanceFitApp.app)
                .load(viewModel.getBodyTypeImageRes(viewModel.bodyTypeCurrent, !viewModel.isNotFirstGender(), true))
                .into(ivContentLeft)

            Glide.with(DanceFitApp.app)
                .load(viewModel.getBodyTypeImageRes(
                    viewModel.bodyTypeTarget, !viewModel.isNotFirstGender(), false
                ))
                .into(ivContentRight)

            tvWeightLeft.text = "${viewModel.bodyTypeIndex}kg"
            tvWeightRight.text = "${viewModel.targetWeight}kg"

            // 播放动画
            root.postDelayed({ playAnimations() }, 300)
        }
    }

    /**
     * Runs the base throttled click handling, then hides the animated views 900 ms later.
     */
    override fun handleClickThrottle() {
        super.handleClickThrottle()
        binding.root.postDelayed({ resetViews() }, 900)
    }

    /** 重置所有动画相关 View */
    fun resetViews() {
        binding.apply {
            clLeftWeight.alpha = 0f
            clRightWeight.alpha = 0f
            ivArrows.scaleX = 0f
            ivArrows.scaleY = 0f
            tvHint.alpha = 0f
        }
    }

    /**
     * 组装并播放动画
     */
    fun playAnimations() {
        // Hides everything first so that views whose animations start late (left 300 ms, arrows
        // 500 ms, hint 1000 ms) stay invisible until their animator begins.
        resetViews()

        binding.apply {
            // 1. 左侧淡入
            val leftFadeSet = AnimatorSet().apply {
                duration = 300
                play(
                    ObjectAnimator.ofFloat(clLeftWeight, "alpha", 0f, 1f)
                )
                // The set's 300 ms duration overrides the child's, and startDelay makes the fade
                // run from 300 to 600 ms.
                startDelay = 300
            }
            leftFadeSet.start()

            // 2. 右侧平移+淡入
            val distance = -((context.resources.getDimension(R.dimen.ob_2_145) * 1.4).toFloat())
            // The right panel slides from distance (-1.4 × ob_2_145, so 145 px gives -203 px) to
            // -11 px while fading in over 1000 ms. It starts without delay, before the left side.
            val rightAnims = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(clRightWeight, "translationX", distance, -11f).apply {
                        duration = 1000
                    },
                    ObjectAnimator.ofFloat(clRightWeight, "alpha", 0f, 1f).apply {
                        duration = 1000
                    }
                )
            }
            rightAnims.start()

            // 3. 箭头弹跳
            val iconFlipDur = 600L
            val scale = 1.2F

            val scaleEnterX = ObjectAnimator.ofFloat(ivArrows, "scaleX", 0f, scale)
            val scaleEnterY = ObjectAnimator.ofFloat(ivArrows, "scaleY", 0f, scale)
            val scaleBackX = ObjectAnimator.ofFloat(ivArrows, "scaleX", scale, 1f)
            val scaleBackY = ObjectAnimator.ofFloat(ivArrows, "scaleY", scale, 1f)
            // This has no target and only holds a 150 ms gap in the sequence. The arrows grow from
            // 0 to 1.2 in 600 ms, wait, then settle to 1 in 600 ms, ending 1850 ms after
            // playAnimations starts.
            val pause = ValueAnimator.ofFloat(scale, scale).apply { duration = 150 }

            // An AnimatorSet's duration replaces its children's, so both axes run 600 ms in step.
            val enterSet = AnimatorSet().apply {
                playTogether(scaleEnterX, scaleEnterY)
                duration = iconFlipDur
            }
            val backSet = AnimatorSet().apply {
                playTogether(scaleBackX, scaleBackY)
                duration = iconFlipDur
            }

            val arrowSet = AnimatorSet()
            arrowSet.playSequentially(enterSet, pause, backSet)
            ivArrows.postDelayed({ arrowSet.start() }, 500)

            // 4. 底部提示渐入
            root.postDelayed({ animateHint() }, 1000)

            // With key 69 the views are hidden again at 3000 ms, after the hint (done at 1500 ms)
            // and the arrows (done at 1850 ms) have finished.
            if (entity.key==69) {
                root.postDelayed({ resetViews() }, 3000)
            }
        }
    }

    /** 底部提示文案动画 */
    private fun animateHint() {
        binding.apply {
            // The hint rises from 48 dp below its place while fading in, over 500 ms.
            val slide = ObjectAnimator.ofFloat(tvHint, "translationY", DimenUtil.dp(48).toFloat(), 0f)
            val fade = ObjectAnimator.ofFloat(tvHint, "alpha", 0f, 1f)
            AnimatorSet().apply {
                duration = 500
                playTogether(slide, fade)
            }.start()
        }
    }

    override fun bindData(entity: OnboardingPage, position: Int) {
        super.bindData(entity, position)
    }

    /**
     * The sourceUrl argument is replaced by the bottom button's text. That text is set to "非常好!"
     * only in key-107 mode.
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
       super.clickGeneral(binding.inBottom.tv_next_step.text.toString(),pageInfo,attributionVersion)
    }
}
