/*
 * Fills one membership card from a MemberDuration item and the signed-in user taken from
 * UserSession. The item's equityType picks the card's text colours, button gradient and images.
 * The user's membership state for that type then picks the button label and the expiry text. The
 * button and the action image both open the payment screen through one shared handler. All of this
 * happens in bindWithListener, not bindData.
 */
package com.selvobex.cn.ui.main.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemVipCardBinding
import com.selvobex.cn.model.MemberDuration
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tracking.OnBoardingClickEvent
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.CommonUtil
import extensions.throttleClick
import extensions.getColorCompat
import extensions.dp

class VipCardViewHolder(val mBinding: ItemVipCardBinding) :
    BasicViewHolder<MemberDuration>(mBinding) {
    /**
     * Formats expiry timestamps as year-month-day; one instance per holder, reused on every bind.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    override fun bindData(item: MemberDuration, position: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun bindWithListener(
        item: MemberDuration,
        position: Int,
        listener: ((View, Any) -> Unit)?
    ) {
        val user = UserSession.currentUser
        // Tablets get a smaller gap above the expiry text and a shorter button; both values are
        // set again on every bind, so a recycled holder matches the current device.
        mBinding.tvVipTime.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = if (CommonUtil.isTablet()) 2.dp else 12.dp
        }
        mBinding.btnVip.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = if (CommonUtil.isTablet()) 36.dp else 40.dp
        }
        // The button's own background is recoloured in place, so it has to be a GradientDrawable
        // or this cast throws; the left-to-right orientation applies to the colour pair set in the
        // branches below.
        val backgroundDrawable = mBinding.btnVip.background as GradientDrawable
        backgroundDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // Only equityType 1, 2 and 5 are styled here; any other value leaves the colours and
        // images from the previous bind.
        when (item.equityType) {
            1 -> {
                mBinding.btnVip.setTextColor(context.getColorCompat(R.color.color_555DFD))
                backgroundDrawable.colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_F1FCE8),
                    ContextCompat.getColor(context, R.color.color_B2B4BB)
                )
                // On a type-1 card, forever members get the forever artwork and everyone else gets
                // the basic artwork.
                mBinding.ivVip.setImageResource(
                    if (user.isForeverVip) R.drawable.bg_vip_card_forever else R.drawable.bg_vip_card_basic
                )
                mBinding.viewVip.setImageResource(
                    if (user.isForeverVip) R.drawable.ic_vip_action_forever else R.drawable.ic_vip_action_basic
                )
                // Active members and users who never joined share color_DFF6C4; only a user with a
                // recorded end time (vipEndTime() > 0) and no active type-1 membership gets
                // color_836DFE.
                if (user.isVip(item.equityType)) {
                    mBinding.tvVipTime.setTextColor(ContextCompat.getColorStateList(context, R.color.color_DFF6C4))
                } else if (user.vipEndTime() > 0) {
                    mBinding.tvVipTime.setTextColor(ContextCompat.getColorStateList(context, R.color.color_836DFE))
                } else {
                    mBinding.tvVipTime.setTextColor(ContextCompat.getColorStateList(context, R.color.color_DFF6C4))
                }
            }

            2 -> {
                mBinding.btnVip.setTextColor(context.getColorCompat(R.color.color_D83508))
                backgroundDrawable.colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_60CFA5_20),
                    ContextCompat.getColor(context, R.color.color_3CADFF)
                )
                mBinding.ivVip.setImageResource(R.drawable.bg_vip_card_type2)
                mBinding.viewVip.setImageResource(R.drawable.ic_vip_action_type2)
                mBinding.tvVipTime.setTextColor(context.getColorCompat(R.color.color_5F391B))
            }

            5 -> {
                mBinding.btnVip.setTextColor(context.getColorCompat(R.color.color_333333))
                backgroundDrawable.colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.vip_card_type5_start),
                    ContextCompat.getColor(context, R.color.color_8C4F18)
                )
                mBinding.tvVipTime.setTextColor(context.getColorCompat(R.color.color_AE0B0B))
                mBinding.ivVip.setImageResource(R.drawable.bg_vip_card_type5)
                mBinding.viewVip.setImageResource(R.drawable.ic_vip_action_type5)
            }
        }

        // Records a login source, sends a click event, then opens PaymentSchemeActivity with
        // sourceType 8 for equityType 5 and 3 for every other type.
        val vipListener : () -> Unit = {
            LoginSourceRecorder.recordSource(50008)
            OnBoardingClickEvent.create(500017)
                .setClickSourceUrl("立即解锁")
                .send()
            launchIntent(
                PaymentSchemeActivity.createIntent(
                    context,
                    PaymentIntentParams(sourceType = if (item.equityType == 5) 8 else 3)
                )
            )
        }
        // The button and the action image both call the same handler.
        mBinding.btnVip.throttleClick {
            vipListener.invoke()
        }
        mBinding.viewVip.throttleClick {
            vipListener.invoke()
        }
        // Only a forever member looking at a type-1 card loses the button; every other case makes
        // it visible again, which a recycled holder needs.
        if (user.isForeverVip && item.equityType == 1) {
            mBinding.btnVip.visibility = View.GONE
        } else mBinding.btnVip.visibility = View.VISIBLE
        // Three states, checked in order: active for this type, lapsed (some end time recorded),
        // or never a member. The end time is in seconds and the 1000L literal makes the product a
        // Long in milliseconds for Date; for example, 86400 becomes 86400000 ms.
        if (user.isVip(item.equityType)) {
            mBinding.btnVip.text = "立即续费"
            if (user.isForeverVip && item.equityType == 1) {
                mBinding.tvVipTime.text = "会员永久有效"
            } else {
                mBinding.tvVipTime.text =
                    "会员有效期至${dateFormat.format(Date(user.vipEndTime(item.equityType) * 1000L))}"
            }

        } else if (user.vipEndTime() > 0) {
            mBinding.btnVip.text = "立即续费"
            mBinding.tvVipTime.text =
                "会员已于${dateFormat.format(Date(user.vipEndTime(item.equityType) * 1000L))}过期"
        } else {
            mBinding.btnVip.text = "立即解锁"
            mBinding.tvVipTime.text = "开启专属定制计划"
        }

    }

}
