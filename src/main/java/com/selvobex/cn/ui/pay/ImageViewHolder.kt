/*
 * Binds one ResourceImageEntity into an image row for BottomImageAdapter, doing all the work in
 * bindWithListener because bindData is empty. The view's aspect ratio is set from the image before
 * Glide loads the URL.
 */
package com.selvobex.cn.ui.pay

import extensions.throttleClick
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemImageBinding
import com.selvobex.cn.model.ResourceImageEntity
import com.selvobex.cn.ui.basic.BasicViewHolder

class ImageViewHolder(private val mAdapter: BottomImageAdapter, private val mBinding: ItemImageBinding) : BasicViewHolder<ResourceImageEntity>(mBinding) {
    override fun bindData(t: ResourceImageEntity, position: Int) {
    }

    override fun bindWithListener(t: ResourceImageEntity, position: Int, onClickListener: ((View, Any) -> Unit)?) {
        mBinding.ivImage.layoutParams.let {
            (it as ConstraintLayout.LayoutParams).dimensionRatio = t.image.dimensionRatio()
        }
        Glide.with(mBinding.root.context)
            .load(t.image.url)
            .into(mBinding.ivImage)
        // Taps on items whose toPay is not 1 do nothing; otherwise the callback receives the
        // clicked view and skuInfo.
        mBinding.root.throttleClick {
            if (t.toPay == 1) {
                onClickListener?.invoke(it, t.skuInfo)
            }
        }
    }
}
