/*
 * Plays a timed onboarding intro that takes about 7.7 seconds from when the page is shown and ends
 * by setting viewModel.loadingLiveData4 to true. onPageShow picks the image and starts a chain of
 * steps. Each step starts its own AnimatorSet and then posts the next step on binding.root with
 * postDelayed, so the steps run in a fixed order on the main thread. The steps pass nothing to
 * each other except the alpha, scale and translation they leave on the views. Each step's start
 * values match where the previous step left a view, so no view jumps. Two steps also send a line
 * of text to accessibility services through speakText.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import extensions.DimenUtil
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2Welcome9Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

// Welcome page: runs a chain of intro animations, then tells the view model it has finished.
class Ob2Welcome9ViewHolder(
    private val binding: ViewOb2Welcome9Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(binding, entity, viewModel) {
    /**
     * Adds nothing to the base binding; the visible content is set up when the page is shown, not
     * when it is bound.
     */
    override fun bindData(page: OnboardingPage, pageIndex: Int) {
        super.bindData(page, pageIndex)
    }

    /**
     * When entity.type is 116 the alternate welcome drawable is used; every other type gets the
     * default one.
     */
    override fun onPageShow() {
        binding.ivWelcome.setImageResource(
            if (entity.type == 116) R.drawable.ic_ob2_welcome_woman_10
            else R.drawable.ic_ob2_welcome_woman
        )
        // The intro starts 500 ms after the page is shown rather than at once.
        binding.root.postDelayed(
            {
                animateWelcomeIntro()
            }, 500
        )
    }

    private fun animateWelcomeIntro() {
        // The text is recoloured only when the welcome string is longer than 4 characters. For
        // example, with 6 characters, indices 4 and 5 get the accent colour. With 4 or fewer
        // characters, tvWelcome keeps whatever text it already had.
        if (viewModel.uploadEntity.welcomeString.length > 4) {
            val ssb = SpannableStringBuilder(viewModel.uploadEntity.welcomeString)
            ssb.setSpan(
                ForegroundColorSpan(
                    ColorUtil.getColor(
                        context,
                        R.color.color_F56141
                    )
                ),
                4,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvWelcome.text = ssb
        }

        val duration = 1000L

        // Both welcome views are hidden before the set starts, so they never flash at full size
        // before the fade-in.
        binding.tvWelcome.alpha = 0F

        binding.ivWelcome.alpha = 0F
        binding.ivWelcome.scaleX = 0F
        binding.ivWelcome.scaleY = 0F
        // With the pivot at the top centre, the image grows downward from its top edge. The width
        // is read at call time, so a width of 0 would put the pivot on the left edge.
        binding.ivWelcome.pivotX = binding.ivWelcome.width / 2f
        binding.ivWelcome.pivotY = 0f

        val a1 = ObjectAnimator.ofFloat(binding.tvWelcome, "alpha", 0f, 1f).setDuration(duration)
        val a2 = ObjectAnimator.ofFloat(binding.ivWelcome, "alpha", 0f, 1f).setDuration(duration)
        val a3 = ObjectAnimator.ofFloat(binding.ivWelcome, "scaleX", 0f, 1f).setDuration(duration)
        val a4 = ObjectAnimator.ofFloat(binding.ivWelcome, "scaleY", 0f, 1f).setDuration(duration)
        AnimatorSet().apply {
            playTogether(a1, a2, a3, a4)
            start()
        }
        // The 1400 ms delay is the 1000 ms fade-in plus a 400 ms hold before the exit starts.
        binding.root.postDelayed(
            {
                animateWelcomeOut()
            }, duration + 400
        )
    }

    private fun animateWelcomeOut() {
        val duration = 600L
        // The text and the image move up together by the same h while fading out, so they leave as
        // one block.
        val h = DimenUtil.dp(164)
        val a1 = ObjectAnimator.ofFloat(binding.tvWelcome, "translationY", 0f, -h.toFloat()).setDuration(duration)
        val a2 = ObjectAnimator.ofFloat(binding.ivWelcome, "translationY", 0f, -h.toFloat()).setDuration(duration)
        val a3 = ObjectAnimator.ofFloat(binding.tvWelcome, "alpha", 1f, 0f).setDuration(duration)
        val a4 = ObjectAnimator.ofFloat(binding.ivWelcome, "alpha", 1f, 0f).setDuration(duration)
        AnimatorSet().apply {
            playTogether(a1, a2, a3, a4)
            start()

        }
        // The delay equals the exit duration, so the title appears just as the welcome views
        // finish fading.
        binding.root.postDelayed(
            {
                showTitleText()
            }, duration
        )
    }

    fun showTitleText() {
        this.speakText("3000万用户已选择我们", tag = entity.originKey)
        // The span range 0..5 covers the number and its unit before the line break. Only that part
        // is enlarged and coloured; the second line keeps the view's own size and colour.
        val ssb = SpannableStringBuilder("3000万\n用户已选择我们")
        ssb.setSpan(
            AbsoluteSizeSpan(DimenUtil.dp(32 as Number)),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(
                ColorUtil.getColor(
                    context,
                    R.color.color_F56141
                )
            ),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWelcomeTitle.text = ssb

        val duration = 800L
        binding.tvWelcomeTitle.alpha = 0F
        binding.ivBottom.alpha = 0F
        // The title starts 60 px below its rest position and rises to 0 while fading in together
        // with ivBottom.
        binding.tvWelcomeTitle.translationY = 60f
        val a1 =
            ObjectAnimator.ofFloat(binding.tvWelcomeTitle, "alpha", 0f, 1f).setDuration(duration)
        val a2 =
            ObjectAnimator.ofFloat(binding.ivBottom, "alpha", 0f, 1f).setDuration(duration)
        val a3 =
            ObjectAnimator.ofFloat(binding.tvWelcomeTitle, "translationY", 60f, 0f)
                .setDuration(duration)
        AnimatorSet().apply {
            playTogether(a1, a2, a3)
            start()
        }
        // The delay of duration + 800 leaves the title fully visible for 800 ms after its 800 ms
        // entrance.
        binding.root.postDelayed({
            animateTitleTextOut()
        }, duration + 800)
    }

    fun animateTitleTextOut() {
        val duration = 400L
        // The exit lifts the title 140 px and fades it out. The next step is posted after exactly
        // this duration, so there is no pause between them.
        val a1 =
            ObjectAnimator.ofFloat(binding.tvWelcomeTitle, "translationY", 0f, -140f)
                .setDuration(duration)
        val a2 =
            ObjectAnimator.ofFloat(binding.tvWelcomeTitle, "alpha", 1f, 0f).setDuration(duration)
        AnimatorSet().apply {
            playTogether(a1, a2)
            start()
        }
        binding.root.postDelayed(
            {
                animateTitleSequenceOne()
            }, duration
        )
    }

    fun animateTitleSequenceOne() {
        // The three title lines act as a scrolling list with step h. The line at -h is highlighted
        // (alpha 1, scale 1.18), and a line one step below sits at alpha 0.2 as a preview.
        val h = DimenUtil.dp(46)
        binding.tvTitle1.alpha = 0F
        binding.tvTitle2.alpha = 0F
        binding.tvTitle2.translationY = h.toFloat()
        this.speakText("让我们通过几个简单的问题", tag = entity.originKey)

        val duration = 800L
        // tvTitle1 rises from 0 to -h into the highlight slot while tvTitle2 enters the preview
        // slot from h down to 0.
        val a1 = ObjectAnimator.ofFloat(binding.tvTitle1, "translationY", 0f, -h.toFloat()).setDuration(duration)
        val a2 = ObjectAnimator.ofFloat(binding.tvTitle1, "alpha", 0f, 1f).setDuration(duration)
        val a3 = ObjectAnimator.ofFloat(binding.tvTitle1, "scaleX", 1f, 1.18f).setDuration(duration)
        val a4= ObjectAnimator.ofFloat(binding.tvTitle1, "scaleY", 1f, 1.18f).setDuration(duration)

        val a5 = ObjectAnimator.ofFloat(binding.tvTitle2, "translationY", h.toFloat(), 0f).setDuration(duration)
        val a6 = ObjectAnimator.ofFloat(binding.tvTitle2, "alpha", 0f, 0.2f).setDuration(duration)
        AnimatorSet().apply {
            playTogether(a1, a2, a3, a4, a5, a6)
            start()
        }

        binding.root.postDelayed(
            {
                animateTitleSequenceTwo()
            },
            duration + 400
        )
    }

    fun animateTitleSequenceTwo() {
        val h = DimenUtil.dp(46)

        val ssb = SpannableStringBuilder("定制你的专属舞蹈方案")
        // Characters from index 4 to the end get the accent colour; the first four keep the view's
        // own colour.
        ssb.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(context, R.color.color_F56141)),
            4,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle3.text = ssb

        val duration = 800L

        // Every view moves up one more step. tvTitle1 goes from -h to -2h, dims to 0.2 and returns
        // to scale 1. tvTitle2 takes the highlight at -h. tvTitle3 enters the preview slot at
        // alpha 0.2.
        val a1 = ObjectAnimator.ofFloat(binding.tvTitle1, "translationY", -h.toFloat(), -(2 * h).toFloat()).setDuration(duration)
        val a2 = ObjectAnimator.ofFloat(binding.tvTitle1, "alpha", 1f, 0.2f).setDuration(duration)
        val a3= ObjectAnimator.ofFloat(binding.tvTitle1, "scaleX", 1.18f, 1f).setDuration(duration)
        val a4 = ObjectAnimator.ofFloat(binding.tvTitle1, "scaleY", 1.18f, 1f).setDuration(duration)

        val a5 = ObjectAnimator.ofFloat(binding.tvTitle2, "translationY", 0f, -h.toFloat()).setDuration(duration)
        val a6 = ObjectAnimator.ofFloat(binding.tvTitle2, "alpha", 0.2f, 1f).setDuration(duration)
        val a7 = ObjectAnimator.ofFloat(binding.tvTitle2, "scaleX", 1f, 1.18f).setDuration(duration)
        val a8= ObjectAnimator.ofFloat(binding.tvTitle2, "scaleY", 1f, 1.18f).setDuration(duration)

        val a9 = ObjectAnimator.ofFloat(binding.tvTitle3, "translationY", h.toFloat(), 0f).setDuration(duration)
        val a10 = ObjectAnimator.ofFloat(binding.tvTitle3, "alpha", 0f, 0.2f).setDuration(duration)

        AnimatorSet().apply {
            // The order of the animators passed to playTogether does not matter, since all of them
            // start at the same moment.
            playTogether(a1, a2, a3, a4, a7, a8, a5, a6, a9, a10)
            start()
        }
        binding.root.postDelayed(
            {
                animateTitleSequenceThree()
            },
            duration + 400
        )
    }

    fun animateTitleSequenceThree() {
        val h = DimenUtil.dp(46)
        val duration = 800L

        // tvTitle1 leaves through the top, moving from -2h to -3h and fading to 0. tvTitle2 dims
        // to 0.2 at -2h, and tvTitle3 is highlighted at -h.
        val a1 = ObjectAnimator.ofFloat(binding.tvTitle1, "translationY", -(2 * h).toFloat(), -(3 * h).toFloat()).setDuration(duration)
        val a2 = ObjectAnimator.ofFloat(binding.tvTitle1, "alpha", 0.2f, 0f).setDuration(duration)

        val a5 = ObjectAnimator.ofFloat(binding.tvTitle2, "translationY", -h.toFloat(), -(2 * h).toFloat()).setDuration(duration)
        val a6 = ObjectAnimator.ofFloat(binding.tvTitle2, "alpha", 1f, 0.2f).setDuration(duration)

        val a7 = ObjectAnimator.ofFloat(binding.tvTitle2, "scaleX", 1.18f, 1f).setDuration(duration)
        val a8= ObjectAnimator.ofFloat(binding.tvTitle2, "scaleY", 1.18f, 1f).setDuration(duration)

        val a9 = ObjectAnimator.ofFloat(binding.tvTitle3, "translationY", 0f, -h.toFloat()).setDuration(duration)
        val a10 = ObjectAnimator.ofFloat(binding.tvTitle3, "alpha", 0.2f, 1f).setDuration(duration)

        val a11= ObjectAnimator.ofFloat(binding.tvTitle3, "scaleX", 1f, 1.18f).setDuration(duration)
        val a12 = ObjectAnimator.ofFloat(binding.tvTitle3, "scaleY", 1f, 1.18f).setDuration(duration)

        AnimatorSet().apply {
            playTogether(a1, a2, a5, a6, a7, a8, a9, a10, a11, a12)
            start()
        }
        // The flag is set right as the last set ends. Because View.postDelayed runs the action on
        // the main thread, assigning LiveData.value directly is allowed here.
        binding.root.postDelayed(
            {
                viewModel.loadingLiveData4.value = true
            },
            duration
        )
    }

    // Reads the intro line out to accessibility services.
    private fun speakText(text: String, tag: String) {
        binding.root.announceForAccessibility(text)
    }
}
