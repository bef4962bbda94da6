/*
 * Adapter that shows PayType choices. Each row is inflated from ItemPayTypeFragmentBinding and
 * handled by a PayTypeViewHolder, which also receives this adapter.
 */
package com.selvobex.cn.ui.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemPayTypeFragmentBinding
import com.selvobex.cn.model.PayType
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class PayTypeAdapter: BasicAdapter<PayType>() {

    /**
     * Index of the selected row; it starts at 0, the first item.
     */
    var selectedPosition = 0
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<PayType> {
        val binding = ItemPayTypeFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PayTypeViewHolder(this, binding)
    }
}
