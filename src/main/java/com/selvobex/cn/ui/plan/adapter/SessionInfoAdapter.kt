/*
 * Shows a list of images, each at its own aspect ratio. The holder sets the ImageView's
 * ConstraintLayout ratio from the Image, and only then does Glide load the url into it.
 */
package com.selvobex.cn.ui.plan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemImageBinding
import com.selvobex.cn.model.Image
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class SessionInfoAdapter() :
    BasicAdapter<Image>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<Image> {
        return ImageViewHolder(
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    internal class ImageViewHolder(mBinding: ItemImageBinding) :
        BasicViewHolder<Image>(mBinding) {
        val binding: ItemImageBinding

        init {
            binding = mBinding
        }

        override fun bindData(t: Image, position: Int) {
            (binding.ivImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                t.dimensionRatio()
            // The ratio is changed on the existing params object before the load starts, so the
            // view takes the image's shape the next time it is laid out.
            Glide.with(binding.root.context)
                .load(t.url)
                .into(binding.ivImage)
        }
    }
}
