/*
 * Shows the onboarding target choices in a two-column grid of icon rows and lets the user toggle
 * each one, with the choices stored as `selected` flags on `viewModel.profile.targetList`. Tapping
 * a row flips that item's flag, redraws its check mark and background, and re-checks the next
 * button. The adapter is emptied in `onPause` and refilled from the profile list in `onResume`,
 * which also sets the button state. The next button joins the selected titles with commas, passes
 * the text to `loadImage`, then calls `nextStep`.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepTargetBinding
import com.selvobex.cn.databinding.ItemOnboardingStepTargetBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.OnBoardingTarget

class TargetFragment : OnBoardingFragment() {
    companion object {
        /**
         * Builds the fragment with an empty arguments `Bundle`, so no state is passed in.
         */
        fun newInstance(): TargetFragment {
            val args = Bundle()
            val fragment = TargetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // The next button is only enabled while at least one target is selected
    private fun updateNextButton() {
        // `find` stops at the first selected target and returns null when none is selected.
        val isSelected = viewModel.profile.targetList.find { it.selected } != null
        mBinding.tvNextStep.isEnabled = isSelected
    }

    private lateinit var mBinding: FragmentOnboardingStepTargetBinding
    private lateinit var mAdapter: TargetAdapter

    override fun getTitleRes(): Int {
        return R.string.onboarding_step_target_title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOnboardingStepTargetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Replaces the rows with a new empty list, so rows are shown only while the fragment is
        // resumed.
        mAdapter.replaceAll(ArrayList())
    }

    override fun onResume() {
        super.onResume()
        mAdapter.replaceAll(viewModel.profile.targetList)
        // Sets the button from the current flags on every resume, so returning with nothing
        // selected leaves it disabled.
        updateNextButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = TargetAdapter()
        mBinding.recyclerView.also {
            it.adapter = mAdapter
            it.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        mBinding.tvNextStep.throttleClick(minInterval = minStepInterval) {
            val danceGoal = StringBuilder()
            // Titles are appended in list order, each followed by a comma.
            viewModel.profile.targetList.forEach {
                it.also { target ->
                    if (target.selected) {
                        danceGoal.append(target.title)
                        danceGoal.append(",")
                    }
                }
            }
            danceGoal.apply {
                // Removes only the trailing comma, so selecting A then B turns "A,B," into "A,B".
                deleteCharAt(lastIndexOf(","))
            }
            loadImage(danceGoal.toString())
            nextStep()
        }
    }

    inner class TargetAdapter : BasicAdapter<OnBoardingTarget>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BasicViewHolder<OnBoardingTarget> {
            val binding = ItemOnboardingStepTargetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TargetViewHolder(binding)
        }
    }

    inner class TargetViewHolder(val binding: ItemOnboardingStepTargetBinding) :
        BasicViewHolder<OnBoardingTarget>(binding) {

        override fun bindData(target: OnBoardingTarget, position: Int) {
            // `icon` is used as a drawable resource id.
            binding.ivIcon.setImageResource(target.icon)
            binding.tvName.text = target.title
            binding.ivSelected.visibility = if (target.selected) View.VISIBLE else View.GONE
            binding.viewBg.isSelected = target.selected
            itemView.throttleClick {
                // The flag is flipped on the bound object first, and the new value is then read
                // back for the views below.
                target.selected = !target.selected
                val selected = target.selected
                binding.ivSelected.visibility = if (selected) View.VISIBLE else View.GONE
                binding.viewBg.isSelected = selected
                // The profile entry equal to `target` gets the same value, which keeps the list
                // read by `updateNextButton` and the next button in step with the row.
                val item = viewModel.profile
                    .targetList.first { it == target }
                item.selected = selected
                updateNextButton()
            }
        }
    }
}
