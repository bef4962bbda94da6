/*
 * Shows a card-style yes/no onboarding question: it puts the page's first item's image and title
 * on a card, and wires the No and Yes buttons. Each button stores its own label as the only entry
 * in `selectItems` and calls `nextStep`. A question text fixed from the entity key is used both
 * there and in `pageViewGeneral`.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.throttleClick
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.databinding.ViewOb2AtmosphereCardBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2QuestionViewHolder (
    private val mViewBinding: ViewOb2AtmosphereCardBinding,
    viewModel: Ob2ViewModel,
     entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel){
    /**
     * Computed once at construction from the constructor's `entity`; for example key 84 gives the
     * fourth variant, and other keys fall back to the second.
     */
    private val questionText = when(entity.key){
        20->"你是否面临以下问题1?"
        71->"你是否面临以下问题3?"
        84->"你是否面临以下问题4?"
        92->"你是否面临以下问题5?"
        96->"你是否面临以下问题6?"
        else->"你是否面临以下问题2?"
    }
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    override fun displayUI() {
        val sb = mViewBinding
        val item = mEntity.items.first()
        // `pictureWoman` is used as a drawable resource id here, with no gender check.
        sb.ivTop.setImageResource(item.pictureWoman)
        if (mEntity.isBigVideo()){
            playScaleAnimation(sb.ivTop)
        }
        sb.tvAtmosphereCardSubtitle.text=item.title
        // Clearing first keeps a single answer even if both buttons are tapped in turn.
        sb.inBottom.tvNo.throttleClick(onClick = {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(title = sb.inBottom.tvNo.text.toString()))
            nextStep(pageInfo = questionText, clickUrl = "下一步")
        })
        sb.inBottom.tvYes.throttleClick(onClick = {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(title = sb.inBottom.tvYes.text.toString()))
            nextStep(pageInfo = questionText, clickUrl = "下一步")
        })
    }

    override fun pageViewGeneral(
        pageInfo: String?,
        isShowSkip: Boolean,
        attributionVersion:String
    ){
        // The caller's `pageInfo` is dropped in favour of `questionText`.
        super.pageViewGeneral(questionText,isShowSkip,attributionVersion)
    }
}
