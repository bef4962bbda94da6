/*
 * A confirmation dialog that can only be closed with its two buttons. Both buttons dismiss it, and
 * submit then runs confirmListener, which callers assign after newInstance. The dialog uses the
 * Theme_Dialog style and a fade window animation.
 */
package com.selvobex.cn.ui.main.adapter

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogProgramResetBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

class ProgramResetDialog : BasicDialogFragment() {

    private lateinit var binding: DialogProgramResetBinding

    /**
     * The listener is not kept in the arguments. If the system recreates the fragment, it is null
     * again and submit only dismisses.
     */
    var confirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and touches outside the dialog do nothing, so only tvSubmit or tvCancel can
        // close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogProgramResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The animation is set here because the dialog's window exists by onStart.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSubmit.throttleClick {
            // Dismissing while allowing state loss avoids an exception if the state was already
            // saved. The listener runs after the dismiss is requested.
            dismissAllowingStateLoss()
            confirmListener?.invoke()
        }

        binding.tvCancel.throttleClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(): ProgramResetDialog {
            return ProgramResetDialog().apply {
                arguments = Bundle()
            }
        }
    }
}
