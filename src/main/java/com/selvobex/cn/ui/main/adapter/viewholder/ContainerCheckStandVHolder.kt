/*
 * Binds a cashier card that promotes one of two memberships, chosen by the group's
 * isSelectContainer flag. bindData styles the card, loads the icon and rounded background through
 * Glide, and fills the button and validity text from UserSession. Tapping the banner records a
 * login source, sends a click event and routes to the banner link. onItemBound sends the same
 * event as a view, and the event reads the button's current text, so it reports whatever bindData
 * last wrote there. setContainerAlpha lets outside scroll code fade the overlay that bindData left
 * visible.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemContainerCheckStandBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.TopBannerEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import tracking.AdEventBuilder
import java.text.SimpleDateFormat
import java.util.Date

class ContainerCheckStandVHolder(
    private val binding: ItemContainerCheckStandBinding,
    private val dateFormat: SimpleDateFormat
) : BasicViewHolder<ContainGroupEntity>(binding) {

    /**
     * 一个卡片两个素材，所以这个变量用于标识当前绑定的是哪个素材
     */
    private var currentContainer: ContainGroupEntity? = null

    override fun bindData(t: ContainGroupEntity, position: Int) {
        // Stored so that setContainerAlpha, called later from outside, knows which overlay this
        // item shows.
        currentContainer = t
        (t.innerData as? TopBannerEntity)?.let { topBanner ->
            binding.vipView.throttleClick {
                // Records one of two source codes, chosen by the same flag, before the click event
                // is sent and the link is opened.
                LoginSourceRecorder.recordSource(if (t.isSelectContainer) 50048 else 50050)
                buildTrackingEvent(t)?.sendClick()
                Router.navigate(context, topBanner.link)
            }
            if (!t.isSelectContainer) {
                binding.fakerLeft.visibility = View.VISIBLE
                binding.fakerRight.visibility = View.GONE
                binding.vipTime.setTextColor(ColorUtil.getColor(context, R.color.color_E8EAFF))
                binding.vipButton.setTextColor(ColorUtil.getColor(context, R.color.color_433A99))
                // The colours change only when the background is a GradientDrawable; other
                // drawables keep their look, and a failure in setColors is only printed.
                if (binding.vipButton.background is GradientDrawable) {
                    val gd = binding.vipButton.background as GradientDrawable
                    try {
                        gd.setColors(intArrayOf(ColorUtil.getColor(context, R.color.white), ColorUtil.getColor(context, R.color.color_CAD0FF)))
                        binding.vipButton.background = gd
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding.fakerLeft.visibility = View.GONE
                binding.fakerRight.visibility = View.VISIBLE
            }
            Glide.with(DanceFitApp.app)
                .load(if (t.isSelectContainer) R.drawable.icon_profile_select_vip else R.drawable.icon_profile_yoga_vip).into(binding.vipIcon)
            Glide.with(DanceFitApp.app).load(if (t.isSelectContainer) R.drawable.ic_check_stand_bg_famous_teacher else R.drawable.ic_check_stand_bg_yoga)
                .transform(CenterCrop(),
                    RoundedCorners(DimenUtil.dp(12))
                ).into(binding.vipView)
            if (t.isSelectContainer) {
                // The renewal label and the expiry date appear only when ensureLoggedIn and the
                // membership check both pass; otherwise the purchase label and a fixed tagline are
                // shown.
                if (UserSession.ensureLoggedIn() && UserSession.hasVipTwo()) {
                    binding.vipButton.text = "立即续费"
                    binding.vipTime.text =
                        "会员有效期至${dateFormat.format(Date(UserSession.currentUser.vipEndTime(2) * 1000L))}"
                } else {
                    binding.vipButton.text = "立即购买"
                    binding.vipTime.text = "无限畅练所有名师好课"
                }
            } else {
                if (UserSession.ensureLoggedIn() && UserSession.hasVipFive()) {
                    binding.vipButton.text = "立即续费"
                    binding.vipTime.text =
                        "会员有效期至${dateFormat.format(Date(UserSession.currentUser.vipEndTime(5) * 1000L))}"
                } else {
                    binding.vipButton.text = "立即购买"
                    binding.vipTime.text = "无限畅练所有瑜伽好课"
                }
            }
        }
    }

    /**
     * Returns null when innerData is not a TopBannerEntity, so both callers skip sending. The ad
     * position follows the same flag as the card style.
     */
    private fun buildTrackingEvent(t: ContainGroupEntity): AdEventBuilder? {
        return (t.innerData as? TopBannerEntity)?.let { topBanner ->
            AdEventBuilder.create()
                .setAdPosition(if (t.isSelectContainer) "D_名师带练收银台" else "D_气质提升收银台")
                .setClickSourceType(topBanner.link.linkType.toString())
                .setClickSourceUrl(binding.vipButton.text.toString())
        }
    }

    fun getRootTop(): Int = binding.root.top
    fun getBannerHeight(): Int = binding.vipView.height

    override fun onItemBound(
        data: ContainGroupEntity,
        position: Int
    ) {
        buildTrackingEvent(data)?.sendView()
    }

    /**
     * Only a bound group that is not a select container fades fakerLeft; a select group, or no
     * bound group yet, fades fakerRight.
     */
    fun setContainerAlpha(alpha: Float) {
        if (currentContainer?.isSelectContainer == false) {
            binding.fakerLeft.alpha = alpha
        } else {
            binding.fakerRight.alpha = alpha
        }
    }
}
