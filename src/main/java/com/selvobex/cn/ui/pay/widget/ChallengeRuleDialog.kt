/*
 * Shows a rule dialog that can only be closed with its close button. onCreate applies the theme
 * and blocks cancelling, onCreateView inflates the binding, onViewCreated wires the close click,
 * and onStart sets a fade animation on the dialog window.
 */
package com.selvobex.cn.ui.pay.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentChallengeRuleBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.throttleClick

class ChallengeRuleDialog : BasicDialogFragment() {

    private lateinit var mBinding: FragmentChallengeRuleBinding

    companion object {
        fun newInstance() = ChallengeRuleDialog()
    }

    fun initView() {
        mBinding.closeView.throttleClick {
            // Dismisses even if the fragment state has already been saved, rather than throwing.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside taps no longer dismiss the dialog, so closeView is the only way
        // out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        mBinding = FragmentChallengeRuleBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
