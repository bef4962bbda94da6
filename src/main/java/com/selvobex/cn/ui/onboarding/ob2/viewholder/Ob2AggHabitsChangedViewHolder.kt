/*
 * Shows a summary of the user's earlier habit answers (frequency, state after exercise, injuries
 * and an encouraging line), all read from Ob2ViewModel, and offers two buttons. Both buttons store
 * a choice in viewModel.targetBodyType and send a click event through clickGeneral. The "modify"
 * button then sets loadingLiveData4 to true. The "keep" button first applies defaults, then moves
 * pageProgress to 13. Page-view and click events both report the page title instead of the
 * caller's page info.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.throttleClick

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.selvobex.cn.databinding.ViewOb2AggHabitsChangedBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

@StabilityInferred(parameters = 0)
class Ob2AggHabitsChangedViewHolder(
    private val mViewBinding: ViewOb2AggHabitsChangedBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {


    /**
     * Ignores the incoming pageInfo and reports the bound page's title with every "?" removed, so
     * a title "Ready?" is sent as "Ready".
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(
            sourceUrl,
            context.getString(mEntity.titleRes).replace("?", ""),
            attributionVersion
        )
    }

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    /**
     * Same title substitution as clickGeneral; isShowSkip and attributionVersion pass through
     * unchanged.
     */
    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(
            context.getString(mEntity.titleRes).replace("?", ""),
            isShowSkip,
            attributionVersion
        )
    }

    @SuppressLint("SetTextI18n")
    override fun displayUI() {
        // Every text is read again from the view model on each displayUI call, so the summary
        // follows the latest answers.
        mViewBinding.frequencyText.text = viewModel.getFrequencyText()
        mViewBinding.afterSportText.text = viewModel.getRunStateText()
        mViewBinding.injureText.text = viewModel.getHurtSummary()
        mViewBinding.frequencyDescText.text = viewModel.getEncourageText()

        mViewBinding.modifyInfoText.throttleClick {
            // 1 marks the modify path and 2 the keep path; the value is stored before the click
            // event is sent.
            viewModel.targetBodyType = 1
            clickGeneral("修改信息")
            viewModel.loadingLiveData4.value = true
        }

        mViewBinding.noModifyText.throttleClick {
            // Defaults are applied before the choice is recorded and before pageProgress changes,
            // so every field is filled by the time progress moves.
            viewModel.applyDefaultsToAll()
            viewModel.targetBodyType = 2
            clickGeneral("无需调整")
            viewModel.pageProgress.value = 13
        }
    }
}
