/*
 * Lists the onboarding levels and moves to the next step once the user picks one. Each resume
 * reloads the adapter from viewModel.profile.levelList and reopens the click gate. Each row shows
 * its level in bold with a selected background when it is marked selected. A tap marks only the
 * tapped level as selected, both in the adapter's list and in the profile, and then calls
 * nextStep. The AtomicBoolean gate lets just one tap through per resume, so quick repeated taps
 * cannot advance twice.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.throttleClick
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepLevelBinding
import com.selvobex.cn.databinding.ItemOnboardingStepLevelBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.OnBoardingLevel
import java.util.concurrent.atomic.AtomicBoolean

class LevelFragment : OnBoardingFragment() {

    private lateinit var mBinding: FragmentOnboardingStepLevelBinding

    override fun getTitleRes(): Int {
        return R.string.onboarding_step_level_title
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOnboardingStepLevelBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private lateinit var mAdapter: LevelAdapter
    /**
     * Opened on every resume and closed by the first handled tap.
     */
    private val clickEnabled = AtomicBoolean(true)
    override fun onResume() {
        super.onResume()
        clickEnabled.set(true)
        // mAdapter is assigned in onViewCreated, which runs before onResume.
        mAdapter.replaceAll(viewModel.profile.levelList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = LevelAdapter()
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    inner class LevelAdapter : BasicAdapter<OnBoardingLevel>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BasicViewHolder<OnBoardingLevel> {
            return LevelViewHolder(
                ItemOnboardingStepLevelBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class LevelViewHolder(val binding: ItemOnboardingStepLevelBinding) :
        BasicViewHolder<OnBoardingLevel>(binding) {

        override fun bindData(data: OnBoardingLevel, position: Int) {
            binding.tvName.text = data.title
            binding.tvName.setTypeface(null, if (data.selected) { Typeface.BOLD } else { Typeface.NORMAL })
            binding.viewBg.isSelected = data.selected
            // The listener is set again on every bind, so it always refers to the row's current
            // data.
            itemView.throttleClick(minStepInterval) {
                // Only the first click until the next resume is handled
                if (!clickEnabled.compareAndSet(true, false)) {
                    return@throttleClick
                }
                loadImage(data.title)
                // Selection uses ==, so each item equal to the tapped one is marked selected and
                // all others are cleared. notifyDataSetChanged then redraws every row with its
                // bold and background state.
                mAdapter.list.forEach { item -> item.selected = item == data }
                mAdapter.notifyDataSetChanged()
                // The profile list is updated as well, because GenerateSchemeFragment reads the
                // selected level from it to show the level title.
                viewModel.profile.levelList.forEach { item -> item.selected = item == data }
                nextStep()
            }
        }
    }

    companion object {

        /**
         * Created with an empty arguments Bundle. The level list comes from the shared viewModel.
         */
        fun newInstance(): LevelFragment {
            return LevelFragment().apply {
                arguments = Bundle()
            }
        }

    }

}
