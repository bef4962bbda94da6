/*
 * Shows a full-screen, non-cancelable dialog midway through course play that asks the user to
 * continue or finish. onViewCreated picks a popup entity from the activity-scoped
 * CoursePlayViewModel, rotating through its list with an index saved in CacheStore, and logs a
 * page view. It then shows the vertical or horizontal layout chosen by the IS_VER argument and
 * hands that layout's views to displayUI. displayUI fills the texts, highlights the part of the
 * title marked with '#', and wires the buttons. Callers set course, listener and the count texts
 * before the view is created, because displayUI reads them.
 */
package com.selvobex.cn.ui.play.widget

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentCourseExitBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.MidwayPracticePopupEntity
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.play.CoursePlayViewModel
import extensions.throttleClick
import cache.CacheStore
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class CourseExitDialog : BasicDialogFragment() {
    var course: Course? = null
    /**
     * 回调，true: 继续训练（弹框消失，播放中），false：完成训练
     */
    var listener: ((Boolean) -> Unit)? = null
    lateinit var mBinding: FragmentCourseExitBinding

    /**
     * Substituted for X in the title when the popup type is 1; secondaryCountText is used for type
     * 2.
     */
    var primaryCountText: String = ""
    var secondaryCountText: String = ""

    private val viewModel: CoursePlayViewModel by activityViewModels()
    /**
     * Fallback entity, kept only when the ViewModel's popup list is empty.
     */
    private var popupEntity = MidwayPracticePopupEntity("继续练习", 0, "完成练习", "100%完成练习才能达到\n瘦身效果哦～", "等等！\n还剩#X%#就完成练习啦", "",1, true)

    fun displayUI(
        isVer: Boolean,
        tvContinue: TextView,
        tvComplete: TextView,
        ivComplete: ImageView,
        tvDes: TextView,
        tvHint: TextView,
        tvWait: TextView?,
        ivHead: ImageView
    ) {
        // init view
        tvContinue.throttleClick {
            OnBoardingClickEvent.create(500012)
                .setClickSourceUrl("继续练习")
                .setPageInfo(popupEntity.id.toString())
                .send()
            dismissAllowingStateLoss()
            listener?.invoke(true)
        }
        val onComplete = {
            OnBoardingClickEvent.create(500012)
                .setClickSourceUrl("完成练习")
                .setPageInfo(popupEntity.id.toString())
                .send()
            dismissAllowingStateLoss()
            listener?.invoke(false)
        }
        tvComplete.throttleClick { onComplete() }
        ivComplete.throttleClick { onComplete() }
        tvComplete.text = popupEntity.subButtonText
        tvContinue.text = popupEntity.buttonText
        // The vertical layout keeps the line break but drops a comma placed before it; the
        // horizontal layout removes every line break.
        tvHint.text = if (isVer) popupEntity.subTitle.replace("，\n","\n") else popupEntity.subTitle.replace("\n","")
        // Chooses the text that replaces X in the title, e.g. type 3 with a practiceTime of 150000
        // ms gives 150000/1000/60 = 2.5, truncated to "2" minutes.
        val replacedStr = when (popupEntity.type) {
            1 -> primaryCountText
            2 -> secondaryCountText
            3 -> ((course?.practiceTime ?: 0L) / 1000f / 60f).toInt().toString()
            4 -> (course?.practiceCalories ?: 0).toString()
            else -> ""
        }

        // display UI
        if (popupEntity.icon.isNotEmpty()) {
            Glide.with(DanceFitApp.app).load(popupEntity.icon).into(ivHead)
        }
        if (isVer) {
            // Only the part after the first line break is highlighted; the part before it goes to
            // tvWait, with its last character dropped if it contains a comma.
            val index = popupEntity.title.indexOf("\n")
            if (index != -1) {
                val firstStr = popupEntity.title.substring(0, index)
                val secondStr = popupEntity.title.substring(index + 1)
                tvWait?.text = if (firstStr.contains("，")) firstStr.dropLast(1) else firstStr

                val replacedSecondStr = secondStr.replace("X", replacedStr).replace("x", replacedStr)
                var firstPosition = -1
                for (i in replacedSecondStr.indices) {
                    if (replacedSecondStr[i].toString() == "#") {
                        firstPosition = i
                        break
                    }
                }
                var lastPosition = -1
                replacedSecondStr.apply {
                    for (i in lastIndex downTo 0) {
                        if (this[i].toString() == "#") {
                            lastPosition = i
                            break
                        }
                    }
                }
                // The decrement accounts for the first '#' being stripped before the closing index
                // is used. For "还剩#30%#就完成练习啦" the marks are at 2 and 6, so the highlight covers
                // [2, 5), which is "30%" in "还剩30%就完成练习啦".
                lastPosition--
                val span = SpannableString(replacedSecondStr.replace("#",""))

                if (firstPosition >= 0 && lastPosition >= 0) {
                    span.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        ), firstPosition, lastPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvDes.text = span
            }
        } else {
            // The horizontal title is flattened to one line, so the '#' positions are counted
            // across the whole title.
            val replacedStr1 = popupEntity.title.replace("\n", "")
                .replace("X", replacedStr).replace("x", replacedStr)

            var firstPosition = -1
            var lastPosition = -1
            for (i in replacedStr1.indices) {
                if (replacedStr1[i].toString() == "#") {
                    firstPosition = i
                    break
                }
            }
            replacedStr1.apply {
                for (i in lastIndex downTo 0) {
                    if (this[i].toString() == "#") {
                        lastPosition = i
                        break
                    }
                }
            }
            lastPosition--
            val span = SpannableString(replacedStr1.replace("#",""))

            // Here the span is set only when both positions are strictly greater than zero.
            if (firstPosition > 0 && lastPosition > 0) {
                span.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    ), firstPosition, lastPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvDes.text = span
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen style. isCancelable is false, so back and outside touches do not close the
        // dialog and only the two buttons do.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCourseExitBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
        dialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isVer = arguments?.getBoolean("IS_VER", false) ?: false
        // The stored value is the index of the next popup to show. For a list of three, successive
        // openings show 0, 1 and 2, store 3, then fall to the else branch, which shows index 0 and
        // stores 1.
        val showIndex = CacheStore.get("midway_practice_dialog_title_show_num",
            Int::class.java) ?: 0
        if (showIndex < viewModel.midwayPracticePopups.size) {
            this.popupEntity = viewModel.midwayPracticePopups[showIndex]
            CacheStore.put("midway_practice_dialog_title_show_num",showIndex+1)
        } else {
            if (viewModel.midwayPracticePopups.isNotEmpty()) {
                this.popupEntity = viewModel.midwayPracticePopups[0]
            }
            // When the list is empty, the default entity stays in place and 1 is stored each time.
            CacheStore.put("midway_practice_dialog_title_show_num",1)
        }

        // The popup id is recorded here and also with each button click event, so views and clicks
        // can be matched.
        PageViewEventBuilder.create(500013).setPageInfo(popupEntity.id.toString()).sendPageview()
        mBinding.apply {
            if (isVer) {
                verInclude.root.visibility = View.VISIBLE
                horInclude.root.visibility = View.GONE
            } else {
                verInclude.root.visibility = View.GONE
                horInclude.root.visibility = View.VISIBLE
            }
            val tvContinue =
                if (isVer) verInclude.tvContinue else horInclude.tvContinue
            val tvComplete = if (isVer) verInclude.tvComplete else horInclude.tvComplete
            val ivComplete = if (isVer) verInclude.ivComplete else horInclude.ivComplete
            val tvDes = if (isVer) verInclude.tvDes else horInclude.tvDes
            val tvHint = if (isVer) verInclude.tvHint else horInclude.tvHint
            // Only the vertical layout has a separate tvWait view; displayUI writes to it with a
            // null-safe call.
            val tvWait = if (isVer) verInclude.tvWait else null
            val ivHead = if (isVer) verInclude.ivHead else horInclude.ivHead
            displayUI(isVer, tvContinue, tvComplete, ivComplete, tvDes, tvHint, tvWait, ivHead)
        }
    }

    companion object {
        /**
         * The orientation is kept in the arguments Bundle so it survives fragment recreation,
         * while course and listener are plain properties the caller sets.
         */
        fun newInstance(isVer: Boolean) = CourseExitDialog().apply {
            arguments = Bundle().apply {
                putBoolean("IS_VER", isVer)
            }
        }
    }
}
