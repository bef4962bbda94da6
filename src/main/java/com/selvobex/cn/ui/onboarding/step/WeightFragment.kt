/*
 * An onboarding step that lets the user pick a weight on a wheel, editing either the target weight
 * or the current weight in viewModel.profile, depending on the "current" argument read in
 * onCreate. onResume rebuilds the wheel from the profile each time, and every wheel selection
 * writes back to the profile and refreshes the weight and difference labels. The next-step button
 * in onViewCreated calls loadImage with the chosen weight. It then calls viewModel.decreaseWeight
 * once if the current weight was changed by scrolling, and finally calls nextStep.
 */
package com.selvobex.cn.ui.onboarding.step

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepWeightBinding
import extensions.ColorUtil
import extensions.throttleClick
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class WeightFragment : OnBoardingFragment() {

    companion object {
        /**
         * The flag is kept in the arguments Bundle so it is restored when the fragment is
         * recreated, and onCreate reads it back.
         */
        fun newInstance(current: Boolean = false) = WeightFragment().apply {
            arguments = Bundle().apply {
                putBoolean("current", current)
            }
        }
    }

    private var current = false

    //是否滑动选择了当前体重
    private val pendingSubmit = AtomicBoolean(false)

    private lateinit var mBinding: FragmentOnboardingStepWeightBinding

    private fun initWheelView() {
        val weightList: MutableList<String> = mutableListOf()
        // Both modes list 186 values: 15..200 for the current weight and 10..195 for the target
        // weight.
        val minWeight = if (current) 15 else 10
        val maxWeight = if (current) 200 else 195
        var defaultWeight = 0
        var weight = minWeight
        // Wheel position is i - 1. For example, a current weight of 60 matches at i = 46, so
        // position 45 is preselected. A profile value outside the range leaves position 0, the
        // minimum, selected, while tvWeight still shows the stored value.
        for (i in 1..(maxWeight - minWeight + 1)) {
            if (getWeight() == weight) {
                defaultWeight = i - 1
            }
            weightList.add(weight.toString())
            weight++
        }
        mBinding.tvTitle.setText(getTitleRes())
        mBinding.tvWeight.setText(getWeight().toString())
        updateWeightDiff()
        mBinding.wheelView.adapter = ArrayWheelAdapter(ArrayList(weightList))
        mBinding.wheelView.setCyclic(false)
        mBinding.wheelView.setIsOptions(true)
        mBinding.wheelView.setTextSize(24f)
        mBinding.wheelView.setVisibleCount(7)
        mBinding.wheelView.setLineSpacingMultiplier(1.8f)
        mBinding.wheelView.setTextColorCenter(ColorUtil.getColor(resources, R.color.cn_textview_theme_color))
        mBinding.wheelView.setTextColorOut(ColorUtil.getColor(resources, R.color.cn_textview_theme_color))
        mBinding.wheelView.currentItem = defaultWeight
        // The index maps straight into weightList, so the parsed value is always inside the listed
        // range.
        mBinding.wheelView.setOnItemSelectedListener { index ->
            val weight = weightList[index].toInt()
            if (current) {
                // Only a scroll in current-weight mode marks a pending submit. Target-weight
                // changes never trigger decreaseWeight.
                pendingSubmit.set(true)
                viewModel.profile.currentWeight = weight
            } else {
                viewModel.profile.weight = weight
            }
            updateWeightDiff()
            mBinding.tvWeight.setText(weight.toString())
        }
        mBinding.wheelView.requestLayout()
    }

    override fun getTitleRes() =
        if (current) R.string.onboarding_step_current_weight_title else R.string.onboarding_step_weight_title

    @SuppressLint("SetTextI18n")
    fun updateWeightDiff() {
        // A positive diff means the current weight is above the target. For example, current 70
        // and target 65 give "减重 5kg".
        val diff = viewModel.profile.currentWeight - viewModel.profile.weight
        mBinding.tvDiffWeight.text = (if (diff > 0) "减重 " else "增重") + abs(diff) + "kg"
        // The label shows only on the target-weight step, and only when the two weights differ.
        mBinding.tvDiffWeight.visibility = if (!current && diff != 0) View.VISIBLE else View.GONE
    }

    private fun getWeight() =
        if (current) viewModel.profile.currentWeight else viewModel.profile.weight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to target-weight mode.
        current = arguments?.getBoolean("current", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOnboardingStepWeightBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the wheel, title and labels match any profile changes made
        // while the step was not in the foreground.
        initWheelView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvNextStep.throttleClick(minStepInterval) {
            loadImage(getWeight().toString())
            // compareAndSet clears the flag as it reads it. Repeated clicks without a new scroll
            // therefore do not call decreaseWeight again.
            if (pendingSubmit.compareAndSet(true, false)) {
                viewModel.decreaseWeight()
            }
            nextStep()
        }
    }
}
