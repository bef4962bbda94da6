/*
 * Asks the user to upload a review screenshot, sending a page view on open when the shared
 * PraiseViewModel has a config. Tapping either the image or the upload view runs submitUpload,
 * which sets loading on the view model, sends a click event and closes the dialog. The upload
 * itself is not started here. displayTip builds the tip text from four appended segments: it
 * colours the second and makes the fourth open UploadExampleDialog as a child of this dialog.
 */
package com.selvobex.cn.ui.praise.widget

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPraiseUploadBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.praise.PraiseViewModel
import com.selvobex.cn.widget.ThrottledClickSpan
import extensions.ColorUtil
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

@StabilityInferred(parameters = 0)
class UploadDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentPraiseUploadBinding

    private val viewModel: PraiseViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPraiseUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setDimAmount(0.8f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics are skipped entirely when the config is null; the dialog still shows.
        viewModel.config?.let {
            PageViewEventBuilder.create(500100)
                .setPageInfo(it.analyticPageInfo())
                .setPageInfoExtra(it.analyticPageInfoExtra())
                .sendPageview()
        }
        binding.imageView.throttleClick {
            submitUpload()
        }
        binding.uploadView.throttleClick {
            submitUpload()
        }
        displayTip()
    }

    private fun submitUpload() {
        // showLoading runs before dismissing, so the loading state is set on the activity-scoped
        // view model, which outlives this dialog.
        viewModel.showLoading()
        viewModel.config?.let {
            OnBoardingClickEvent.create(500122)
                .setPageInfo(it.analyticPageInfo())
                .setPageInfoExtra(it.analyticPageInfoExtra())
                .setClickSourceUrl("上传好评截图")
                .send()
        }
        dismissAllowingStateLoss()
    }

    fun displayTip() {

        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append("*必须上传")

        // Offsets come from the builder length before each append: the first segment is 5 chars,
        // so the colour covers 5 to 9; the link starts at 12 and ends at 16.
        val spanStart = spannableStringBuilder.length

        spannableStringBuilder.append("真实有效")

        //设置字体颜色
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FF2121)),
            spanStart,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append("好评，")
        val spanStart2 = spannableStringBuilder.length
        spannableStringBuilder.append("查看示例")
        //可设置文本点击事件
        val clickableSpan = ThrottledClickSpan(
            ColorUtil.getColor(
                resources,
                R.color.color_FA862A
            )
        )
        clickableSpan.setClickListener {
            val dialog = UploadExampleDialog.newInstance()
            // Showing the example through childFragmentManager ties it to this dialog's lifecycle,
            // not the activity's.
            dialog.show(childFragmentManager, UploadExampleDialog::class.java.name)
        }
        spannableStringBuilder.setSpan(
            clickableSpan, spanStart2, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tipView.text = spannableStringBuilder
        // LinkMovementMethod is required for the clickable span to receive taps in a TextView.
        binding.tipView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the default background flash when the link is pressed.
        binding.tipView.highlightColor = ColorUtil.getColor(resources, R.color.transparent)
    }

    companion object {
        fun newInstance(): UploadDialog {
            val fragment = UploadDialog()
            val args = Bundle()
            // The arguments bundle is empty; the dialog reads all its state from the view model.
            fragment.arguments = args
            return fragment
        }
    }


}
