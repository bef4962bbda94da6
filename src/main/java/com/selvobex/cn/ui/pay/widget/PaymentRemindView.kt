/*
 * Shows a dismissible reminder bar for an unpaid order, with an optional countdown, in one of two
 * modes chosen by show(): mode 1 is the OB countdown bar, any other value is the home no-pay
 * reminder. show() stores the mode in remindType, sends a view event, starts or hides the
 * countdown and installs the bar's click handler. The close button and launchPayment read
 * remindType to choose the tracking key, how the dismissal is saved and which source code is
 * recorded, so show() should run before either is used.
 */
package com.selvobex.cn.ui.pay.widget

import extensions.throttleClick
import cache.CacheStore
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewPaymentRemindBinding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.pay.PaymentCountDownManager
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import tracking.AdEventBuilder

class PaymentRemindView : ConstraintLayout {

    companion object

    private lateinit var binding: ViewPaymentRemindBinding

    private val obTrackKey = "OB_倒计时小条"
    private val homeTrackKey = "D_OB流程_首页倒计时小条(提交订单但未支付)"

    // 1: OB countdown bar, otherwise the home reminder for an unpaid order
    private var remindType = 1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToRoot true returns this view, so binding works directly on this
        // layout.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_payment_remind, this, true)
        binding = ViewPaymentRemindBinding.bind(inflate)
        // Each mode saves its dismissal differently: mode 1 stores a flag whose key starts with
        // the current user's uid, so it applies per user; the other mode saves the no-pay state
        // through PaymentCountDownManager.
        binding.ivClose.throttleClick {
            Config.complianceChecked = true
            AdEventBuilder.create().setAdPosition(if (remindType == 1) obTrackKey else homeTrackKey)
                .sendClose()
            if (remindType == 1) {
                CacheStore.put(UserSession.getCurrentUser().uid + "payment_remind_close", true)
            } else {
                PaymentCountDownManager.saveNoPayState()
            }
            hide()
        }
    }

    /**
     * A non-zero sourceType wins as the recorded login source; otherwise a fixed code per mode is
     * used. The payment page opens only if ensureLoggedIn returns true, but the click event is
     * sent either way.
     */
    private fun launchPayment(
        pageId: String = "",
        sourceType: Int = 0,
        sourceId: String = ""
    ) {
        if (sourceType != 0) {
            LoginSourceRecorder.recordSource(sourceType, sourceId)
        } else {
            if (remindType == 1) {
                LoginSourceRecorder.recordSource(50004)
            } else {
                LoginSourceRecorder.recordSource(50020)
            }
        }
        AdEventBuilder.create().setAdPosition(if (remindType == 1) obTrackKey else homeTrackKey)
            .sendClick()
        if (UserSession.ensureLoggedIn(context)) {
            val paymentIntentParams = PaymentIntentParams(
                paymentId = pageId
            )
            val intent = PaymentSchemeActivity.createIntent(context, paymentIntentParams)
            context.startActivity(intent)
        }
    }

    fun hide() {
        // GONE removes the bar from layout rather than leaving an empty space.
        visibility = View.GONE

    }

    fun show(type: Int = 1, callback: ((Sku) -> Unit)? = null) {
        // When the compliance switch is on, nothing happens, not even the remindType update, so a
        // later close or click still uses the previous mode.
        if (CommonUtil.isComplianceSwitchOn()) return
        remindType = type
        AdEventBuilder.create().setAdPosition(if (remindType == 1) obTrackKey else homeTrackKey)
            .sendView()
        visibility = View.VISIBLE
        if (remindType == 1) {
            // The two modes check different expiry flags but take the remaining time from the same
            // getRemainingWaitMillis.
            if (!PaymentCountDownManager.isCountDownExpired()) {
                binding.viewCountDown.visibility = View.VISIBLE
                binding.viewCountDown.start(PaymentCountDownManager.getRemainingWaitMillis())
                // When the countdown cancels, only the timer is hidden and the bar stays visible.
                binding.viewCountDown.setOnCancelAction {
                    binding.viewCountDown.visibility = View.GONE
                }
            } else {
                binding.viewCountDown.visibility = View.GONE
            }
            throttleClick {
                launchPayment()
            }
        } else {
            if (!PaymentCountDownManager.isNoPayCountDownExpired()) {
                binding.viewCountDown.visibility = View.VISIBLE
                binding.viewCountDown.start(PaymentCountDownManager.getRemainingWaitMillis())
                binding.viewCountDown.setOnCancelAction {
                    binding.viewCountDown.visibility = View.GONE
                }
            } else {
                binding.viewCountDown.visibility = View.GONE
            }
        }
        binding.ivIcon.setImageResource(if (remindType == 1) R.drawable.icon_payment_remind else R.drawable.icon_ob_no_pay_remind)
        throttleClick {
            val noPaySkuEntity = PaymentCountDownManager.getNoPaySku()
            val sourceId = noPaySkuEntity?.sku?.skuExtraEntity?.sourceId ?: ""
            val sourceType = noPaySkuEntity?.sku?.skuExtraEntity?.sourceType ?: 0
            val payTipToPayment =
                CacheStore.get<Int?>("pay_tip_to_payment", Int::class.java)
            // Unset or 1: go straight to the payment page
            val targetLink = payTipToPayment ?: 1
            if (targetLink == 1) {
                launchPayment(noPaySkuEntity?.pageId ?: "", sourceType, sourceId)
            } else {
                var allDataPage = false
                if (noPaySkuEntity != null) {
                    // obType 1 and 4 both read the old-user page switch. Any other obType, or a
                    // null entity, leaves allDataPage false.
                    when (noPaySkuEntity.obType) {
                        1 -> allDataPage =
                            CommonUtil.isJlOldUserPageOn()

                        2 -> allDataPage =
                            CommonUtil.isJlNewUserObPageOn()

                        3 -> allDataPage =
                            CommonUtil.isJlUninstallPageOn()

                        4 -> allDataPage =
                            CommonUtil.isJlOldUserPageOn()
                    }
                }
                // The callback gets the SKU only when the entity exists, its SKU is available and
                // the matching page switch is off. For example, obType 2 with the new-user switch
                // on opens the payment page even if the SKU is available.
                if (noPaySkuEntity != null && noPaySkuEntity.sku.available() && !allDataPage) {
                    LoginSourceRecorder.recordSource(sourceType, sourceId)
                    // If no callback was passed, the source is still recorded but nothing else
                    // happens.
                    callback?.invoke(noPaySkuEntity.sku)
                } else {
                    launchPayment(
                        noPaySkuEntity?.pageId ?: "",
                        sourceType,
                        sourceId
                    )
                }
            }
        }
    }

}
