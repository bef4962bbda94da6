/*
 * Runs the loading page of the onboarding flow. On show it starts a session through the view
 * model, fills in the figure image and summary texts from view-model state, and starts three
 * independent animations: a looping two-ring glow, a 0-to-100 counter and a three-row entrance
 * cascade. The cascade keeps its order only because each step's end listener starts the next step.
 * Separately from the animations, a post 2500 ms after showing sets loadingLiveData4 to true.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.dp
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2LoadingPaymentBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2LoadingPaymentViewHolder(
    val mViewBinding: ViewOb2LoadingPaymentBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun onPageShow() {
        loadData()

        // 设置人体图
        val bodyResId = if (viewModel.isNotFirstGender()) {
            R.drawable.ic_ob2_loading_woman
        } else {
            R.drawable.ic_ob2_loading_man
        }
        mViewBinding.ivBody.setImageResource(bodyResId)

        // 启动雷达呼吸光晕动画
        val scaleX1 = ObjectAnimator.ofFloat(mViewBinding.viewCircle, "scaleX", 1.0f, 1.5f).apply {
            // A repeat count this large keeps the ring pulsing for as long as the page is in use.
            // Each cycle grows the ring to 1.5 times its size and fades it from 0.4 to fully
            // transparent.
            repeatCount = 999999
        }
        val scaleY1 = ObjectAnimator.ofFloat(mViewBinding.viewCircle, "scaleY", 1.0f, 1.5f).apply {
            repeatCount = 999999
        }
        val alpha1 = ObjectAnimator.ofFloat(mViewBinding.viewCircle, "alpha", 0.4f, 0.0f).apply {
            repeatCount = 999999
        }

        val scaleX2 = ObjectAnimator.ofFloat(mViewBinding.viewCircle2, "scaleX", 1.0f, 1.5f).apply {
            repeatCount = 999999
        }
        val scaleY2 = ObjectAnimator.ofFloat(mViewBinding.viewCircle2, "scaleY", 1.0f, 1.5f).apply {
            repeatCount = 999999
        }
        // The outer ring starts fainter (0.15) than the inner one (0.4), so with the same scale
        // the two read as layered halos.
        val alpha2 = ObjectAnimator.ofFloat(mViewBinding.viewCircle2, "alpha", 0.15f, 0.0f).apply {
            repeatCount = 999999
        }

        val glowAnimSet = AnimatorSet().apply {
            // A duration set on the set overrides every child's duration, so all six animators run
            // 700 ms per cycle in step.
            duration = 700
            playTogether(scaleX1, scaleY1, alpha1, scaleX2, scaleY2, alpha2)
        }
        glowAnimSet.start()

        // 赋值身体信息
        mViewBinding.tvBodyInfo.text = "身体信息: ${viewModel.age}岁、${viewModel.goalIndex}cm、${viewModel.bodyTypeIndex}kg"

        // Reverses the view model's list in place rather than a copy, so the part text below lists
        // items last-first and the list stays reversed after this call.
        viewModel.bodyPartList.reverse()

        // 赋值目标提示与部位提示
        val targetTipStr = "目标体重: ${viewModel.targetWeight}kg"
        var partStr = "练习部位体重: "
        // Items whose isSelectAll() is true are left out. A comma follows every kept item except
        // the one at the list's last index, so titles A, B, C give "A,B,C".
        viewModel.bodyPartList.forEachIndexed { position, item ->
            if (!item.isSelectAll()) {
                partStr += if (position == viewModel.bodyPartList.size - 1) {
                    "${item.title}"
                } else {
                    "${item.title},"
                }
            }
        }

        mViewBinding.tvPeopleTitle.text = targetTipStr
        mViewBinding.tvPracticeInfo.text = partStr

        // 数字滚动动画 0 -> 100
        val counterAnimator = ValueAnimator.ofInt(0, 100).apply {
            // 2500 ms matches the delay posted below, so the counter reaches 100 at about the time
            // loadingLiveData4 is set.
            duration = 2500
            addUpdateListener {
                val currentValue = it.animatedValue as Int
                mViewBinding.tvProgram.text = "$currentValue"
            }
        }
        counterAnimator.start()

        // 启动 Staggered Cascading Entrance
        startEntranceAnimations()

        // 2.5 秒后将 loadingLiveData4 置为 true
        mViewBinding.root.postDelayed({
            // This fires 2500 ms after onPageShow, whether or not the entrance cascade has
            // finished.
            viewModel.loadingLiveData4.value = true
        }, 2500L)
    }

    /**
     * Each of the three rows slides up 12dp and fades to 0.4 after a 120 ms delay, then fades from
     * 0.4 to 1. Only when a row's final fade ends does the next row start, and each row's icon
     * spins while its row enters. Per row that is 120 + 300 + 300 = 720 ms before the next row
     * begins.
     */
    fun startEntranceAnimations() {
        // 第 1 行图标旋转
        val iconBody = ObjectAnimator.ofFloat(mViewBinding.ivBodyInfo, "rotation", 0f, -180f, 0f).apply {
            duration = 1000
        }
        // 第 2 行图标旋转
        val iconPractice = ObjectAnimator.ofFloat(mViewBinding.ivPracticeInfo, "rotation", 0f, -180f, 0f).apply {
            duration = 1000
        }
        // 第 3 行图标旋转
        val iconTarget = ObjectAnimator.ofFloat(mViewBinding.ivTarget, "rotation", 0f, -180f, 0f).apply {
            duration = 1000
        }

        // 滑入动画：Y 轴从 12dp 缓动到 0
        val slideYPixels = 12.dp.toFloat()
        val slideAnim1 = ObjectAnimator.ofFloat(mViewBinding.ll1, View.TRANSLATION_Y, slideYPixels, 0f).apply { duration = 300 }
        val slideAnim2 = ObjectAnimator.ofFloat(mViewBinding.ll2, View.TRANSLATION_Y, slideYPixels, 0f).apply { duration = 300 }
        val slideAnim3 = ObjectAnimator.ofFloat(mViewBinding.ll3, View.TRANSLATION_Y, slideYPixels, 0f).apply { duration = 300 }

        // 透明度渐入到 0.4 动画
        val fade1 = ObjectAnimator.ofFloat(mViewBinding.ll1, View.ALPHA, 0f, 0.4f).apply { duration = 300 }
        val fade2 = ObjectAnimator.ofFloat(mViewBinding.ll2, View.ALPHA, 0f, 0.4f).apply { duration = 300 }
        val fade3 = ObjectAnimator.ofFloat(mViewBinding.ll3, View.ALPHA, 0f, 0.4f).apply { duration = 300 }

        // 透明度渐入到 1.0 动画
        val finalAlpha1 = ObjectAnimator.ofFloat(mViewBinding.ll1, View.ALPHA, 0.4f, 1.0f).apply { duration = 300 }
        val finalAlpha2 = ObjectAnimator.ofFloat(mViewBinding.ll2, View.ALPHA, 0.4f, 1.0f).apply { duration = 300 }
        val finalAlpha3 = ObjectAnimator.ofFloat(mViewBinding.ll3, View.ALPHA, 0.4f, 1.0f).apply { duration = 300 }

        // Set delays: 120ms
        slideAnim1.startDelay = 120
        slideAnim2.startDelay = 120
        slideAnim3.startDelay = 120
        fade1.startDelay = 120
        fade2.startDelay = 120
        fade3.startDelay = 120

        // 设置减速插值器
        val decel = DecelerateInterpolator()
        slideAnim1.interpolator = decel
        slideAnim2.interpolator = decel
        slideAnim3.interpolator = decel
        fade1.interpolator = decel
        fade2.interpolator = decel
        fade3.interpolator = decel
        finalAlpha1.interpolator = decel
        finalAlpha2.interpolator = decel
        finalAlpha3.interpolator = decel

        // 链式触发滑入和渐显
        slideAnim1.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                finalAlpha1.start()
            }
        })

        // Finishing row 1 starts row 2. Row 2's slide, fade and icon start together, as row 1's
        // did.
        finalAlpha1.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                slideAnim2.start()
                fade2.start()
                iconPractice.start()
            }
        })

        slideAnim2.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                finalAlpha2.start()
            }
        })

        finalAlpha2.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                slideAnim3.start()
                fade3.start()
                iconTarget.start()
            }
        })

        // Row 3's final fade has no listener, so the cascade ends there.
        slideAnim3.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                finalAlpha3.start()
            }
        })

        // 触发第一个项目
        slideAnim1.start()
        fade1.start()
        iconBody.start()

        // These listeners are added after iconBody.start(), which still takes effect because the
        // 1000 ms rotation has not ended yet. Each icon switches to ic_ob2_right once its 0 to
        // -180 to 0 spin finishes.
        iconBody.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.ivBodyInfo.setImageResource(R.drawable.ic_ob2_right)
            }
        })
        iconPractice.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.ivPracticeInfo.setImageResource(R.drawable.ic_ob2_right)
            }
        })
        iconTarget.addListener(object : AnimatorEventListener {
            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.ivTarget.setImageResource(R.drawable.ic_ob2_right)
            }
        })
    }

    /**
     * Calls createObSession on the view model; onPageShow runs this before any view setup.
     */
    fun loadData() {
        viewModel.createObSession()
    }

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }
}
