/*
 * Tells the user which award they drew, taking the text from the PraiseViewModel shared with the
 * host activity. When the view is created it sends a page-view event, builds the message with the
 * award coloured, and sets the button to send a click event, close the dialog and finish the
 * activity. If config is still null, no events are sent and the award part of the text is empty.
 */
package com.selvobex.cn.ui.praise.widget

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPraiseLotteryBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.praise.PraiseViewModel
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import extensions.ColorUtil
import extensions.throttleClick

class PraiseLotteryDialog : BasicDialogFragment() {
    companion object{

        fun newInstance(): PraiseLotteryDialog {
            return PraiseLotteryDialog()
        }
    }

    /**
     * Scoped to the activity, so a config set there before the dialog is shown is visible here.
     */
    private val viewModel: PraiseViewModel by activityViewModels()

    private lateinit var mBinding: FragmentPraiseLotteryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPraiseLotteryBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Dims the content behind the dialog to 80%; this is set in onStart, when the dialog's
        // window is available.
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when config is set, with the award text as page info.
        viewModel.config?.apply {
            PageViewEventBuilder.create(500101)
                .setPageInfo(awardContent)
                .setPageInfoExtra(analyticPageInfoExtra())
                .sendPageview()
        }
        val content = viewModel.config?.awardContent ?: ""
        showAwardText(content)
        mBinding.tvUpload.throttleClick {
            viewModel.config?.apply {
                OnBoardingClickEvent.create(500123)
                    .setPageInfo(awardContent)
                    .setPageInfoExtra(analyticPageInfoExtra())
                    .setClickSourceUrl("我知道了")
                    .send()
            }
            // Dismissing with state loss lets the click work even after state has been saved;
            // finishing the activity then closes the whole screen.
            dismissAllowingStateLoss()
            activity?.finish()
        }
    }

    fun showAwardText(content: String) {
        val mContentSBuilder = SpannableStringBuilder()
        mContentSBuilder.append("恭喜你抽中")
        // The award starts after the fixed prefix, so the colour span covers only the award text
        // and not the text around it.
        val startPosition = mContentSBuilder.length
        mContentSBuilder.append(content)
        mContentSBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_F56141)),
            startPosition, mContentSBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mContentSBuilder.append("，好评通过后，自动下发。")
        mBinding.tvContent.text = mContentSBuilder
        // Makes any clickable spans respond to touch; the transparent highlight hides the press
        // colour.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.highlightColor = ColorUtil.getColor(resources, R.color.transparent)
    }

}
