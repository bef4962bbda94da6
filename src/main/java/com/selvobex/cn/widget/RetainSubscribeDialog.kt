/*
 * A full-screen dialog that offers benefits read from the activity-scoped SubscribeViewModel,
 * whose benefitsData value is a pair whose first part carries the benefit list and a subscribe id.
 * It logs a page view when the view is created and shows the benefit card only when that data
 * reports available benefits. The confirm tap asks the view model to receive the benefits for that
 * id, and then dismisses. The other two taps only log and dismiss, and each dismissal runs the
 * callback set by setDismissCallback.
 */
package com.selvobex.cn.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentRetainSubscribeBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.pay.SubscribeViewModel
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class RetainSubscribeDialog : BasicDialogFragment() {

    private lateinit var mBinding: FragmentRetainSubscribeBinding
    private val viewModel by activityViewModels<SubscribeViewModel>()
    private var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(): RetainSubscribeDialog {
            return RetainSubscribeDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRetainSubscribeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageViewEventBuilder.create(500127).setPageInfo("领取权益弹窗").sendPageview()

        // A null value, or availableBenefitsList() returning false, hides the card. The !! on the
        // next line relies on the value not changing between this check and that read.
        if (viewModel.benefitsData.value?.first?.availableBenefitsList() == true){
            mBinding.vipCardSubscribeView.bindBenefits(viewModel.benefitsData.value!!.first.benefitsList)
        }else{
            mBinding.vipCardSubscribeView.visibility = View.GONE
        }

        mBinding.viewSure.throttleClick {
            // When no data is loaded, the tap skips both the click event and the request, but
            // still dismisses below.
            if (viewModel.benefitsData.value!=null){
                OnBoardingClickEvent.create(500030).setClickSourceUrl("立即领取").setPageInfo("领取权益弹窗").send()
                val map = mutableMapOf<String, String>()
                // The id is sent as a string under the single key subscribe_id.
                map["subscribe_id"] = viewModel.benefitsData.value!!.first.subscribeId.toString()
                viewModel.receiveSubscribeBenefits(map)
            }
            // Dismissing right after the request is fine because the request lives in the
            // activity-scoped view model, which outlasts this dialog.
            dismissAllowingStateLoss()
        }
        mBinding.viewCancel.throttleClick {
            OnBoardingClickEvent.create(500030).setClickSourceUrl("我再想想").setPageInfo("领取权益弹窗").send()
            dismissAllowingStateLoss()
        }
        mBinding.root.throttleClick {
            OnBoardingClickEvent.create(500030).setClickSourceUrl("关闭").setPageInfo("领取权益弹窗").send()
            dismissAllowingStateLoss()
        }


    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

}
