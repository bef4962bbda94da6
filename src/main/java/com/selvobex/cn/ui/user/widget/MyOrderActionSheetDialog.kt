/*
 * Presents a bottom sheet of order actions that reports the chosen one to the host as an integer
 * code and then closes itself. Whether the invoice entry appears depends on a flag read from the
 * OrderCenterViewModel it shares with the host activity. The host sets onActionSelected before
 * showing the sheet, and the buttons only respond once onViewCreated has wired them.
 */
package com.selvobex.cn.ui.user.widget

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogActionSheetMyOrderBinding
import com.selvobex.cn.ui.basic.BasicBottomSheetDialogFragment
import com.selvobex.cn.ui.order.OrderCenterViewModel

class MyOrderActionSheetDialog : BasicBottomSheetDialogFragment() {
    private lateinit var mBinding: DialogActionSheetMyOrderBinding
    /**
     * Receives 1 for the service button and 2 for the invoice button, while cancel reports
     * nothing. It is not restored on recreation, so it can be null and a tap then only dismisses.
     */
    var onActionSelected: ((Int) -> Unit)? = null
    /**
     * The view model is scoped to the hosting activity, so this is the same instance the activity
     * and its other fragments use, and flag reflects their state.
     */
    private val orderViewModel by activityViewModels<OrderCenterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogActionSheetMyOrderBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the sheet calls it again.
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read once when the view is built, so later changes to it do not show or hide
        // the button.
        mBinding.btnInvoice.visibility = if(orderViewModel.flag) View.VISIBLE else View.GONE
        mBinding.btnService.throttleClick {
            onActionSelected?.invoke(1)
            dismissAllowingStateLoss()
        }
        mBinding.btnInvoice.throttleClick {
            onActionSelected?.invoke(2)
            dismissAllowingStateLoss()
        }
        mBinding.btnCancel.throttleClick {
            dismissAllowingStateLoss()
        }
    }

    companion object Factory {
        fun newInstance(): MyOrderActionSheetDialog {
            return MyOrderActionSheetDialog()
        }
    }

}
