/*
 * Shows the user's practice preferences (dance level, dance variety, practice level and dance
 * time) and lets them either edit these answers or accept them. Each button writes 1 or 2 to
 * viewModel.hurtPartCount and sends a click event. The edit button then sets loadingLiveData4 to
 * true. The accept button applies defaults and moves pageProgress to 14. Analytics overrides
 * replace the page info with the bound page's title, with question marks removed.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.throttleClick

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.selvobex.cn.databinding.ViewOb2AggPracticePreferencesBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

@StabilityInferred(parameters = 0)
class Ob2AggPracticePreferencesViewHolder(
    private val mViewBinding: ViewOb2AggPracticePreferencesBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {


    /**
     * pageInfo is discarded: the reported value is the title of entity with each "?" stripped,
     * e.g. "Ready?" becomes "Ready".
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(
            sourceUrl,
            context.getString(entity.titleRes).replace("?", ""),
            attributionVersion
        )
    }

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    /**
     * Uses the same stripped title as clickGeneral, so page views and clicks from this page carry
     * matching page info.
     */
    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(
            context.getString(entity.titleRes).replace("?", ""),
            isShowSkip,
            attributionVersion
        )
    }

    @SuppressLint("SetTextI18n")
    override fun displayUI() {
        // danceLevelText is a property, while the next two values come from getter calls that
        // build their text each time displayUI runs.
        mViewBinding.baseValue.text = viewModel.danceLevelText
        mViewBinding.typeValue.text = viewModel.getDanceVarietySummary()
        mViewBinding.difficultyValue.text = viewModel.getPracticeLevelTitle()
        // danceTime is shown exactly as stored on uploadEntity, with no formatting step.
        mViewBinding.durationValue.text = viewModel.uploadEntity.danceTime

        mViewBinding.modifyInfo.throttleClick {
            // 1 marks the edit path and 2 the accept path; the value is set before clickGeneral
            // runs.
            viewModel.hurtPartCount = 1
            clickGeneral("修改信息")
            viewModel.loadingLiveData4.value = true
        }

        mViewBinding.noModify.throttleClick {
            // Defaults are applied before the choice is stored and before pageProgress moves to
            // 14.
            viewModel.applyDefaultsToAll()
            viewModel.hurtPartCount = 2
            clickGeneral("无需调整")
            viewModel.pageProgress.value = 14
        }
    }
}
