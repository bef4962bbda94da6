/*
 * Shows an upload success dialog with a dimmed backdrop whose only action closes both the dialog
 * and its host activity. Inflation happens in onCreateView, and the throttled submit click is
 * wired in onViewCreated.
 */
package com.selvobex.cn.ui.praise.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentUploadSuccessBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.throttleClick

class UploadSuccessDialog : BasicDialogFragment() {

    companion object {
        fun newInstance(): UploadSuccessDialog {
            return UploadSuccessDialog()
        }
    }

    private lateinit var mBinding: FragmentUploadSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentUploadSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        throttleClick(mBinding.tvSubmit) {
            // The state-loss variant lets the dismissal go through even after the host has saved
            // its state, and finish then closes the host activity, ending the whole flow.
            dismissAllowingStateLoss()
            activity?.finish()
        }
    }

}
