/*
 * Shows a non-cancellable confirmation dialog that fades in and out, with submit and cancel
 * buttons. Submit closes the dialog and then runs the host's onConfirmed callback, while cancel
 * only closes it. The host gets an instance from newInstance and sets the callback before showing
 * it.
 */
package com.selvobex.cn.ui.user.widget

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogUserInfoUpdateBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

class UserInfoUpdateDialog : BasicDialogFragment() {
    private lateinit var mBinding: DialogUserInfoUpdateBinding

    /**
     * Not restored when the fragment is recreated, so it can be null then, and submit just closes
     * the dialog.
     */
    var onConfirmed: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Only the two buttons can close the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogUserInfoUpdateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvSubmit.throttleClick {
            dismissAllowingStateLoss()
            // The callback still fires after the dismiss request, because dismissing does not
            // clear this field.
            onConfirmed?.invoke()
        }
        mBinding.tvCancel.throttleClick {
            dismissAllowingStateLoss()
        }
    }

    companion object Factory {
        fun newInstance(): UserInfoUpdateDialog {
            return UserInfoUpdateDialog().apply {
                arguments = Bundle()
            }
        }
    }
}
