/*
 * Inflates ItemOrderBinding for each row and passes the adapter itself into every OrderViewHolder.
 */
package com.selvobex.cn.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemOrderBinding
import com.selvobex.cn.model.OrderEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class OrderAdapter : BasicAdapter<OrderEntity>() {
    /**
     * Defaults to 1, but GeneralOrderFragment overwrites it before attaching the adapter.
     */
    var pageType = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<OrderEntity> {
        return OrderViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }
}
