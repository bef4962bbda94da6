/*
 * Onboarding step where the user picks an age from 19 to 120 on a wheel. Each selection is written
 * to viewModel.profile.age and the label. The next button passes the age to loadImage and then
 * calls nextStep.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.ColorUtil
import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepAgeBinding

class AgeFragment : OnBoardingFragment() {
    companion object {
        fun newInstance() = AgeFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getTitleRes(): Int = R.string.onboarding_step_age_title

    private lateinit var mBinding: FragmentOnboardingStepAgeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentOnboardingStepAgeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The wheel is rebuilt on every resume, so it shows the profile age as it is when the page
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        setupAgePicker()
    }

    private fun setupAgePicker() {
        // 年龄选项列表
        val optionsItems = mutableListOf<String>()
        val defaultAge = 19 // 最小年龄
        var selectIndex = 0 // 创建默认数值
        // Builds 102 labels. An age in range gives selectIndex = age - 19, so age 25 gives 6.
        // Otherwise selectIndex stays 0: the wheel shows 19 while the label shows the real age.
        for (i in defaultAge..120) {
            if (viewModel.profile.age == i) {
                selectIndex = optionsItems.size
            }
            optionsItems.add(i.toString())
        }
        mBinding.age.text = viewModel.profile.age.toString()
        //创建适配器
        val wheelAdapter = com.bigkoo.pickerview.adapter.ArrayWheelAdapter(ArrayList<String?>(optionsItems))
        mBinding.wheelView.setAdapter(wheelAdapter)
        //是否循环
        mBinding.wheelView.setCyclic(false)
        //是否显示标签
        mBinding.wheelView.setIsOptions(true)
        //设置文字大小
        mBinding.wheelView.setTextSize(24f)
        //设置可见子项数
        mBinding.wheelView.setVisibleCount(7)
        //设置行间距
        mBinding.wheelView.setLineSpacingMultiplier(1.8f)
        mBinding.wheelView.setTextColorCenter(
            ColorUtil.getColor(
                resources,
                R.color.cn_textview_theme_color
            )
        )
        mBinding.wheelView.setTextColorOut(
            ColorUtil.getColor(
                resources,
                R.color.cn_textview_theme_color
            )
        )
        mBinding.wheelView.setCurrentItem(selectIndex)
        mBinding.wheelView.requestLayout()

        //设置选择回调
        mBinding.wheelView.setOnItemSelectedListener { index ->
            val age = optionsItems[index].toInt()
            // The wheel index maps back through the same list, so index 6 yields 25.
            viewModel.profile.age = age
            mBinding.age.text = age.toString()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered once per view, unlike the picker, and the throttle stops
        // quick repeat taps from advancing more than one step.
        mBinding.nextStep.throttleClick(minInterval = minStepInterval) {
            loadImage(viewModel.profile.age.toString())
            nextStep()
        }
    }

}
