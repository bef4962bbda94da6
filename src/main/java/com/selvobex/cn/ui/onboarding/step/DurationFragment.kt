/*
 * Shows the duration options held in the shared view model's profile as a list and moves to the
 * next step once one is tapped. The layout is inflated in onCreateView, and the adapter is built
 * over viewModel.profile.durations in onViewCreated. Each onResume re-arms isSelectable and
 * redraws the rows and header icon. A row click is accepted only while isSelectable is still true.
 * It then flags that item as the only selected one, redraws the list and calls nextStep.
 */
package com.selvobex.cn.ui.onboarding.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepDurationBinding
import com.selvobex.cn.databinding.ItemOnboardingStepDurationBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.OnBoardingDuration
import extensions.throttleClick
import java.util.concurrent.atomic.AtomicBoolean

@StabilityInferred(parameters = 0)
class DurationFragment : OnBoardingFragment() {
    companion object {
        /**
         * Gives the fragment an empty arguments bundle, since this page reads no arguments.
         */
        fun createInstance(): DurationFragment {
            val args = Bundle()
            val fragment = DurationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitleRes(): Int = R.string.onboarding_step_duration_title

    private lateinit var binding: FragmentOnboardingStepDurationBinding

    // Lets only the first tap on an item be handled until the page is resumed again
    private val isSelectable = AtomicBoolean(true)

    /**
     * Redraws every row so each background matches its item's selected flag. It also picks the
     * coloured or gray header icon from viewModel.profile.isSecondGender, so both follow profile
     * state that may have changed while the page was away.
     */
    private fun refreshState() {
        adapter.notifyDataSetChanged()
        binding.icon.setImageResource(
            if (viewModel.profile.isSecondGender) {
                R.drawable.icon_onboarding_step_duration
            } else {
                R.drawable.icon_onboarding_step_duration_gray
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingStepDurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The icon is blanked while paused; refreshState in onResume sets the real one again.
        binding.icon.setImageResource(R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // The lock is re-armed before the redraw, so after coming back to this page exactly one
        // new tap can be handled again.
        isSelectable.set(true)
        refreshState()
    }

    /**
     * Assigned in onViewCreated. refreshState in onResume can rely on it because the view is
     * always created before the fragment resumes.
     */
    private lateinit var adapter: DurationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DurationAdapter(viewModel.profile.durations)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Inner, so its view holders can use the fragment's lock, adapter and navigation. It only
     * inflates row layouts and wraps each one in a DurationViewHolder.
     */
    inner class DurationAdapter(targetList: MutableList<OnBoardingDuration>) :
        BasicAdapter<OnBoardingDuration>(targetList) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BasicViewHolder<OnBoardingDuration> {
            val binding = ItemOnboardingStepDurationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DurationViewHolder(binding)
        }
    }

    inner class DurationViewHolder(val binding: ItemOnboardingStepDurationBinding) :
        BasicViewHolder<OnBoardingDuration>(binding) {
        override fun bindData(item: OnBoardingDuration, position: Int) {
            binding.tvName.text = item.title
            binding.viewBg.isSelected = item.selected
            itemView.throttleClick(minStepInterval) {
                // If two rows are tapped quickly, the first flips true to false and runs. The
                // second sees false and is ignored until onResume sets the flag back to true.
                if (isSelectable.compareAndSet(true, false)) {
                    loadImage(item.title)
                    // Flags the tapped item and clears every other one by comparing with ==, so
                    // the match follows OnBoardingDuration's equality.
                    adapter.list.forEach {
                        it.selected = it == item
                    }
                    // The whole list is redrawn because both the previously selected row and the
                    // new one change.
                    adapter.notifyDataSetChanged()
                    nextStep()
                }
            }
        }
    }
}
