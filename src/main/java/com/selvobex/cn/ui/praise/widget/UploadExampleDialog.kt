/*
 * Shows a sample upload image in a dialog styled by Theme_Dialog, with a dimmed backdrop and a
 * close button. The binding is inflated in onCreateView, then onViewCreated picks the image from
 * the activity-scoped PraiseViewModel config and wires the throttled close click.
 */
package com.selvobex.cn.ui.praise.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPraiseUploadExampleBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.praise.PraiseViewModel
import extensions.throttleClick

class UploadExampleDialog: BasicDialogFragment() {

    companion object {
        fun newInstance(): UploadExampleDialog {
            return UploadExampleDialog()
        }
    }

    private lateinit var mBinding: FragmentPraiseUploadExampleBinding

    /**
     * Scoped to the host activity, so this dialog reads the same PraiseViewModel instance as the
     * screen that opened it.
     */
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
        mBinding = FragmentPraiseUploadExampleBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showExampleImg()
        throttleClick(mBinding.closeView) { dismissAllowingStateLoss() }
    }

    fun showExampleImg() {
        // Skips the update when the fragment is not attached to a context.
        context ?: return
        // A missing config counts as false, so the market image is shown by default.
        val isJvLiang = viewModel.config?.isJvLiang() ?: false
        mBinding.imageView.setImageResource(
            if (isJvLiang) R.drawable.img_praise_exmple_jvliang else R.drawable.img_praise_example_market
        )
    }

}
