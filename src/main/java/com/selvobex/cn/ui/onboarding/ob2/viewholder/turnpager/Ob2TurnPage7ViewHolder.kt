/*
 * Shows a before-and-after page. onPageShow loads left and right images chosen by
 * viewModel.isNotFirstGender, highlights a fixed phrase inside the page title, and 200 ms later
 * calls playEntrance. playEntrance fades in the left image, slides and fades in the right one,
 * then fades in the content and hint. It also sets loadingLiveData4 to true, and after 2000 ms
 * resetViews hides the views and moves the right image back.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2ChangeSelfToBetterBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil

class Ob2TurnPage7ViewHolder(
    val mViewBinding: ViewOb2ChangeSelfToBetterBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun onPageShow() {
        Glide.with(context).load(
            if (viewModel.isNotFirstGender()) R.drawable.ic_fat_woman_left else R.drawable.ic_fat_man_left
        ).into(mViewBinding.ivLeft)
        Glide.with(context).load(
            if (viewModel.isNotFirstGender()) R.drawable.ic_fat_woman_right else R.drawable.ic_fat_man_right
        ).into(mViewBinding.ivRight)
        val text: String = context.getString(mEntity.title)
        val spannable = SpannableString(text)
        // The phrase must occur in the title string resource; otherwise indexOf returns -1 and
        // setSpan throws.
        val start = text.indexOf("改变自身习惯")
        val end = start + "改变自身习惯".length
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_E84947))
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvContent.text = spannable

        mViewBinding.root.postDelayed({ playEntrance() }, 200L)
    }

    private fun playEntrance() {
        mViewBinding.ivLeft.alpha = 0f
        // A single-value ofFloat animates from the view's current value, so alpha is set to 0
        // first to get a 0 to 1 fade.
        val leftAnimator = ObjectAnimator.ofFloat(mViewBinding.ivLeft, "alpha", 1f)
        leftAnimator.duration = 200
        leftAnimator.start()


        mViewBinding.ivLeft.alpha = 0f
        // The slide target is the screen width minus three dimension resources. For example, 1080
        // px minus 36, 226 and 20 px gives a translationX of 798 px.
        val rightAnimator1 = ObjectAnimator.ofFloat(
            mViewBinding.ivRight,
            "translationX",
            CommonUtil.getScreenWidth().toFloat() - context.resources.getDimension(R.dimen.ob_2_36) - context.resources.getDimension(
                R.dimen.ob_2_226
            ) - context.resources.getDimension(R.dimen.ob_2_20)
        )
        val rightAnimator2 = ObjectAnimator.ofFloat(mViewBinding.ivRight, "alpha", 1f)
        val set = AnimatorSet()
        // The duration set on the AnimatorSet applies to both the slide and the fade, so they run
        // together for 1000 ms.
        set.duration = 1000
        set.playTogether(rightAnimator1, rightAnimator2)
        set.start()

        mViewBinding.tvContent.alpha = 0f
        val contentAnimator1 = ObjectAnimator.ofFloat(mViewBinding.tvContent, "alpha", 1f)
        contentAnimator1.duration = 300
        contentAnimator1.start()


        mViewBinding.tvHint.alpha = 0f
        val contentAnimator3 = ObjectAnimator.ofFloat(mViewBinding.tvHint, "alpha", 1f)
        contentAnimator3.duration = 300
        // The hint fade starts at 300 ms, just as the 300 ms content fade ends.
        mViewBinding.root.postDelayed({ contentAnimator3.start() }, 300L)

        // Fires 1500 ms after playEntrance, which is 1700 ms after onPageShow.
        mViewBinding.root.postDelayed({
            viewModel.loadingLiveData4.value = true
        }, 1500)

        // The reset runs at 2000 ms, after every entrance animation has ended.
        mViewBinding.root.postDelayed({
            resetViews()
        }, 2000L)
    }

    /**
     * Hides all four views and returns ivRight's translationX to 0. The next playEntrance then
     * slides the image from its layout position instead of from the previous end point.
     */
    private fun resetViews() {
        // Reset alpha to initial values
        mViewBinding.ivLeft.alpha = 0f
        mViewBinding.ivRight.alpha = 0f
        mViewBinding.ivLeft.alpha = 0f
        mViewBinding.tvContent.alpha = 0f
        mViewBinding.tvHint.alpha = 0f

        // Reset the translation of ivRight
        mViewBinding.ivRight.translationX = 0f
    }

}
