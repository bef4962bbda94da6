/*
 * Shows a summary of the goals the onboarding flow has worked out: power goal, body part, target
 * weight, body-fat range and a target body-type image, all read from Ob2ViewModel. It offers two
 * ways forward. "Modify" sets currentBodyTypeIndex to 1 and raises loadingLiveData4. "No change"
 * applies defaults, sets the index to 2 and pushes pageProgress to 12. Both clicks and the page
 * view are logged with the page title in place of the given page info.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import extensions.throttleClick

import android.annotation.SuppressLint

import androidx.viewbinding.ViewBinding

import com.selvobex.cn.databinding.ViewOb2AggGoalsNeedAdjustedBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2AggGoalsNeedAdjustedViewHolder(
    mViewBinding: ViewOb2AggGoalsNeedAdjustedBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    val binding3 = mViewBinding
    val viewModel2 = viewModel

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    @SuppressLint("SetTextI18n")
    override fun displayUI() {
        // The gender code 1 becomes the man flag for both the power-goal text and the body-type
        // image. Any other value takes the other branch.
        with(viewModel.obEntity.bodyInfo) {
            binding3.powerText.text = viewModel.getPowerTypeGoal(gender == 1)
            binding3.siteText.text = viewModel.bodyPartText
            binding3.weightText.text = "${viewModel.targetWeight}kg"
            binding3.bodyText.text = "体脂率${viewModel.getPainRangeText()}"
            binding3.bodyTypeImage.setImageResource(
                viewModel.getBodyTypeImageRes(
                    index = viewModel.painLevelIndex,
                    isMan = gender == 1,
                    isCurrentBodyType = false
                )
            )
        }

        // throttleClick wraps the handler so rapid repeat taps are filtered.
        binding3.modifyInfoText.throttleClick {
            viewModel.currentBodyTypeIndex = 1
            clickGeneral("修改信息")
            // Setting the LiveData notifies whoever observes it. This page only records the choice
            // and posts the signal.
            viewModel.loadingLiveData4.value = true
        }

        binding3.noModifyText.throttleClick {
            // Defaults are applied before the index and the progress change, so anything reacting
            // to the progress update already sees the defaulted values.
            viewModel.applyDefaultsToAll()
            viewModel.currentBodyTypeIndex = 2
            clickGeneral("无需调整")
            viewModel.pageProgress.value = 12
        }
    }

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        // The pageInfo passed in is ignored. The title string with every "?" removed is reported
        // instead.
        super.pageViewGeneral(
            pageInfo = ColorUtil.getString(resources, mEntity.titleRes).replace("?", ""),
            isShowSkip,
            attributionVersion
        )
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        // The click tracking does the same: the given pageInfo is replaced by the title with
        // question marks stripped, while sourceUrl passes through.
        super.clickGeneral(
            sourceUrl,
            pageInfo = ColorUtil.getString(resources, mEntity.titleRes).replace("?", ""),
            attributionVersion
        )
    }
}
