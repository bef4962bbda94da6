/*
 * Callback that receives the Sku a user has picked.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.model.Sku

interface SkuSelectListener {
    fun onSkuSelected(selectSku: Sku)
}
