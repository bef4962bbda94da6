/*
 * Fills an onboarding page whose text depends on the plan type in the view model's upload entity.
 * Plan types "1" to "4" each take the title and subtitle of item 0 to 3 from the page entity, plus
 * three fixed feature lines. The bottom button label is then overwritten for every plan type.
 * Page-view and click reports both replace the passed values with the page title, stripped of
 * colons.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.util.TypedValue
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2NewPlanMoreAttentionBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2NewPlanMoreAttentionViewHolder(private val mViewBinding: ViewOb2NewPlanMoreAttentionBinding, viewModel: Ob2ViewModel, entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {


    override fun hasBottomButton(): Boolean {
        return true
    }

    override fun displayUI() {
        super.displayUI()
        // A planType outside "1"–"4" matches no branch, leaving the layout's title, subtitle,
        // lines and text size unchanged.
        when (mViewModel.uploadEntity.planType) {
            "1" -> {
                // The size is applied in raw pixels from getDimension, so the dimen's density
                // scaling counts once; plan "2" uses the smaller ob_2_30 and the others ob_2_36.
                mViewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.ob_2_36))
                // Requires items to hold OnboardingItem entries and to have at least as many
                // entries as the plan number; a shorter list throws IndexOutOfBoundsException.
                mViewBinding.tvTitle.text = (mEntity.items[0] as OnboardingItem).title
                mViewBinding.tvSubTitle.text = (mEntity.items[0] as OnboardingItem).subTitle
                mViewBinding.tvLine1.text = "科学编排不枯燥"
                mViewBinding.tvLine2.text = "随时随地，碎片化练习"
                mViewBinding.tvLine3.text = "每日鼓励提醒，轻松打卡"
            }

            "2" -> {
                mViewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.ob_2_30))
                mViewBinding.tvTitle.text = (mEntity.items[1] as OnboardingItem).title
                mViewBinding.tvSubTitle.text = (mEntity.items[1] as OnboardingItem).subTitle
                mViewBinding.tvLine1.text = "专业老师编排"
                mViewBinding.tvLine2.text = "量身定制，快速见效"
                mViewBinding.tvLine3.text = "借鉴百万成功案例，不走弯路"
            }

            "3" -> {
                mViewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.ob_2_36))
                mViewBinding.tvTitle.text = (mEntity.items[2] as OnboardingItem).title
                mViewBinding.tvSubTitle.text = (mEntity.items[2] as OnboardingItem).subTitle
                mViewBinding.tvLine1.text = "专业老师编排"
                mViewBinding.tvLine2.text = "量身定制，快速见效"
                mViewBinding.tvLine3.text = "多维提升，各类计划任选"
            }

            "4" -> {
                mViewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.ob_2_36))
                mViewBinding.tvTitle.text = (mEntity.items[3] as OnboardingItem).title
                mViewBinding.tvSubTitle.text = (mEntity.items[3] as OnboardingItem).subTitle
                mViewBinding.tvLine1.text = "量身定制的专属方案"
                mViewBinding.tvLine2.text = "高品质课程，专业易练"
                mViewBinding.tvLine3.text = "海量内容，不定时更新"
            }
        }
        // Set after the when block, so this label applies whatever the planType.
        mViewBinding.inBottom.tv_next_step.text = "最合适的，才是最有效的!"
    }

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        // The passed pageInfo is ignored; the base gets the page title with every ":" removed,
        // e.g. "A:B" becomes "AB".
        super.pageViewGeneral(context.getString(entity.titleRes).replace(":", ""), isShowSkip, attributionVersion)
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        // Reports a fixed source label and the same colon-stripped title as pageViewGeneral,
        // ignoring both sourceUrl and pageInfo.
        super.clickGeneral("下一步", context.getString(entity.titleRes).replace(":", ""), attributionVersion)
    }
}
