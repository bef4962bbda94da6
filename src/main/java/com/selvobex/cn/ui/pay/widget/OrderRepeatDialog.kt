/*
 * Shows a dialog with confirm and cancel buttons that starts a payment from the host activity's
 * current selection. Confirm closes the dialog and then calls startPay with the SKU and pay type
 * read from the shared PayVirtualViewModel. Cancel only closes it.
 */
package com.selvobex.cn.ui.pay.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentOrderRepeatBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.pay.virtual.PayVirtualViewModel
import extensions.throttleClick

class OrderRepeatDialog : BasicDialogFragment() {

    private lateinit var mBinding: FragmentOrderRepeatBinding
    /**
     * Scoped to the host activity, so selectedSku and payType set elsewhere in that activity are
     * the values read here.
     */
    private val viewModel by activityViewModels<PayVirtualViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog theme style resource
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOrderRepeatBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvConfirm.throttleClick {
            // Dismissing with state loss allowed avoids the exception a plain dismiss throws after
            // the host has saved its state.
            dismissAllowingStateLoss()
            // Payment starts only when both selectedSku and payType are non-null; otherwise
            // confirm just closes the dialog.
            viewModel.selectedSku?.let { sku -> viewModel.payType?.let {
                viewModel.startPay(sku, it) }
            }
        }
        mBinding.tvCancel.throttleClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance() = OrderRepeatDialog().apply {
            arguments = Bundle()
        }
    }
}
