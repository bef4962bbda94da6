/*
 * Shows a dialog styled as a bottom sheet that either opens the customer center or just closes.
 */
package com.selvobex.cn.ui.dialog

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentDownloadInfoBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import kotlin.jvm.JvmStatic

class DownloadInfoDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentDownloadInfoBinding

    private fun initListeners() {
        // Opens the customer center first, then closes the dialog.
        binding.submitView.throttleClick {
            startActivity(CustomerCenterActivity.Launcher.createIntent(requireContext()))
            dismissAllowingStateLoss()
        }
        binding.cancelView.throttleClick {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Cancelling is switched off on the dialog here, after the dialog exists, so the back key and
     * outside touches don't close it. The listeners are attached here because onCreateView has
     * already inflated the binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        initListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDownloadInfoBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(): DownloadInfoDialog {
            return DownloadInfoDialog()
        }
    }
}
