/*
 * Displays one to three membership benefit cards, choosing between a single-card layout and a
 * multi-card row by list size. bindBenefits always makes the view visible, then toggles the clOne
 * and clMore containers and fills each slot's label and image. Entries past the third are ignored.
 * Labels built from a day count go through setVipText, which colors the count and the following 天
 * with the highlight color.
 */
package com.selvobex.cn.widget

import extensions.ColorUtil
import extensions.DimenUtil
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewVipCardSubscribeBinding
import com.selvobex.cn.model.BenefitsItem

@StabilityInferred(parameters = 0)
class VipCardSubscribeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewVipCardSubscribeBinding

    init {
        // Inflating with attachToRoot true returns this view, so bind finds the layout's children
        // inside it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_vip_card_subscribe, this, true)
        binding = ViewVipCardSubscribeBinding.bind(inflate)
    }

    fun bindBenefits(list: List<BenefitsItem>) {
        visibility = View.VISIBLE
        if (list.size == 1) {
            binding.clMore.visibility = View.GONE
            binding.clOne.visibility = View.VISIBLE
            val item = list[0]
            // A non-empty awardName shows the named award, with its image loaded by Glide from
            // awardImg.url. Otherwise the single card uses the day-count label and the local resId
            // drawable.
            if (item.awardName.isNotEmpty()){
                binding.tvVipAlone.text = item.awardName
                Glide.with(binding.ivVipCardAlone).load(item.awardImg.url).dontAnimate().into(binding.ivVipCardAlone)
            }else{
                setVipText(
                    binding.tvVipAlone,
                    "${item.awardValue}天${item.text}"
                )
                binding.ivVipCardAlone.setImageResource(item.resId)
            }
        } else if (list.size == 2) {
            binding.clMore.visibility = View.VISIBLE
            binding.clOne.visibility = View.GONE
            // Hides the third slot and ivAdd2, and sets the first card to a packed chain with a 50
            // dp end margin so the two remaining cards sit together.
            binding.ivAdd2.visibility = View.GONE
            binding.tvVip3.visibility = View.GONE
            binding.ivVipCard3.visibility = View.GONE
            val item1 = list[0]
            val item2 = list[1]
            setVipText(
                binding.tvVip1,
                "${item1.awardValue}天${item1.text}"
            )
            binding.ivVipCard1.setImageResource(item1.resId)
            setVipText(
                binding.tvVip2,
                "${item2.awardValue}天${item2.text}"
            )
            binding.ivVipCard2.setImageResource(item2.resId)
            val layoutParams = binding.ivVipCard1.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            layoutParams.marginEnd = DimenUtil.dp(50)
            binding.ivVipCard1.layoutParams = layoutParams
        } else if (list.size >= 3) {
            binding.clMore.visibility = View.VISIBLE
            binding.clOne.visibility = View.GONE
            // Shows the third slot again, because an earlier two-item bind of the same view may
            // have hidden it.
            binding.ivAdd2.visibility = View.VISIBLE
            binding.tvVip3.visibility = View.VISIBLE
            binding.ivVipCard3.visibility = View.VISIBLE
            val item1 = list[0]
            val item2 = list[1]
            val item3 = list[2]
            setVipText(
                binding.tvVip1,
                "${item1.awardValue}天${item1.text}"
            )
            binding.ivVipCard1.setImageResource(item1.resId)
            setVipText(
                binding.tvVip2,
                "${item2.awardValue}天${item2.text}"
            )
            binding.ivVipCard2.setImageResource(item2.resId)
            setVipText(
                binding.tvVip3,
                "${item3.awardValue}天${item3.text}"
            )
            binding.ivVipCard3.setImageResource(item3.resId)
        } else {
            binding.clMore.visibility = View.GONE
            binding.clOne.visibility = View.GONE
        }
    }

    fun setVipText(textView: TextView, text: String) {
        val span = SpannableString(text)
        // The span runs from the start up to and including the first 天. Example: an awardValue of
        // 30 gives a label starting "30天", so characters 0 to 2 are colored and the rest keep the
        // view's own color.
        span.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(textView.context, R.color.color_F15047)),
            0,
            text.indexOf("天") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = span
    }
}
