/*
 * Prompts for one paid order's MBA join in WeChat. Confirm asks the activity-shared PayViewModel
 * for the order's MBA state. An available status on getMbaStatusLiveData launches the release mini
 * program at the status's app id and path, then closes the dialog. The order id rides in the
 * arguments through setOrderId, which has to run before confirm for the right order to be checked.
 */
package com.selvobex.cn.ui.pay.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentMabMiniProgramBinding
import com.selvobex.cn.model.MbaStatusEntity
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.pay.PayViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import component.selvobex.wechat.WechatApi
import extensions.throttleClick

/**
 * Shown after an MBA sku is paid: the challenge is joined in its WeChat mini program, opened from
 * the order's MBA status.
 */
class MbaMiniProgramDialog : BasicDialogFragment() {

    companion object {
        fun newInstance() = MbaMiniProgramDialog()
    }

    private lateinit var mBinding: FragmentMabMiniProgramBinding
    private val payViewModel by activityViewModels<PayViewModel>()

    /**
     * Kept in the arguments, so a recreated dialog still knows its order.
     */
    fun setOrderId(orderId: String) {
        // Existing arguments are kept and only the order key is added or replaced.
        arguments = (arguments ?: Bundle()).apply { putString("order_id", orderId) }
    }

    /**
     * Gives an empty string when setOrderId was never called.
     */
    private fun orderId() = arguments?.getString("order_id") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back and outside taps do not close it; only the close button or a launch does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMabMiniProgramBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.throttleClick {
            // Allows state loss, so the dismiss also works after the activity has saved its state.
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.throttleClick {
            // The answer arrives on getMbaStatusLiveData, which is observed below.
            payViewModel.getMbaSkuStates(false, orderId())
        }
        payViewModel.getMbaStatusLiveData().observe(viewLifecycleOwner) {
            // Only a status naming both the mini program and its path opens it.
            if (it is MbaStatusEntity && it.available()) {
                WechatApi.sendRequest(WXLaunchMiniProgram.Req().apply {
                    userName = it.appId
                    path = it.appPath
                    miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                })
                dismissAllowingStateLoss()
            }
        }
    }
}
