/*
 * Shows a non-cancellable confirmation dialog that fades in and out, with two buttons that both
 * close it. Tapping tvCancel first runs the host-supplied onLogoutConfirmed callback, while
 * tapping tvText only dismisses. The host creates it with newInstance, assigns the callback, then
 * shows it.
 */
package com.selvobex.cn.ui.user.widget

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogLogoutBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

class LogoutDialog: BasicDialogFragment() {
    private lateinit var mBinding: DialogLogoutBinding
    /**
     * This is a plain field and is not saved in the arguments Bundle, so after the fragment is
     * recreated it is null and the ?.invoke call does nothing.
     */
    var onLogoutConfirmed: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogLogoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // This is set here because the dialog's window exists by the time onStart runs.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvText.throttleClick {
            dismissAllowingStateLoss()
        }
        mBinding.tvCancel.throttleClick {
            onLogoutConfirmed?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object Factory {
        fun newInstance(): LogoutDialog {
            return LogoutDialog().apply {
                arguments = Bundle()
            }
        }
    }

}
