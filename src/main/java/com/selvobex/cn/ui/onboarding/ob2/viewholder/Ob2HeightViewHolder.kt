/*
 * Height step of onboarding: a vertical ruler from 100 to 250 records the chosen value as the
 * page's single selected item. The next button stays disabled until the user first touches the
 * ruler. When the step advances, the value is copied into the view model's goalIndex. Each touch
 * gives a short vibration, limited to one per 120ms.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.content.Context
import android.os.Vibrator
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.databinding.ViewOb2HeightBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import extensions.toIntSafely

class Ob2HeightViewHolder(
    private val mViewBinding: ViewOb2HeightBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {


    /**
     * Cleared on the first ruler touch; isNextEnabled returns its negation.
     */
    private var isFirstTouch = true
    private var vibrator: Vibrator? = null
    private var lastVibrateTime = 0L // 记录上次震动时间

    /**
     * 初始化震动器
     */
    private fun initVibrator() {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        initVibrator()
    }

    override fun isNextEnabled() = !isFirstTouch
    override fun handleClickThrottle() {
        // Uses the last selected value, or durationIndex when nothing has been selected.
        viewModel.goalIndex = if (mEntity.selectItems.isNotEmpty()) mEntity.selectItems.last().value.toIntSafely() else viewModel.durationIndex
        super.handleClickThrottle()
    }

    override fun displayUI() {
        // The range and listeners are set only while nothing is selected yet; both branches then
        // restore the ruler to goalIndex.
        if (mEntity.selectItems.isEmpty()) {
            mViewBinding.verticalRuler.max = 250
            mViewBinding.verticalRuler.setMin(100)
            mViewBinding.verticalRuler.onScrollListener = {
                if (this.isCurrentEntity()) {
                    // Clearing first keeps exactly one selected item.
                    mEntity.selectItems.clear()
                    mEntity.selectItems.add(
                        OnboardingItem(
                            value = "$it"
                        )
                    )
                    mViewBinding.tvHeightNum.text = "$it"
                }
            }
            mViewBinding.verticalRuler.onUserTouchListener = {
                if (isFirstTouch) {
                    isFirstTouch = false
                    updateNextStyle()
                }
                if (System.currentTimeMillis() - lastVibrateTime > 120) {
                    vibrator?.vibrate(20)
                    lastVibrateTime = System.currentTimeMillis()
                }
            }
            mViewBinding.verticalRuler.requestLayout()
            // The 100ms delay after requestLayout lets the requested layout pass run before the
            // scale is set.
            mViewBinding.verticalRuler.postDelayed({
                mViewBinding.verticalRuler.setCurScale(viewModel.goalIndex)
            }, 100)
        } else {
            mViewBinding.verticalRuler.requestLayout()
            mViewBinding.verticalRuler.postDelayed({
                mViewBinding.verticalRuler.setCurScale(viewModel.goalIndex)
            }, 100)
        }
    }
}
