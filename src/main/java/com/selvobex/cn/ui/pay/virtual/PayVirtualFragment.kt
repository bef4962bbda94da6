/*
 * Runs virtual-goods payment from a fragment with no UI of its own, which other screens attach
 * with getInstance and drive with forcePay, startPay or startPayWithDefault. Those calls pass the
 * SKU and pay type to PayVirtualViewModel. observeLifecycle, started from onViewCreated, reacts to
 * the view model's prepay result by launching the WechatApi or AlipayApi flow in lifecycleScope,
 * then asks the view model for the pay status. Outcomes come back to callers through
 * payInfoLiveData, orderInfoLiveData, loadingState and payTypeDialogShown. The observers are
 * registered only once the view exists, so the fragment must be added to a FragmentManager before
 * callers get any results.
 */
package com.selvobex.cn.ui.pay.virtual

import logging.ErrorLogger
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.StartActivityLauncher
import com.selvobex.cn.model.ForcePageEntity
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.PayInfo
import com.selvobex.cn.model.PayType
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.middlepage.PayReturnActivity
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.ui.pay.PayTypeFragment
import com.selvobex.cn.ui.pay.PaymentCountDownManager
import com.selvobex.cn.util.CommonUtil
import component.selvobex.alipay.AlipayApi
import component.selvobex.http.exception.ResponseException
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.wechat.WechatApi
import kotlinx.coroutines.launch
import toast.ToastUtil
import tracking.PageViewEventBuilder

/**
 * 该 fragment 专门用于虚拟商品支付
 */
