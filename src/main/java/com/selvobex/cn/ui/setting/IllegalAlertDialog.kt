/*
 * Shows a full-screen dialog that cannot be dismissed by back press or an outside tap, offering
 * two ways out. The submit button opens the appeal page through CommonUtil, and the cancel button
 * starts the customer center activity. Neither click handler dismisses the dialog, so it stays on
 * screen behind whatever those actions open.
 */
package com.selvobex.cn.ui.setting

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogIllegalAlertBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.util.CommonUtil

class IllegalAlertDialog :BasicDialogFragment(){

    companion object{
        /**
         * Arguments are set to an empty Bundle, so callers get a fragment with non-null arguments
         * even though nothing is read from them.
         */
        fun newInstance(): IllegalAlertDialog {
            val args = Bundle()
            val fragment = IllegalAlertDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBinding:DialogIllegalAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // With this false, neither back press nor an outside tap closes the dialog, and the click
        // handlers below never call dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogIllegalAlertBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The animation is applied in onStart because the dialog and its window exist by then; in
        // onCreate the dialog would still be null and this would do nothing.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvSubmit.throttleClick {
            CommonUtil.openAppealPage(requireContext())
        }
        mBinding.tvCancel.throttleClick {
            startActivity(CustomerCenterActivity.Launcher.createIntent(requireContext()))
        }
    }

}
