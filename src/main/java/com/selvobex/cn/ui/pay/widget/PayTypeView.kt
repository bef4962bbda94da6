/*
 * A pay-type picker that shows a vertical list of pay types with a checkbox, icon and name, and
 * lets the user tick exactly one. bindPayTypes decides whether the picker is shown at all: it
 * stays hidden for an empty or single-entry list and shows the list only for two or more entries.
 * The choice is kept in each PayType's own selected flag rather than in the view. A row click
 * updates both the adapter's items and the bound list, then redraws every row.
 */
package com.selvobex.cn.ui.pay.widget

import extensions.ColorUtil
import extensions.throttleClick
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemPayTypeBinding
import com.selvobex.cn.databinding.ViewPayTypeBinding
import com.selvobex.cn.model.PayType
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class PayTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var adapter: InnerAdapter
    private lateinit var binding: ViewPayTypeBinding
    /**
     * Holds the list from the last bind that had two or more entries; row clicks write selected
     * flags here as well as on the adapter's items.
     */
    private var payTypes: List<PayType> = ArrayList()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_pay_type, this, true)
        binding = ViewPayTypeBinding.bind(view)
        adapter = InnerAdapter()
        // Nested scrolling is turned off, so the list does not pass scroll events on to an
        // enclosing scrolling parent.
        binding.payRecyclerView.isNestedScrollingEnabled = false
        binding.payRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.payRecyclerView.adapter = adapter
    }

    fun bindPayTypes(payTypeList: List<PayType>) {
        // An empty list only hides the view; payTypes and the adapter keep whatever they held
        // before.
        if (payTypeList.isEmpty()) {
            visibility = GONE
            return
        }
        // With only one pay type there is nothing to choose: keep the view hidden and select it
        if (payTypeList.size == 1) {
            visibility = GONE
            // The flag is set on the caller's own object, so the caller can read the choice right
            // away; payTypes is not updated here.
            payTypeList.first().selected = true
            return
        }
        visibility = VISIBLE
        payTypes = payTypeList
        adapter.replaceAll(payTypeList)
        requestLayout()
    }

    inner class InnerAdapter : BasicAdapter<PayType>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BasicViewHolder<PayType> {
            val binding = ItemPayTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

    }

    inner class ViewHolder(private val binding: ItemPayTypeBinding) :
        BasicViewHolder<PayType>(binding) {
        override fun bindData(data: PayType, position: Int) {
            binding.checkBox.isChecked = data.selected
            binding.ivPay.setImageResource(data.icon)
            binding.tvPay.text = ColorUtil.getString(resources, data.name)
            // The listener is set again on every bind, so it always captures the item currently
            // shown in this row.
            itemView.throttleClick {
                // Each item is compared with == against the tapped one. Tapping the second of
                // three rows leaves the flags false, true, false; notifyDataSetChanged then
                // rebinds all rows so the checkboxes match.
                adapter.getDisplayItems().forEach { it.selected = it == data }
                payTypes.forEach { it.selected = it == data }
                adapter.notifyDataSetChanged()
            }

        }
    }
}