class PayVirtualFragment : BasicFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the instance that
     * getInstance finds or creates.
     */
    private val viewModel: PayVirtualViewModel by viewModels()
    val forcePageEntity: ForcePageEntity?
        get() = viewModel.forcePageEntity
    /**
     * Private mutable mirrors of the public read-only properties below, fed only by the relays in
     * observeLifecycle.
     */
    private val _payInfoLiveData = UnPeekLiveData<PayInfo>()
    private val _orderInfoLiveData = UnPeekLiveData<OrderInfo>()
    /**
     * Created when the fragment is constructed; only the delayed-contract Alipay path uses it, to
     * await the result of the view intent.
     */
    private val activityLauncher = StartActivityLauncher(this)
    /**
     * loadingState relays viewModel.loadingLiveData5, and payTypeDialogShown is set to true by
     * showPayTypeDialog.
     */
    val loadingState = UnPeekLiveData<Boolean>()
    val payTypeDialogShown = UnPeekLiveData<Boolean>()

    val payInfoLiveData: LiveData<PayInfo>
        get() = _payInfoLiveData
    val orderInfoLiveData: LiveData<OrderInfo>
        get() = _orderInfoLiveData

    /**
     * Uses the fragment itself as the lifecycle owner, so the observers stop when it is destroyed.
     * It is called once from onViewCreated, and a second call would register duplicate observers.
     */
    private fun observeLifecycle() {
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Emits either a ResponseException, which is shown as a toast, or a PayInfo that starts
        // the SDK payment.
        viewModel.prePayResultLiveData.observe(this, Observer {
            if (it is ResponseException) {
                ToastUtil.show(it.message)
            } else {
                val activity = requireActivity()
                val payInfo = it as PayInfo

                // 按支付方式调起微信或支付宝支付，成功后查询支付结果
                lifecycleScope.launch {
                    when (payInfo.payType.value) {
                        1 -> {
                            val handleResult = WechatApi.pay(payInfo)
                            // On failure, the cancel flag lets onPayResult tell a user cancel from
                            // an error. On success, the final outcome is taken from the view
                            // model's payStatus query, not from the SDK result.
                            if (!handleResult.isSuccess) {
                                onPayResult(payInfo, handleResult.cancel)
                            } else {
                                viewModel.payStatus(payInfo)
                            }
                        }
                        2 -> {
                            if (payInfo.isSubscribe) {
                                if (payInfo.contractPayLater()) {
                                    // 延时签约
                                    try {
                                        // PayReturnActivity starts first, then the Alipay view
                                        // intent is launched and awaited. The result code is only
                                        // logged, and payStatus is queried whatever its value.
                                        requireContext().startActivity(PayReturnActivity.createIntent(activity))
                                        val intent = AlipayApi.buildViewIntent(payInfo.payInfo)
                                        val activityResult = activityLauncher.launchAwait(intent)
                                        Log.d(
                                            "PayVirtualFragment",
                                            "${activityResult?.resultCode}--${activityResult?.data}"
                                        )
                                        viewModel.payStatus(payInfo)
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                } else {
                                    // Non-delayed subscriptions and one-off purchases follow the
                                    // same sendAlipayPay handling.
                                    val handleResult =
                                        AlipayApi.sendAlipayPay(payInfo, activity)
                                    if (!handleResult.isSuccess) {
                                        onPayResult(payInfo, handleResult.cancel)
                                    } else {
                                        viewModel.payStatus(payInfo)
                                    }
                                }
                            } else {
                                val handleResult =
                                    AlipayApi.sendAlipayPay(payInfo, activity)
                                if (!handleResult.isSuccess) {
                                    onPayResult(payInfo, handleResult.cancel)
                                } else {
                                    viewModel.payStatus(payInfo)
                                }
                            }
                        }
                        else -> {
                            // Any other payType value raises a mismatch alert carrying the PayInfo
                            // as JSON, and neither a status query nor onPayResult follows.
                            val msg = "支付方式不匹配_${payInfo.payType.value}"
                            PayAlerter.alertPayResult(
                                payInfo.payType,
                                msg,
                                CommonUtil.toJson(payInfo, PayInfo::class.java)
                            )
                        }
                    }
                }
            }
        })
        viewModel.payInfoLiveData.observe(this) {
            _payInfoLiveData.value = it
        }
        // 订单数据变化后回传给其他页面
        viewModel.orderLiveData.observe(this, Observer {
            if (it is ResponseException) {
                ToastUtil.show(it.message)
            } else {
                it as OrderInfo
                // The unpaid state and the pay tip are saved unless paymentOrderType is 1. A null
                // sku also takes this branch, because null != 1.
                if (it.sku?.paymentOrderType != 1) {
                    PaymentCountDownManager.saveNoPayState()
                    Config.updatePayTip(true)
                }
                _orderInfoLiveData.value = it
            }
        })
        viewModel.loadingLiveData5.observe(this) {
            loadingState.value = it
        }
    }

    /**
     * Only requests the force-page info. forcePageEntity reads the view model's current value
     * directly.
     */
    fun forcePay(sku: Sku, sceneType: Int, forceSceneType: Int) {
        viewModel.getForcePageInfo(sku, sceneType, forceSceneType)
    }

    fun startPay(sku: Sku, payType: PayType?, showPayType: Boolean = false) {
        // Stored on the view model before the picker opens, because PayTypeFragment reads this
        // same view model.
        viewModel.selectedSku = sku
        viewModel.payType = payType
        // With showPayType true, a null payType is allowed because the picker makes the choice.
        // Without the picker, a null payType shows a toast and stops.
        if (showPayType) {
            showPayTypeDialog()
        } else {
            if (payType == null) {
                ToastUtil.show("当前无法完成支付，请稍后重试或联系客服")
                return
            }
            viewModel.startPay(sku, payType)
        }
    }

    fun startPayWithDefault(sku: Sku, payType: PayType? = null, showPayType: Boolean = false) {
        // mergePayType runs first so that payTypeList is settled before a default is picked.
        // Example: a list [A, B] with no payType gives startPay(sku, A, true), which opens the
        // picker. A list [A] pays with A directly unless showPayType is set. An empty list gives a
        // null payType, which shows the toast unless showPayType is set.
        sku.mergePayType()
        if (payType == null) {
            startPay(
                sku,
                sku.payTypeList.firstOrNull(),
                sku.payTypeList.size > 1 || showPayType
            )
        } else {
            startPay(sku, payType, showPayType)
        }
    }

    fun onPayResult(payInfo: PayInfo, cancel: Boolean) {
        // Records the cancel flag on the PayInfo and alerts only for real failures, not cancels.
        // It then republishes the PayInfo through the view model, and observeLifecycle relays it
        // to payInfoLiveData.
        payInfo.payCancel = cancel
        if (!cancel) {
            PayAlerter.alertPayMessage(payInfo.payType, "${payInfo.payType.getPayTypeCn()}支付失败", null)
        }
        viewModel.payInfoLiveData.value = payInfo
    }

    fun showPayTypeDialog() {
        // Reuses an existing picker found by its class-name tag. The isAdded check below keeps it
        // from being shown twice, while the flag and the page view are still sent on every call.
        var payTypeFragment =
            childFragmentManager.findFragmentByTag(PayTypeFragment::class.java.name)
        if (payTypeFragment == null) {
            payTypeFragment = PayTypeFragment.newInstance()
        } else {
            payTypeFragment = payTypeFragment as PayTypeFragment
        }
        payTypeDialogShown.value = true
        if (!payTypeFragment.isAdded) {
            payTypeFragment.show(childFragmentManager, PayTypeFragment::class.java.name)
        }
        PageViewEventBuilder.create(500030).sendPageview()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare View lets onViewCreated run and register the observers. The fragment is added
        // without a container, so this view is never laid out on screen.
        return View(requireContext())
    }

    override fun onResume() {
        super.onResume()
        Log.d("PayVirtualFragment", "onResume()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLifecycle()
    }

    companion object {
        /**
         * Looks up the fragment by its class-name tag, so repeated calls on the same
         * FragmentManager reuse one instance. commitAllowingStateLoss allows the add even after
         * state has been saved, but then the add can be lost if that state is restored.
         */
        fun getInstance(fragmentManager: FragmentManager): PayVirtualFragment {
            var payVirtualFragment = fragmentManager
                .findFragmentByTag(PayVirtualFragment::class.java.name) as? PayVirtualFragment
            if (payVirtualFragment == null) {
                payVirtualFragment = newInstance()
                fragmentManager
                    .beginTransaction()
                    .add(payVirtualFragment, PayVirtualFragment::class.java.name)
                    .commitAllowingStateLoss()
            }
            return payVirtualFragment
        }

        fun newInstance(): PayVirtualFragment {
            return PayVirtualFragment()
        }
    }
}
