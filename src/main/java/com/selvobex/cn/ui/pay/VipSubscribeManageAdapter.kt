/*
 * Adapter that shows each of the user's subscriptions as a card. All rendering happens in
 * bindWithListener, so rows depend on the bind path that passes a listener. The refund text and
 * the refund icon both hand the subscription to that listener, and the service button logs a click
 * event and opens the customer center. Each card also carries a dot indicator sized to the whole
 * list and set to its own position.
 */
package com.selvobex.cn.ui.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import extensions.ColorUtil
import extensions.dp
import extensions.throttleClick
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemSubscribeManageInfoBinding
import com.selvobex.cn.model.SubscriptionEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.util.CommonUtil
import tracking.OnBoardingClickEvent

class VipSubscribeManageAdapter: BasicAdapter<SubscriptionEntity.UserSubscribe>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<SubscriptionEntity.UserSubscribe> {
        val binding = ItemSubscribeManageInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InnerViewHolder(binding)
    }

    inner class InnerViewHolder(val mBinding: ItemSubscribeManageInfoBinding): BasicViewHolder<SubscriptionEntity.UserSubscribe>(mBinding) {

        override fun bindData(
            t: SubscriptionEntity.UserSubscribe,
            position: Int
        ) {

        }

        override fun bindWithListener(
            t: SubscriptionEntity.UserSubscribe,
            position: Int,
            onClickListener: ((View, Any) -> Unit)?
        ) {
            mBinding.apply {
                tvProductName.text = t.name
                tvProductPrice.text = t.price
                tvAutoPayType.text = t.payTypeDesc
                tvNextAutoPayTime.text = t.nextChargingDate
                // The refund text and icon report the same subscription, so the caller handles
                // both in one place.
                tvRefund.throttleClick {
                    onClickListener?.invoke(it, t)
                }
                ivRefund.throttleClick {
                    onClickListener?.invoke(it, t)
                }
                // The state label is the same opened text for every row, whatever t holds.
                tvSubscriptionState.text = context.getString(R.string.VIP_HAS_OPENED)
                tvServer.throttleClick {
                    OnBoardingClickEvent.create(500029)
                        .setClickSourceUrl("联系客服")
                        .send()
                    launchIntent(CustomerCenterActivity.Launcher.createIntent(context))
                }
                // The gift card section appears only when the subscription has benefits and the
                // compliance switch is off; otherwise it is removed from layout.
                if (t.availableBenefitsList() && !CommonUtil.isComplianceSwitchOn()) {
                    clGiftCardContent.visibility = View.VISIBLE
                    vipCardSubscribe.bindBenefits(t.benefitsList)
                } else {
                    clGiftCardContent.visibility = View.GONE
                }
                bannerIndicator.apply {
                    setStyle(0)
                    setIndicatorSize(3.dp.toFloat(), 3.dp.toFloat())
                    setIndicatorColor(
                        ColorUtil.getColor(this@InnerViewHolder.context, R.color.color_FCCA8A),
                        ColorUtil.getColor(this@InnerViewHolder.context, R.color.black_20)
                    )
                    // There is one dot per adapter item, with this row's position highlighted. For
                    // example, position 1 of three subscriptions lights the second of three dots.
                    setCount(this@VipSubscribeManageAdapter.itemCount)
                    setCurrent(position)
                }
            }
        }
    }
}
