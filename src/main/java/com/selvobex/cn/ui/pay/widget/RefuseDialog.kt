/*
 * Dialog fragment that shows an image loaded from a URL, with refuse, cancel and close controls.
 * Only refuse runs confirmCallback before dismissing, and all three dismiss allowing state loss.
 */
package com.selvobex.cn.ui.pay.widget

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogRefuseAutoPayBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

class RefuseDialog : BasicDialogFragment() {
    private lateinit var mBinding: DialogRefuseAutoPayBinding

    private var url = ""

    /**
     * Set by the caller after newInstance. It lives only on this instance and is not kept in
     * arguments, so a recreated dialog has it null.
     */
    var confirmCallback: (() -> Unit)? = null

    companion object {
        /**
         * The URL goes into arguments so it comes back when the system recreates the fragment.
         */
        fun newInstance(url: String) = RefuseDialog().apply {
            arguments = Bundle().also {
                it.putString("url", url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside touches do not close the dialog; only the three controls do.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogRefuseAutoPayBinding.inflate(inflater, container, false)
        // A missing argument falls back to an empty URL.
        url = arguments?.getString("url") ?: ""
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after the dialog is built, so the fade animation is set
        // here.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(view.context).load(url).into(mBinding.ivDialog)
        mBinding.tvRefuse.throttleClick {
            confirmCallback?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.tvCancel.throttleClick {
            dismissAllowingStateLoss()
        }
        mBinding.ivClose.throttleClick {
            dismissAllowingStateLoss()
        }
    }
}
