/*
 * Presents a two-choice sex selection. Each click handler updates the selection highlight and
 * resets body defaults in the view model when needed. It then records the choice in
 * mEntity.selectItems, Tracker and mViewModel.gender, and advances with nextStep. The previous
 * selection must be read before it is cleared, because it decides whether and how initBodyDefaults
 * runs.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.rendalor.ui.widget.AttributeView
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2SexBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import extensions.getColorCompat
import extensions.throttleClick
import tracking.Tracker

class Ob2SexViewHolder(
    mViewBinding: ViewOb2SexBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    val sexBinding: ViewOb2SexBinding = mViewBinding

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        // The image choice depends on the constructor's entity having key 119, not on the bound t.
        sexBinding.ivMan.setImageResource(if (entity.key == 119) R.drawable.ic_ob2_man2 else R.drawable.ic_ob2_man)
        sexBinding.ivWoman.setImageResource(if (entity.key == 119) R.drawable.ic_ob2_woman2 else R.drawable.ic_ob2_woman)
        sexBinding.ivMan.throttleClick{
            handleSexSelected(sexBinding.viewSelectMan,true)
            handleSexSelected(sexBinding.viewSelectWoman,false)
            sexBinding.ivManShadow.isVisible = true
            sexBinding.ivWomanShadow.isVisible = false
            // Switching from woman ("2") always resets defaults. A first pick without aggregation
            // data resets height and weight only if the stored body info says woman. Picking man
            // again changes nothing.
            if(mEntity.selectItems.isNotEmpty() && mEntity.selectItems[0].value == "2") {
                // 从女性切换为男性
                mViewModel.initBodyDefaults(isMale = true)
            } else {
                if(mEntity.selectItems.isEmpty() && !mViewModel.obEntity.isAggregation()) {
                    // 首次选择性别且无聚合数据时，初始化身体默认值
                    mViewModel.initBodyDefaults(isMale = true, needResetHeightAndWeight = mViewModel.obEntity.bodyInfo.isWoman())
                }
            }
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(title = "男性", value = "1"))
            Tracker.setSex("男性")
            mViewModel.gender = 1
            nextStep()
        }
        sexBinding.ivWoman.throttleClick{
            handleSexSelected(sexBinding.viewSelectMan,false)
            handleSexSelected(sexBinding.viewSelectWoman,true)
            sexBinding.ivManShadow.isVisible = false
            sexBinding.ivWomanShadow.isVisible = true
            // This mirrors the man branch: switching from "1" resets defaults, and a first pick
            // resets height and weight only when the stored body info is not woman.
            if(mEntity.selectItems.isNotEmpty() && mEntity.selectItems[0].value == "1"){
                mViewModel.initBodyDefaults(isMale = false)
            }else {
                if(mEntity.selectItems.isEmpty() && !mViewModel.obEntity.isAggregation()) {
                    // 首次选择性别且无聚合数据时，初始化身体默认值
                    mViewModel.initBodyDefaults(isMale = false, needResetHeightAndWeight = !mViewModel.obEntity.bodyInfo.isWoman())
                }
            }
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(title = "女性", value = "2"))
            mViewModel.gender = 2
            Tracker.setSex("女性")
            nextStep()
        }
    }

    /**
     * Nothing happens on show; the listeners are set up in bindData.
     */
    override fun onPageShow() {

    }

    fun handleSexSelected(viewSelectMan: AttributeView, isSelect:Boolean) {
        // Backgrounds of any other type are left untouched.
        if(viewSelectMan.background !is GradientDrawable){
            return
        }
        // The drawable is changed in place: a selected view gets the two-colour top-to-bottom
        // gradient, and the other gets plain white.
        val gradientDrawable = viewSelectMan.background as GradientDrawable
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        if(isSelect){
            gradientDrawable.setColors(
                intArrayOf(
                    context.getColorCompat(R.color.color_F5EC85),
                    context.getColorCompat(R.color.color_C5F37B)
                )
            ) //设置渐变色
        }else{
            gradientDrawable.setColors(
                intArrayOf(
                    context.getColorCompat(R.color.white),
                    context.getColorCompat(R.color.white)
                )
            ) //设置渐变色
        }
    }
}
