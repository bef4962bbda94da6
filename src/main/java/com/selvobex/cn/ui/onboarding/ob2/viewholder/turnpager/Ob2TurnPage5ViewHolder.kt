/*
 * Runs the people page. It colours the start of the bottom title, picks the bottom content string
 * from the page's obCategory, and starts a looping muted video from the app's video directory. It
 * then fades in four text views together and sets loadingLiveData4 to true after four seconds.
 * setupVideo stores the played file in videoFile, and onReset releases the player, so a page shown
 * again starts playback anew from onPageShow.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2TurnPagePeopleBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.VideoFileUtil
import java.io.File

class Ob2TurnPage5ViewHolder(
    val mViewBinding: ViewOb2TurnPagePeopleBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * Assigned by setupVideo on each show; holds the file passed to the player.
     */
    var videoFile: File? = null

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    override fun onPageShow() {
        val bottomTitle = context.resources.getText(R.string.ob2_turn_page_people_bottom_title)
        val builder = SpannableStringBuilder().also {
            it.append(bottomTitle)
            // Colours the fixed range 0 to 3 of the resource text, so the string needs at least
            // three characters in every locale or setSpan throws.
            it.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mViewBinding.tvPeopleBottomTitle.text = builder
        mViewBinding.tvPeopleBottomTitle.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvPeopleBottomContent.text = context.getString(
            if (mEntity.obCategory == 3) {
                R.string.ob2_turn_page_people_bottom_content1
            } else {
                R.string.ob2_turn_page_people_bottom_content
            }
        )
        setupVideo()
        val fadeInAnimator1 =
            ObjectAnimator.ofFloat(mViewBinding.tvPeopleTitle, "alpha", 0f, 1f).apply {
                duration = 1000
            }

        // Define the second fade-in animator for sixtyMillionText
        val fadeInAnimator2 =
            ObjectAnimator.ofFloat(mViewBinding.tv60Million, "alpha", 0f, 1f).apply {
                duration = 1000
            }
        // Define the third fade-in animator for bottomTitle
        val fadeInAnimator3 =
            ObjectAnimator.ofFloat(mViewBinding.tvPeopleBottomTitle, "alpha", 0f, 1f).apply {
                duration = 1000
            }
        // Define the fourth fade-in animator for bottomContent
        val fadeInAnimator4 =
            ObjectAnimator.ofFloat(mViewBinding.tvPeopleBottomContent, "alpha", 0f, 1f).apply {
                duration = 1000
            }

        // Combine the animators into an AnimatorSet to play them together
        val animatorSet = AnimatorSet().apply {
            startDelay = 0
            // All four views fade from 0 to 1 over 1000 ms at the same moment, with no start
            // delay.
            playTogether(fadeInAnimator1, fadeInAnimator2, fadeInAnimator3, fadeInAnimator4)
        }

        // Start the animation
        animatorSet.start()
        // Fires 4000 ms after onPageShow, well after the 1000 ms fades end.
        mViewBinding.root.postDelayed({
            viewModel.loadingLiveData4.value = true
        }, 4000)
    }

    private fun setupVideo() {
        // The path is built from the app's video directory and a fixed file name; this method does
        // not check that the file exists.
        videoFile = File(
            VideoFileUtil.getAppDir(context, "video"),
            "video_ob2_head.mov"
        )
        // The player is set to muted and looping before startPlayback, so the first play already
        // uses these settings.
        mViewBinding.videoTop.setRenderMode(1)
        mViewBinding.videoTop.setMute(true)
        mViewBinding.videoTop.setLoop(true)
        // videoFile was just assigned a non-null value, so this block runs on every call and
        // starts playback at offset 0.
        videoFile?.let { file ->
            mViewBinding.videoTop.startPlayback(file.absolutePath, 0L)
        }
    }

    /**
     * Releases the player started in setupVideo; a later onPageShow calls setupVideo again.
     */
    override fun onReset() {
        mViewBinding.videoTop.release()
    }

}
