/*
 * Lets the user pick body parts during onboarding by toggling the selected flags on the entries of
 * viewModel.profile.bodyPosition.positions, where index 0 is the whole body and indices 1 to 4 are
 * the arm, chest, waist and pygal labels. Each click handler flips one flag and then calls
 * refreshViews, which repaints the labels, dashed lines, body image and next button from those
 * flags. The selection lives in the view model, not in the fragment. The first draw happens in
 * onResume. The next button joins the selected titles into one string, hands it to loadImage and
 * then advances with nextStep.
 */
package com.selvobex.cn.ui.onboarding.step

import extensions.throttleClick
import extensions.dpToPx
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOnboardingStepBodyPositionBinding
import com.selvobex.cn.util.CommonUtil

class BodyPositionFragment : OnBoardingFragment() {

    /**
     * Assigned in onCreateView; every view access below goes through it.
     */
    private lateinit var mBinding: FragmentOnboardingStepBodyPositionBinding

    override fun getTitleRes(): Int {
        return R.string.onboarding_step_body_position_title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOnboardingStepBodyPositionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stepBodyPosition = viewModel.profile.bodyPosition
        mBinding.tvWhole.throttleClick {
            stepBodyPosition.positions[0].selected = !stepBodyPosition.positions[0].selected
            // Choosing the whole body selects every part and moves on directly
            if (stepBodyPosition.positions[0].selected) {
                stepBodyPosition.positions[1].selected = true
                stepBodyPosition.positions[2].selected = true
                stepBodyPosition.positions[3].selected = true
                stepBodyPosition.positions[4].selected = true
                // Repaints before the simulated click so that all parts show as selected and the
                // next button is enabled when its handler runs.
                refreshViews()
                mBinding.tvNextStep.performClick()
            } else {
                // Turning the whole-body entry off leaves entries 1 to 4 as they were; only the
                // views are redrawn.
                refreshViews()
            }
        }
        mBinding.tvArm.throttleClick {
            // Toggling a single part never touches entry 0, so the whole-body entry can stay
            // selected while a part is off.
            stepBodyPosition.positions[1].selected = !stepBodyPosition.positions[1].selected
            refreshViews()
        }
        mBinding.tvChest.throttleClick {
            stepBodyPosition.positions[2].selected = !stepBodyPosition.positions[2].selected
            refreshViews()
        }
        mBinding.tvWaist.throttleClick {
            stepBodyPosition.positions[3].selected = !stepBodyPosition.positions[3].selected
            refreshViews()
        }
        mBinding.tvPygal.throttleClick {
            stepBodyPosition.positions[4].selected = !stepBodyPosition.positions[4].selected
            refreshViews()
        }
        // Throttled with the parent's minStepInterval, so repeated taps within that interval do
        // not advance more than once.
        mBinding.tvNextStep.throttleClick(minStepInterval) {
            // refreshViews enables this button only while at least one entry is selected. For
            // example, selected titles A and C build "A,C," here.
            val bodyPosition = StringBuilder()
            viewModel.profile.bodyPosition.positions.forEach {
                if (it.selected) {
                    bodyPosition.append(it.title)
                    bodyPosition.append(",")
                }
            }
            // Drops the trailing comma, turning "A,C," into "A,C".
            bodyPosition.deleteCharAt(bodyPosition.lastIndexOf(","))
            loadImage(bodyPosition.toString())
            nextStep()
        }
    }

    private fun refreshViews() {
        val stepBodyPosition = viewModel.profile.bodyPosition
        // Tablets get a fixed 400dp-wide content area; the cast assumes clMain sits inside a
        // FrameLayout.
        if (CommonUtil.isTablet()) {
            val layoutParams = mBinding.clMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = resources.dpToPx(400f).toInt()
            mBinding.clMain.setLayoutParams(layoutParams)
        }

        mBinding.tvWhole.text = stepBodyPosition.positions[0].title
        mBinding.tvWhole.setSelected(stepBodyPosition.positions[0].selected)
        mBinding.tvWhole.getPaint().setFakeBoldText(stepBodyPosition.positions[0].selected)
        mBinding.lineWhole.setDashLineColor(if (stepBodyPosition.positions[0].selected) R.color.color_FF8B3E else R.color.color_333333)
        // The picture depends only on entry 0: wholeIcon when the whole body is selected,
        // otherwise icon, whatever parts 1 to 4 hold.
        mBinding.ivBodyPosition.setImageResource(if (stepBodyPosition.positions[0].selected) stepBodyPosition.wholeIcon else stepBodyPosition.icon)

        mBinding.tvArm.text = stepBodyPosition.positions[1].title
        mBinding.tvArm.setSelected(stepBodyPosition.positions[1].selected)
        mBinding.tvArm.getPaint().setFakeBoldText(stepBodyPosition.positions[1].selected)
        mBinding.lineArm.setDashLineColor(if (stepBodyPosition.positions[1].selected) R.color.color_FF8B3E else R.color.color_333333)

        mBinding.tvChest.text = stepBodyPosition.positions[2].title
        mBinding.tvChest.setSelected(stepBodyPosition.positions[2].selected)
        mBinding.tvChest.getPaint().setFakeBoldText(stepBodyPosition.positions[2].selected)
        mBinding.lineChest.setDashLineColor(if (stepBodyPosition.positions[2].selected) R.color.color_FF8B3E else R.color.color_333333)

        mBinding.tvWaist.text = stepBodyPosition.positions[3].title
        mBinding.tvWaist.setSelected(stepBodyPosition.positions[3].selected)
        mBinding.tvWaist.getPaint().setFakeBoldText(stepBodyPosition.positions[3].selected)
        mBinding.lineWaist.setDashLineColor(if (stepBodyPosition.positions[3].selected) R.color.color_FF8B3E else R.color.color_333333)

        mBinding.tvPygal.text = stepBodyPosition.positions[4].title
        mBinding.tvPygal.setSelected(stepBodyPosition.positions[4].selected)
        mBinding.tvPygal.getPaint().setFakeBoldText(stepBodyPosition.positions[4].selected)
        mBinding.linePygal.setDashLineColor(if (stepBodyPosition.positions[4].selected) R.color.color_FF8B3E else R.color.color_333333)

        // Enabled when any of the five entries is selected, including entry 0 on its own.
        mBinding.tvNextStep.setEnabled(stepBodyPosition.positions.firstOrNull { it.selected } != null)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated never calls refreshViews, so titles and selection states are first drawn
        // here and redrawn from the view model on every return.
        refreshViews()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): BodyPositionFragment {
            val fragment = BodyPositionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
