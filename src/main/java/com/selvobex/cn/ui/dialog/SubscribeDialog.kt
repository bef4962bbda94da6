/*
 * Shows a bottom-sheet-styled dialog that cannot be cancelled and whose only exit is the submit
 * button. newInstance takes no arguments.
 */
package com.selvobex.cn.ui.dialog

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogSubstanceBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

class SubscribeDialog : BasicDialogFragment() {

    private lateinit var binding: DialogSubstanceBinding

    companion object {
        @JvmStatic
        fun newInstance() = SubscribeDialog().apply {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is created, for it to apply.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSubstanceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Neither outside taps nor the back key close the dialog, so tvSubmit is the only way to
        // dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        initListeners()
    }


    private fun initListeners() {
        binding.tvSubmit.throttleClick {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

}
