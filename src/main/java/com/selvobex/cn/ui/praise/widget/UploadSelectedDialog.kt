/*
 * Lets the user preview the chosen image and confirm its upload, sharing the host activity's
 * PraiseViewModel for the file, config and result. onViewCreated sends a page view, wires the
 * throttled clicks, subscribes to resultLiveData and shows the preview if a file is already set. A
 * result that is not a ResponseException posts an empty RESULT_UPLOAD_SUCCESS fragment result to
 * the parent fragment manager and dismisses the dialog, while an error only shows its message as a
 * toast.
 */
package com.selvobex.cn.ui.praise.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import toast.ToastUtil
import extensions.dp
import extensions.throttleClick
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPraiseUploadSelectedBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.praise.PraiseViewModel
import component.selvobex.http.exception.ResponseException
import java.io.File
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class UploadSelectedDialog: BasicDialogFragment() {

    companion object {
        fun newInstance(): UploadSelectedDialog {
            return UploadSelectedDialog()
        }
    }

    private lateinit var mBinding: FragmentPraiseUploadSelectedBinding
    private val viewModel by activityViewModels<PraiseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPraiseUploadSelectedBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page view event is sent only when a config is present.
        viewModel.config?.let {
            PageViewEventBuilder.create(500100)
                .setPageInfo(it.analyticPageInfo())
                .setPageInfoExtra(it.analyticPageInfoExtra())
                .sendPageview()
        }
        throttleClick(mBinding.closeView) { dismissAllowingStateLoss() }
        throttleClick(mBinding.imageView) { viewModel.showLoading() }
        throttleClick(mBinding.uploadView) {
            // The upload starts before the config check, so a null config skips only the click
            // event, not the upload.
            viewModel.praiseUpload()
            val config = viewModel.config ?: return@throttleClick
            OnBoardingClickEvent.create(500122)
                .setPageInfo(config.analyticPageInfo())
                .setPageInfoExtra(config.analyticPageInfoExtra())
                .setClickSourceUrl("确认上传")
                .send()
        }
        viewModel.resultLiveData.observe(this) {
            if (it is ResponseException) {
                ToastUtil.show(it.message)
            } else {
                parentFragmentManager.setFragmentResult("RESULT_UPLOAD_SUCCESS", Bundle())
                dismissAllowingStateLoss()
            }
        }
        // With no file yet, the image view and button text stay as inflated.
        viewModel.imageFile?.let { showPreview(it) }
    }

    fun showPreview(file: File) {
        // Crops the image to fill the view, then rounds its corners by 12 dp.
        Glide.with(requireContext())
            .load(file)
            .transform(CenterCrop(), RoundedCorners(dp(12)))
            .into(mBinding.imageView)
        // Relabels the button with the same text that is sent as the click source on upload.
        mBinding.uploadView.text = "确认上传"
    }

}
