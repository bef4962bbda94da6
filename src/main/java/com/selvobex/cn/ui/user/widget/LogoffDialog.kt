/*
 * Non-cancelable dialog for logging off, built through newInstance and themed, inflated and
 * animated the same way as the other confirmation dialogs here. The submit button dismisses the
 * dialog and finishes the hosting activity without calling confirmCallback; the cancel button
 * calls confirmCallback, when set, and then dismisses.
 */
package com.selvobex.cn.ui.user.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogLogoffBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.throttleClick

class LogoffDialog : BasicDialogFragment() {
    private lateinit var mBinding: DialogLogoffBinding

    var confirmCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog)
        // With isCancelable false, back presses and outside taps are ignored, leaving only the two
        // buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogLogoffBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; if dialog or window is null the
        // safe calls skip the animation.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvSubmit.throttleClick {
            dismissAllowingStateLoss()
            activity?.finish()
        }
        mBinding.tvCancel.throttleClick {
            confirmCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {

        fun newInstance(): LogoffDialog {
            val args = Bundle()
            val fragment = LogoffDialog()
            fragment.arguments = args
            return fragment
        }

    }

}
