/*
 * Drives the onboarding age page. A non-cyclic wheel lists the ages 19 to 99. Each selection
 * writes the age into the page's selectItems, into viewModel.age and into Tracker, then swaps the
 * hint icon and text below the wheel. displayUI rebuilds the wheel only when the page has no saved
 * selection, and it preselects the age already held by the view model. Touching the wheel locks
 * the outer scroll view until the finger lifts and gives rate-limited haptic ticks. Next stays
 * disabled until the user picks a value on the wheel.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import extensions.toIntSafely

import android.content.Context
import android.graphics.Paint
import android.os.Vibrator
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2AgeBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import tracking.Tracker

class Ob2AgeViewHolder(
    mViewBinding: ViewOb2AgeBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * Wheel labels in order, so a wheel index is also an index into this list. While the list is
     * non-empty, setupWheel treats the wheel as already built.
     */
    private val ages = mutableListOf<String>()
    private val binding2 = mViewBinding
    /**
     * Cleared only by a user selection. The preselection in setupWheel goes through updateAge and
     * leaves it set.
     */
    private var firstSelection = true
    private var vibrator: Vibrator? = null
    /**
     * Time of the last haptic tick, used to space ticks at least 120 ms apart.
     */
    private var lastVibrateTime: Long = 0

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        initVibrator()
    }

    private fun initVibrator() {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun displayUI() {
        binding2.scrollview.setIsScrollable(true)
        // Emptying the cache forces setupWheel to rebuild and re-preselect when nothing is
        // selected. A saved selection keeps the existing wheel as it is.
        if (mEntity.selectItems.isEmpty()) {
            ages.clear()
        }
        setupWheel()
    }

    override fun isNextEnabled(): Boolean = !firstSelection

    private fun setupWheel() {
        if (ages.isNotEmpty()) return
        
        val selectedAge = viewModel.age
        var selectedPos = -1
        // Counting from 19 up to 99 inclusive yields 81 labels. selectedPos starts at -1 and grows
        // once for each label not above the stored age. For age 25, the labels 19 to 25 give seven
        // steps, so it ends at 6, the index of "25". An age under 19 leaves -1 and nothing is
        // preselected. An age over 99 ends on "99".
        var index = 19f
        
        while (index <= 99) {
            ages.add(index.toInt().toString())
            if (index <= selectedAge) {
                selectedPos++
            }
            index++
        }
        
        val adapter = ArrayWheelAdapter(ArrayList(ages))
        binding2.wvOption.apply {
            setAdapter(adapter)
            setCyclic(false)
            setIsOptions(true)
            setTextSize(context.resources.getBoolean(R.bool.isSw600).let { isSw600 ->
                if (isSw600) 67f else 48f
            })
            setLabel("岁")
            setMaxTextHeight(context.resources.getDimension(R.dimen.ob_2_48).toInt())
            setDividerColor(ContextCompat.getColor(context, R.color.white))
            // Visible count, line spacing and the fixed height below together set how many rows
            // show in the 256-dimension box.
            setVisibleCount(9)
            setLabelPadding(context.resources.getDimension(R.dimen.ob_2_10))
            
            // Setup paint for label
            val paint = Paint().apply {
                textSize = context.resources.getDimension(R.dimen.ob_2_16)
                isFakeBoldText = true
                color = ColorUtil.getColor(context, R.color.color_333333)
            }
            setLabelPaint(paint)
            
            setLineSpacingMultiplier(if (CommonUtil.isTablet()) 1.2f else 1.4f)
            setTextColorCenter(ColorUtil.getColor(context, R.color.cn_textview_theme_color), true)
            setTextColorOut(ColorUtil.getColor(context, R.color.color_333333_40), true)
            
            setOnItemSelectedListener { index -> onAgeSelected(index) }
            // Every touch event on the wheel passes through here. Vertical drags therefore turn
            // the wheel instead of scrolling the page.
            setUserTouchListener { event -> onWheelTouch(event) }
            
            // Set layout params
            val params = layoutParams
            params.height = context.resources.getDimension(R.dimen.ob_2_256).toInt()
            layoutParams = params
        }
        
        // This guard skips preselection when the stored age is below the wheel's range.
        if (selectedPos in ages.indices) {
            binding2.wvOption.currentItem = selectedPos
            updateAge(selectedPos)
        }
    }

    private fun onAgeSelected(index: Int) {
        if (firstSelection) {
            firstSelection = false
            // Runs once, on the first pick, to restyle Next now that isNextEnabled returns true.
            updateNextStyle()
        }
        updateAge(index)
    }

    private fun onWheelTouch(event: MotionEvent) {
        // Outer scrolling stays off for down and move events and comes back only on ACTION_UP.
        binding2.scrollview.setIsScrollable(event.action == MotionEvent.ACTION_UP)
        
        // Ticks closer than 120 ms apart are dropped, so a fast drag vibrates at most about eight
        // times a second.
        if (System.currentTimeMillis() - lastVibrateTime > 120) {
            vibrator?.vibrate(20L)
            lastVibrateTime = System.currentTimeMillis()
        }
    }

    private fun updateAge(index: Int) {
        // Ignores indices outside the label list.
        if (index !in ages.indices) return
        
        // The page holds exactly one selected item, the chosen age label.
        mEntity.selectItems.clear()
        mEntity.selectItems.add(OnboardingItem(value = ages[index]))
        val age = ages[index].toIntSafely()
        viewModel.age = age
        Tracker.setAge(viewModel.age.toString())
        
        // Branch order matters. Page key 155 is tested before obCategory 3. Under key 155, age 30
        // fails the ≤27 test and passes ≤38, so it gets the second hint. Pages that match neither
        // branch split at 40.
        when {
            mEntity.key == 155 -> {
                when {
                    age <= 27 -> {
                        binding2.ivTag.setImageResource(R.drawable.ic_target_weight_good)
                        binding2.tvAgeHintTitle.text = "你的代谢正处于黄金期！"
                        binding2.tvAgeHintContent.text = "年轻是最大的资本！在这个阶段，你的身体像一台高效的发动机。这是养成运动习惯、塑造理想体态的绝佳时机。"
                    }
                    age <= 38 -> {
                        binding2.ivTag.setImageResource(R.drawable.ic_target_weight_great)
                        binding2.tvAgeHintTitle.text = "巩固代谢的关键时期！"
                        binding2.tvAgeHintContent.text = "你的身体机能正在逐步趋向稳定。有策略的运动，不仅可以提升代谢效率，也能帮你有效对抗衰老，保持活力。"
                    }
                    else -> {
                        binding2.ivTag.setImageResource(R.drawable.ic_hint_ob2)
                        binding2.tvAgeHintTitle.text = "舞蹈可以有效激活你的代谢！"
                        binding2.tvAgeHintContent.text = "自然代谢会随着年纪增长而自然放缓，但完全可以通过主动运动来改善。现在就是最好的时机！研究表明，舞蹈是这个阶段最理想的运动之一。"
                    }
                }
            }
            mEntity.obCategory == 3 -> {
                binding2.ivTag.setImageResource(R.drawable.ic_target_weight_good)
                binding2.tvAgeHintTitle.text = "你的舞蹈潜力非常大"
                binding2.tvAgeHintContent.text = "根据悦动星球的历史数据，坚持学习舞蹈的用户在7天进度会非常快。"
            }
            else -> {
                if (age <= 40) {
                    binding2.ivTag.setImageResource(R.drawable.ic_target_weight_good)
                    binding2.tvAgeHintTitle.text = "你的代谢情况非常好!"
                    binding2.tvAgeHintContent.text = "人体代谢水平在40岁之前处于较高水平，根据悦动星球历史数据，坚持跳舞的用户在7天后会开始疯狂的消耗卡路里"
                } else {
                    binding2.ivTag.setImageResource(R.drawable.ic_ob2_warning)
                    binding2.tvAgeHintTitle.text = "当前的代谢水平有点弱哦~"
                    binding2.tvAgeHintContent.text = "快来跟随悦动星球提升新陈代谢，体验暴汗燃脂"
                }
            }
        }
    }
}
