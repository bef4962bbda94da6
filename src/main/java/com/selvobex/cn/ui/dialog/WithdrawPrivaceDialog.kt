/*
 * Shows a bottom-sheet-styled dialog that cannot be cancelled and has two buttons. tvSubmit only
 * closes it, while tvCancel opens LogoffActivity and then closes it.
 */
package com.selvobex.cn.ui.dialog

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentWithdrawPrivacyBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.user.LogoffActivity

class WithdrawPrivaceDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentWithdrawPrivacyBinding

    companion object {
        @JvmStatic
        fun newInstance() = WithdrawPrivaceDialog().apply {
        }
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
        binding = FragmentWithdrawPrivacyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancelling turned off, the two buttons are the dialog's only exits.
        dialog?.setCancelable(false)
        initListeners()
    }


    private fun initListeners() {
        binding.apply {
            // Dismisses without opening anything else.
            tvSubmit.throttleClick { dismissAllowingStateLoss() }

            tvCancel.throttleClick {
                // The logoff screen is started while the fragment is still attached, before the
                // dismiss, because requireContext throws once the fragment has detached.
                requireContext().startActivity(
                    LogoffActivity.createIntent(
                        requireContext()
                    )
                )
                dismissAllowingStateLoss()
            }


        }
    }
}
