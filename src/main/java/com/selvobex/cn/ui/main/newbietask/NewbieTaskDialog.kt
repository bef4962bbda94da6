/*
 * Shows a full-screen, non-cancelable dialog for one newbie task award and records its exposure
 * and button clicks. `newInstance` stores a `NewbieTask` and a `TaskLine` in the arguments, and
 * `onCreate` reads them back. `onViewCreated` then passes both to the shared `UserViewModel` and
 * calls `initView`. `initView` builds the award image and text from `mTaskLine.awardType`. Either
 * button dismisses the dialog and calls `userCommonInfo` on the view model.
 */
package com.selvobex.cn.ui.main.newbietask

import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.DialogNewbieTaskBinding
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.TaskLine
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.getColorCompat
import extensions.throttleClick

class NewbieTaskDialog : BasicDialogFragment() {

    lateinit var mBinding: DialogNewbieTaskBinding
    lateinit var mNewbieTask: NewbieTask
    /**
     * Set in `onCreate`, and read by every award helper below. Its `awardType` picks the label,
     * image and text, and its `taskDay` picks the day-7 artwork.
     */
    lateinit var mTaskLine: TaskLine

    private val userViewModel by activityViewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside taps do not close the dialog, so `ivClose` and `tvSubmit` are
        // the only ways out.
        isCancelable = false
        arguments?.apply {
            // The keys are the class names that `newInstance` writes. A missing parcel falls back
            // to a default-constructed object.
            mNewbieTask = getParcelable(NewbieTask::class.java.name) ?: NewbieTask()
            mTaskLine = getParcelable(TaskLine::class.java.name) ?: TaskLine()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogNewbieTaskBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
        // Runs in `onStart` because the dialog window exists by then. This stretches the dialog to
        // fill the screen instead of wrapping its content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the task before `initView` runs.
        userViewModel.receiveNewbieTask(mNewbieTask,mTaskLine)
        initView()
    }
    
    fun initView() {
        //弹窗曝光埋点
        val pageInfo = when (mTaskLine.awardType) {
            1 -> "会员卡"
            2 -> "名师带练卡"
            3 -> "瑜伽会员卡"
            4 -> "超值权益卡"
            5 -> "初露锋芒"
            else -> ""
        }
        PageViewEventBuilder
            .create(500078)
            .setPageInfo(pageInfo)
            .sendPageview()

        // Both click handlers share the same steps and differ only in the click source string
        // sent.
        mBinding.ivClose.throttleClick {
            dismissAllowingStateLoss()
            userViewModel.userCommonInfo()
            //OB点击(收下&关闭)
            OnBoardingClickEvent
                .create(500100)
                .setClickSourceUrl("关闭")
                .setPageInfo(pageInfo)
                .send()
        }
        mBinding.tvSubmit.throttleClick {
            dismissAllowingStateLoss()
            userViewModel.userCommonInfo()
            //OB点击(收下&关闭)
            OnBoardingClickEvent
                .create(500100)
                .setClickSourceUrl("收下")
                .setPageInfo(pageInfo)
                .send()
        }
        // The default top and bottom art is set first so that the `taskDay == 7` block below can
        // override it. Reversing the order would lose the day-7 art.
        mBinding.ivTop.setImageResource(R.drawable.img_newbie_dialog_top)
        mBinding.ivBottom.setImageResource(R.drawable.img_newbie_dialog_bottom)
        // When `available()` is true, the image comes from the award's URL through Glide.
        // Otherwise a bundled drawable is chosen by type.
        if (mTaskLine.awardImage.available()){
            Glide
                .with(requireContext())
                .load(mTaskLine.awardImage.url)
                .dontAnimate()
                .into(mBinding.ivContent)
        }else{
            mBinding.ivContent.setImageResource(getAwardImageRes())
        }
        mBinding.tvContent.text = getAwardText()
        if (mTaskLine.taskDay == 7) {
            mBinding.ivTop.setImageResource(R.drawable.img_newbie_dialog_top7)
            mBinding.ivBottom.setImageResource(R.drawable.img_newbie_dialog_bottom7)
            mBinding.ivBg.visibility = View.VISIBLE
        }
    }

    /**
     * Types 1 and 4 share one drawable. Type 5 and any unknown type fall back to the day-1 image.
     */
    fun getAwardImageRes(): Int = when (mTaskLine.awardType) {
        1 -> R.drawable.img_newbie_dialog_day7
        2 -> R.drawable.img_newbie_dialog_day3
        3 -> R.drawable.img_newbie_dialog_day5
        4 -> R.drawable.img_newbie_dialog_day7
        else -> R.drawable.img_newbie_dialog_day1
    }

    /**
     * Types 1–4 get a name-and-days string. Every other type, including 5, gets a fixed badge
     * text.
     */
    fun getAwardText(): CharSequence = when (mTaskLine.awardType) {
        1 -> buildAwardText("会员卡", mTaskLine.awardValue)
        2 -> buildAwardText("名师带练卡", mTaskLine.awardValue)
        3 -> buildAwardText("瑜伽会员卡", mTaskLine.awardValue)
        4 -> buildAwardText("超值权益卡", mTaskLine.awardValue)
        else -> "【初露锋芒】徽章"
    }

    /**
     * Builds name, hyphen, days and the day unit. For a name "X" with `days` 30, the result is
     * "X-30天", and only the hyphen is tinted grey.
     */
    fun buildAwardText(awardName: String, days: Int): CharSequence {
        val resources = requireContext().resources
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(awardName)
        // `start` is the hyphen's index, so the span below covers exactly that one character.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append("-")
        val color = resources.getColorCompat(R.color.color_C8C8C8)
        // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps the span from growing when the days text is appended at
        // its end. Without it, the days text would also turn grey.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append("${days}天")

        return spannableStringBuilder
    }

    companion object {
        fun newInstance(newbieTask: NewbieTask, taskLine: TaskLine) =
            NewbieTaskDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(NewbieTask::class.java.name, newbieTask)
                    putParcelable(TaskLine::class.java.name, taskLine)
                }
            }
    }
}
