/*
 * Binds one membership card per MemberDuration page of a banner. Each card is styled by
 * equityType, and its button and validity texts come from UserSession.currentUser. createView
 * inflates the card. bindView then resizes it for tablets, recolors the button gradient, picks the
 * images, wires the click to the payment screen and sets the texts. Expiry values are taken as
 * seconds and turned into milliseconds before mDateFormat formats them.
 */
package com.selvobex.cn.ui.pay.viewholder

import tracking.OnBoardingClickEvent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import banner.BannerViewLoader
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemVipCardBinding
import com.selvobex.cn.model.MemberDuration
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import java.text.DateFormat
import java.util.Date

class VipCardLoader(val mDateFormat: DateFormat) : BannerViewLoader() {

    override fun createView(parent: ViewGroup, viewType: Int): View {
        val binding = ItemVipCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    override fun bindView(targetView: View, t: Any, position: Int) {
        // Content of any other type leaves the card exactly as inflated or last bound.
        if (t !is MemberDuration) {
            return
        }
        val user = UserSession.currentUser
        val context = targetView.context
        val tvVipTime = targetView.findViewById<TextView>(R.id.tv_vip_time)
        val btnVip = targetView.findViewById<com.rendalor.ui.widget.AttributeTextView>(R.id.btn_vip)
        val ivVip = targetView.findViewById<ImageView>(R.id.iv_vip)
        val viewVip = targetView.findViewById<ImageView>(R.id.view_vip)

        (tvVipTime.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin is 2 dp on tablets and 12 dp on phones. Assigning layoutParams back
            // in also makes the view lay out again with the new value.
            topMargin = DimenUtil.dp(if (CommonUtil.isTablet()) {
                2
            } else {
                12
            })
        }.also { tvVipTime.layoutParams = it }

        (btnVip.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The button is 36 dp tall on tablets and 40 dp on phones.
            height = DimenUtil.dp(if (CommonUtil.isTablet()) {
                36
            } else {
                40
            })
        }.also { btnVip.layoutParams = it }

        (btnVip.background.mutate() as GradientDrawable).apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }.run {
            // Only equity types 1, 2 and 5 are styled here. Any other value leaves the colors and
            // images the view already has.
            when (t.equityType) {
                1 -> {
                    btnVip.setTextColor(ColorUtil.getColor(context, R.color.color_7D4318))
                    colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.color_FFDBAC),
                        ContextCompat.getColor(context, R.color.color_EDA16A)
                    )
                    // A lifetime member gets the lifetime icon and background instead of the
                    // regular ones.
                    ivVip.setImageResource(if (user.isForeverVip) R.drawable.ic_vip_forever else R.drawable.icon_profile_vip)
                    viewVip.setImageResource(if (user.isForeverVip) R.drawable.bg_profile_vip2 else R.drawable.bg_profile_vip)
                    // Type 1 picks the time text color from three cases: an active member, an
                    // expired member with a past end time, or a user who never had membership.
                    // Only the last case adds the trailing arrow.
                    if (user.isVip(t.equityType)) {
                        tvVipTime.setTextColor(ColorUtil.getColor(context.resources, R.color.color_FCCA8A))
                    } else {
                        if (user.vipEndTime() > 0) {
                            tvVipTime.setTextColor(ColorUtil.getColor(context.resources, R.color.color_C2C4CC))
                        } else {
                            tvVipTime.compoundDrawablePadding = DimenUtil.dp(4)
                            tvVipTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_user_vip_arrow, 0)
                            tvVipTime.setTextColor(ColorUtil.getColor(context.resources, R.color.color_FCCA8A))
                        }
                    }
                }
                2 -> {
                    btnVip.setTextColor(ColorUtil.getColor(context, R.color.color_F9D6AB))
                    colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.color_955217),
                        ContextCompat.getColor(context, R.color.color_67370B)
                    )
                    tvVipTime.setTextColor(ColorUtil.getColor(context, R.color.color_8B5832))
                    ivVip.setImageResource(R.drawable.icon_profile_select_vip)
                    viewVip.setImageResource(R.drawable.bg_profile_select_vip)
                }
                5 -> {
                    btnVip.setTextColor(ColorUtil.getColor(context, R.color.color_433A99))
                    colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.color_CAD0FF),
                    )
                    tvVipTime.setTextColor(ColorUtil.getColor(context, R.color.color_E8EAFF))
                    ivVip.setImageResource(R.drawable.icon_profile_yoga_vip)
                    viewVip.setImageResource(R.drawable.bg_profile_yoga_vip)
                }
            }
        }
        // A click records the login source, sends a click event and opens the payment scheme
        // screen with sourceType 3.
        val vipListener: () -> Unit = {
            LoginSourceRecorder.recordSource(50008)
            OnBoardingClickEvent.create(500017).setClickSourceUrl("立即解锁").send()
            context.startActivity(PaymentSchemeActivity.createIntent(context, PaymentIntentParams(
                sourceType = 3,
            )))
        }
        viewVip.throttleClick { vipListener() }
        viewVip.throttleClick { vipListener() }
        // The button is hidden only on the type 1 card for a lifetime member.
        if (user.isForeverVip && t.equityType == 1) {
            btnVip.visibility = View.GONE
        } else {
            btnVip.visibility = View.VISIBLE
        }
        // An active member sees the renew label, with either the lifetime text or the end date.
        // For example, an end time of 1,000 seconds becomes Date(1,000,000) ms.
        if (user.isVip(t.equityType)) {
            btnVip.text = "立即续费"
            if (user.isForeverVip && t.equityType == 1) {
                tvVipTime.text = "会员永久有效"
            } else {
                tvVipTime.text = "有效期至${mDateFormat.format(Date(user.vipEndTime(t.equityType) * 1000))}"
            }
        } else {
            // This checks the end time for this equity type, which the text below also formats.
            if (user.vipEndTime(t.equityType) > 0) {
                btnVip.text = "立即续费"
                tvVipTime.text = "会员已于${mDateFormat.format(Date(user.vipEndTime(t.equityType) * 1000))}过期"
            } else {
                btnVip.text = "立即解锁"
                tvVipTime.text = "开启专属定制计划"
                // Letter spacing is in ems and is set only in this branch.
                tvVipTime.letterSpacing = 0.3f
            }
        }
    }
}
