/*
 * An exit-survey page whose half-height panel clHalf slides up from 1000 dp below, showing a title
 * and subtitle with highlighted parts and a two-column grid of six reasons. Picking any reason
 * saves a per-user marker for the current date. After 800 ms the panel slides away and the
 * thank-you panel clDialog slides in, one after the other, and the page closes at 3 s. Tapping the
 * background or the close icon sends a click event and slides out whichever panel is showing
 * before finishing. Back presses are swallowed.
 */
package com.selvobex.cn.ui.middlepage

import cache.CacheStore
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityHalfProgramSchemeBinding
import com.selvobex.cn.ui.basic.BasicActivity
import extensions.PrefKeys
import extensions.dp
import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HalfProgramSchemeActivity : BasicActivity() {

    /**
     * The adapter is built when the field is initialised, but the lambda only reads mBinding when
     * clicked, after onCreate has set it; the chosen reason is ignored.
     */
    private val mAdapter = InnerAdapter { _, _ ->
        // Remember the day the feedback was given, then swap the sheet for the thank-you dialog
        val date =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().time)
        // The stored value is the yyyy-MM-dd string for the current date followed by a hyphen,
        // under a key made per user.
        CacheStore.put(PrefKeys.userKey("half_program_scheme_guid"), "$date-")
        val animHalf =
            ObjectAnimator.ofFloat(mBinding.clHalf, View.TRANSLATION_Y, 0f, 1000.dp.toFloat())
        val animDialog =
            ObjectAnimator.ofFloat(mBinding.clDialog, View.TRANSLATION_Y, 1000.dp.toFloat(), 0f)
        animHalf.duration = 300
        animDialog.duration = 300
        val set = AnimatorSet()
        set.playSequentially(animHalf, animDialog)
        // Timings run from the click: 800 ms delay, then 300 ms out and 300 ms in, so the dialog
        // settles at about 1.4 s, and finish at 3000 ms runs whether or not that sequence is over.
        mBinding.root.postDelayed({
            set.start()
        }, 800L)
        mBinding.root.postDelayed({
            finish()
        }, 3000L)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HalfProgramSchemeActivity::class.java)
        }
    }

   /**
    * Assigned in onCreate before initView, so any access before that throws.
    */
   private lateinit var mBinding: ActivityHalfProgramSchemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHalfProgramSchemeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        PageViewEventBuilder.create(500086).sendPageview()
    }

    private fun initView() {
        mBinding.root.throttleClick {
            OnBoardingClickEvent.create(500108).setClickSourceUrl("上方").send()
            dismiss()
        }
        mBinding.ivClose.throttleClick {
            OnBoardingClickEvent.create(500108).setClickSourceUrl("关闭").send()
            dismiss()
        }
        Glide.with(this).load(R.drawable.img_half_program_scheme)
            .transform(CenterCrop(), RoundedCornersTransform(16.dp))
            .into(mBinding.ivTop)
        // The slide-in animates translationY from 1000 dp to 0 over 500 ms, starting 50 ms after
        // setup.
        mBinding.root.postDelayed({
            animateSlideIn()
        }, 50L)
        val titleSs = SpannableString("为什么退出训练呢？")
        // The span length of 4 matches the highlighted phrase; if the text stops containing it,
        // indexOf returns -1 and setSpan throws.
        val startTitle = titleSs.indexOf("退出训练")
        titleSs.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_E84947)),
            startTitle,
            startTitle + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTitle.text = titleSs
        val subTitleSs = SpannableString("你的反馈很重要，我们会根据你的反馈\n为你推荐更适合你的训练课程")
        // The span length of 9 must match this phrase's length, for the same reason as the title
        // span.
        val startEmotion = subTitleSs.indexOf("为你推荐更适合你的")
        subTitleSs.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_E84947)),
            startEmotion,
            startEmotion + 9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvSubtitle.text = subTitleSs
        // With two columns, the six reasons lay out as three rows.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = mAdapter
        val items = mutableListOf<String>()
        items.add("随便看看")
        items.add("动作太难")
        items.add("对课程不感兴趣")
        items.add("节奏太快，跟不上")
        items.add("现在不方便练习")
        items.add("其他原因")
        mAdapter.replaceAll(items)
    }

    private fun animateSlideIn() {
        val anim = ObjectAnimator.ofFloat(mBinding.clHalf, View.TRANSLATION_Y, 1000.dp.toFloat(), 0f)
        anim.duration = 500
        anim.start()
    }

    private fun dismiss() {
        // Slide out whichever panel is currently shown, then close the page
        val target = if (mBinding.clHalf.translationY == 0f) mBinding.clHalf else mBinding.clDialog
        val translationY = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, 1000.dp.toFloat())
        translationY.duration = 500
        translationY.start()
        // The listener is added right after start, but the animation ends on a later frame, so
        // onAnimationEnd still fires and calls finish.
        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.clTitle)
            .init()
    }

    /**
     * Without a call to super, the back key does nothing, so this page closes only through dismiss
     * or the timed finish after feedback.
     */
    override fun onBackPressed() {
    }
}
