/*
 * Binds one OrderEntity into a list row, branching on the owning adapter's pageType. Value 1 is
 * order mode: tapping the row opens OrderDetailsActivity with the item, and the invoice button is
 * hidden. Any other value is invoice mode: row taps do nothing, and the invoice button is shown or
 * hidden by invoiceSwitch. In invoice mode the button is labelled by invoiceStatus and opens the
 * invoicing web page for the order.
 */
package com.selvobex.cn.ui.order

import extensions.DimenUtil
import extensions.floatToTrimZero
import extensions.throttleClick
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ItemOrderBinding
import com.selvobex.cn.model.OrderEntity
import com.selvobex.cn.R
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import tracking.OnBoardingClickEvent

class OrderViewHolder(
    private val binding: ItemOrderBinding, val orderAdapter: OrderAdapter
) : BasicViewHolder<OrderEntity>(binding) {

    override fun bindData(item: OrderEntity, position: Int) {
        binding.tvTitle.text = item.productName
        // payTime is treated as seconds and turned into milliseconds before formatting.
        binding.tvPayTime.text = context.getString(R.string.pay_time_str, CommonUtil.formatTime(item.payTime * 1000))
        binding.tvSum.text = "￥" + item.payAmount.toString().floatToTrimZero()
        // Replaces the listener on every bind; pageType is checked when the row is tapped, not
        // when it is bound.
        binding.root.throttleClick {
            if (orderAdapter.pageType == 1) {
                OnBoardingClickEvent.create(500046).send()
                context.startActivity(OrderDetailsActivity.createIntent(context, item))
            }
        }
        if (orderAdapter.pageType == 1) {
            binding.tvInvoice.visibility = View.GONE
        } else {
            // Only invoiceSwitch 1 hides the button; any other value shows it.
            binding.tvInvoice.visibility = if (item.invoiceSwitch == 1) View.GONE else View.VISIBLE
            // Width 0 with start and end constraints makes the pay time fill the space between the
            // parent and the invoice button, with a 20dp start margin, so it does not run under
            // the button.
            val layoutParams = binding.tvPayTime.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 0
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToStart = binding.tvInvoice.id
            layoutParams.marginStart = DimenUtil.dp(20)
            binding.tvPayTime.layoutParams = layoutParams
            // Status 0 picks the first label and any other status picks the second; the click
            // event below reports whichever label is shown.
            binding.tvInvoice.text = if (item.invoiceStatus == 0) "申请开票" else "发票详情"
            binding.tvInvoice.throttleClick {
                OnBoardingClickEvent.create(500081).setPageInfo(item.orderId).setClickSourceUrl(binding.tvInvoice.text.toString()).send()
                // Opens the invoicing URL built from the orderId, with needBar set to false.
                WebNavigator.openWebPage(context, UrlBuilder.invoicingUrl(item.orderId), needBar = false)
            }
        }
    }
}
