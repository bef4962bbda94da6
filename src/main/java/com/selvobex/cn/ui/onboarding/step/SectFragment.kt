/*
 * Shows the onboarding sect choices in a two-column grid and lets the user toggle each one, with
 * the choices stored as `selected` flags on the items of `viewModel.profile.sectList`. Tapping a
 * row flips that item's flag, redraws its check mark and background, and re-checks whether the
 * next button is enabled. The `onResume` override reloads the adapter from the profile list. The
 * next button joins the selected titles with commas, passes that text to `loadImage`, then calls
 * `nextStep`.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepSectBinding
import com.selvobex.cn.databinding.ItemOnboardingStepSectBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.OnBoardingSect

class SectFragment : OnBoardingFragment() {

    companion object {

        /**
         * Builds the fragment with an empty arguments `Bundle`, so no state is passed in.
         */
        fun newInstance(): SectFragment {
            val args = Bundle()
            val fragment = SectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // The next button is only enabled while at least one sect is selected
    private fun updateNextButton() {
        // `find` stops at the first selected sect and returns null when none is selected.
        val isSelected = viewModel.profile.sectList.find { it.selected } != null
        mBinding.tvNextStep.isEnabled = isSelected
    }

    private lateinit var mBinding: FragmentOnboardingStepSectBinding
    private lateinit var mAdapter: SectAdapter

    override fun getTitleRes(): Int {
        return R.string.onboarding_step_sect_title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOnboardingStepSectBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Refills the rows from the shared profile list on each resume, so flags set earlier show
        // again.
        mAdapter.replaceAll(viewModel.profile.sectList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = SectAdapter()
        mBinding.recyclerView.also {
            it.adapter = mAdapter
            it.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // The click goes through `throttleClick` with the base class's `minStepInterval`.
        mBinding.tvNextStep.throttleClick(minInterval = minStepInterval) {
            val bodySect = StringBuilder()
            // Titles are appended in list order, each followed by a comma.
            viewModel.profile.sectList.forEach {
                it.also { sect ->
                    if (sect.selected) {
                        bodySect.append(sect.title)
                        bodySect.append(",")
                    }
                }
            }
            bodySect.apply {
                // Removes only the trailing comma, so selecting A then B turns "A,B," into "A,B".
                deleteCharAt(lastIndexOf(","))
            }
            loadImage(bodySect.toString())
            nextStep()
        }
    }

    inner class SectAdapter : BasicAdapter<OnBoardingSect>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BasicViewHolder<OnBoardingSect> {
            val binding = ItemOnboardingStepSectBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            return SectViewHolder(binding)
        }
    }

    /**
     * Draws one sect row and owns its tap handler, which changes both the bound item and the
     * profile list.
     */
    inner class SectViewHolder(val binding: ItemOnboardingStepSectBinding) :
        BasicViewHolder<OnBoardingSect>(binding) {
        override fun bindData(sect: OnBoardingSect, position: Int) {
            binding.tvName.text = sect.title
            binding.ivSelected.visibility = if (sect.selected) View.VISIBLE else View.GONE
            binding.viewBg.isSelected = sect.selected
            itemView.throttleClick {
                // The flag is flipped on the bound object first, and the new value is then read
                // back for the views below.
                sect.selected = !sect.selected
                val selected = sect.selected
                binding.ivSelected.visibility =
                    if (selected) View.VISIBLE else View.GONE
                binding.viewBg.isSelected = selected
                // The profile entry equal to `sect` gets the same value, which keeps the list read
                // by `updateNextButton` and the next button in step with the row.
                val item = viewModel.profile
                    .sectList.first { it == sect }
                item.selected = selected
                updateNextButton()
            }
        }

    }

}
