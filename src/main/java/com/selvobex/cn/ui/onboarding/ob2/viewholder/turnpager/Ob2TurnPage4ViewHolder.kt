/*
 * Picks the award page's top image from the hurtBodyPart code in viewModel.uploadEntity, then
 * loads the praise image. It fades in the award title over one second and sets loadingLiveData4 to
 * true after 1.5 seconds. The code is compared as a string, and codes 6 and 7 also depend on
 * viewModel.isNotFirstGender. Any other value falls back to the image used for code 1.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.animation.ObjectAnimator
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2TurnPage4Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import component.selvobex.glide.showWebp

class Ob2TurnPage4ViewHolder(
    val mViewBinding: ViewOb2TurnPage4Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    override fun onPageShow() {
        val hurtPart: String = viewModel.uploadEntity.hurtBodyPart
        when (hurtPart) {
            "1" -> {
                context.showWebp(R.drawable.img_ob2_award_shopping, mViewBinding.ivTop)
            }

            "2" -> {
                context.showWebp(R.drawable.img_ob2_award_photo, mViewBinding.ivTop)
            }

            "3" -> {
                context.showWebp(R.drawable.img_ob2_award_confession, mViewBinding.ivTop)
            }

            "4" -> {
                context.showWebp(R.drawable.img_ob2_award_meet, mViewBinding.ivTop)
            }

            "5" -> {
                context.showWebp(R.drawable.img_ob2_award_other, mViewBinding.ivTop)
            }

            "6" -> if (viewModel.isNotFirstGender()) {
                context.showWebp(R.drawable.img_ob2_award_shopping2, mViewBinding.ivTop)
            } else {
                context.showWebp(R.drawable.img_ob2_award_shopping2_man, mViewBinding.ivTop)
            }

            "7" -> if (viewModel.isNotFirstGender()) {
                context.showWebp(R.drawable.img_ob2_award_photo2, mViewBinding.ivTop)
            } else {
                context.showWebp(R.drawable.img_ob2_award_photo2_man, mViewBinding.ivTop)
            }

            else -> {
                // Unknown or empty codes reuse the code 1 image, so every code value selects some
                // top image.
                context.showWebp(R.drawable.img_ob2_award_shopping, mViewBinding.ivTop)
            }
        }
        context.showWebp(R.drawable.img_praise, mViewBinding.ivPraise)
        // apply both configures and starts the animator, which is not kept; the title fades from 0
        // to 1 over 1000 ms.
        ObjectAnimator.ofFloat(mViewBinding.tvAwardTitle, "alpha", 0f, 1f).apply {
            duration = 1000
            start()
        }
        mViewBinding.root.postDelayed({
            viewModel.loadingLiveData4.value = true
        }, 1500)
    }

}
