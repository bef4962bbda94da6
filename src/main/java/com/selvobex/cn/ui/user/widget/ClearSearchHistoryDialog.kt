/*
 * Shows a non-cancelable confirmation dialog for clearing search history and reports a confirm tap
 * to the host through confirmCallback. The host builds it with newInstance, sets the callback and
 * shows it; onCreate applies the theme, onCreateView inflates the binding, onViewCreated wires
 * both buttons and onStart sets the fade animation.
 */
package com.selvobex.cn.ui.user.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogClearSearchHistoryBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.throttleClick

class ClearSearchHistoryDialog : BasicDialogFragment() {
    private lateinit var mBinding: DialogClearSearchHistoryBinding

    /**
     * Set by the host after construction and not stored in the arguments, so a dialog restored by
     * the system has it null and a confirm tap then only dismisses.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside taps do not close it, so the two buttons are the only exits.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DialogClearSearchHistoryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvSubmit.throttleClick {
            confirmCallback?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.tvCancel.throttleClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {

        fun newInstance(): ClearSearchHistoryDialog {
            val args = Bundle()
            val fragment = ClearSearchHistoryDialog()
            fragment.arguments = args
            return fragment
        }

    }

}
