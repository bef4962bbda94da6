/*
 * Shows a sentence with its trailing phrase highlighted, fades in the ivRightPlace image, and sets
 * the view model's loadingLiveData4 to true three seconds after the page appears. All of this runs
 * from onPageShow; bindData only defers to the base holder.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2RightPlaceBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2TurnPage11ViewHolder(
    val mViewBinding: ViewOb2RightPlaceBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    @SuppressLint("SetTextI18n")
    override fun onPageShow() {
        val textDance = "跟随热汗舞蹈，轻松实现目标!"
        val spannableDance = SpannableStringBuilder(textDance)
        val partDance = "轻松实现目标!"
        // The coloured range comes from searching for the phrase inside the full sentence, so the
        // two literals must be edited together; if the phrase were missing, indexOf would give -1
        // and setSpan would throw.
        val startIndexDance = textDance.indexOf(partDance)
        val endIndexDance = startIndexDance + partDance.length
        val colorDance = ForegroundColorSpan(
            ContextCompat.getColor(
                context, R.color.color_F56141
            )
        )
        spannableDance.setSpan(
            colorDance, startIndexDance, endIndexDance, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvContent1.text = spannableDance
        // The signal is posted on the root view and fires 3000 ms after onPageShow, whatever the
        // state of the image fade.
        mViewBinding.root.postDelayed({
            viewModel.loadingLiveData4.value = true
        }, 3000L)
        // Alpha is forced to 0 first so the image stays hidden during the 500 ms delay, and the 0
        // to 1 fade starts from a blank view on each show.
        mViewBinding.ivRightPlace.alpha = 0f
        val animator = ObjectAnimator.ofFloat(mViewBinding.ivRightPlace, "alpha", *floatArrayOf(0f, 1f))
        animator.duration = 500
        mViewBinding.root.postDelayed({
            animator.start()
        }, 500L)
    }

}
