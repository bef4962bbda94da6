/*
 * A full-screen retention dialog that lists the benefits of a subscription handed to it through
 * setUserSubscribe, logs a page view once its view exists, and reacts to three tap targets. The
 * confirm tap and a tap on the root only log a click and dismiss. The cancel tap also writes the
 * held subscription into the activity-scoped SubscribeViewModel before dismissing. Every dismissal
 * path ends in onDismiss, which runs the callback set by setDismissCallback.
 */
package com.selvobex.cn.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentRetainSubscribe2Binding
import com.selvobex.cn.model.SubscriptionEntity
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.pay.SubscribeViewModel
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class RetainSubscribe2Dialog : BasicDialogFragment() {

    private lateinit var mBinding: FragmentRetainSubscribe2Binding
    private val viewModel by activityViewModels<SubscribeViewModel>()
    /**
     * Runs from onDismiss, so it fires once per dismissal, whichever tap caused it.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Held only in this field, not in fragment arguments, so setUserSubscribe must be called
     * before onViewCreated for the benefits to appear.
     */
    private var userSubscribe: SubscriptionEntity.UserSubscribe?=null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRetainSubscribe2Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PageViewEventBuilder.create(500127).setPageInfo("已领取权益挽留弹窗").sendPageview()

        // Comparing with == true treats a null subscription or a null list like an empty one: for
        // example, a null userSubscribe hides the card. The !! below depends on this check having
        // passed.
        if (userSubscribe?.benefitsList?.isNotEmpty()==true){
            mBinding.vipCardSubscribeView.bindBenefits(userSubscribe!!.benefitsList)
        }else{
            mBinding.vipCardSubscribeView.visibility = View.GONE
        }

        mBinding.viewSure.throttleClick {
            OnBoardingClickEvent.create(500030).setClickSourceUrl("我再想想").setPageInfo("已领取权益挽留弹窗").send()
            dismissAllowingStateLoss()
        }
        mBinding.viewCancel.throttleClick {
            OnBoardingClickEvent.create(500030).setClickSourceUrl("狠心退订").setPageInfo("已领取权益挽留弹窗").send()
            // Only this path publishes the subscription to the shared view model, where observers
            // in the same activity can pick it up after the dialog closes.
            viewModel.userSubscribe.value=getUserSubscribe()
            dismissAllowingStateLoss()
        }
        // Fires for taps on the root that neither button consumes, logging them under a separate
        // label.
        mBinding.root.throttleClick {
            OnBoardingClickEvent.create(500030).setClickSourceUrl("关闭").setPageInfo("已领取权益挽留弹窗").send()
            dismissAllowingStateLoss()
        }


    }

    companion object {
        fun newInstance(): RetainSubscribe2Dialog {
            return RetainSubscribe2Dialog()
        }
    }

    fun getUserSubscribe(): SubscriptionEntity.UserSubscribe? {
       return userSubscribe
    }

    fun setUserSubscribe(userSubscribe: SubscriptionEntity.UserSubscribe?) {
        this.userSubscribe = userSubscribe
    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

}
