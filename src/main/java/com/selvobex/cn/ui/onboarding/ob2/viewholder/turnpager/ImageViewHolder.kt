/*
 * Shows one full-width image chosen by gender, with its height set so the image keeps its aspect
 * ratio.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemOb2End2ImageBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel

class ImageViewHolder(private val binding: ItemOb2End2ImageBinding, private val viewModel: Ob2ViewModel) :
    BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        val img = if (viewModel.isNotFirstGender()) t.imgFemale else t.imgMale
        // Height is screen width * h / w in integers: a 1080 px wide screen and a 750x1500 image
        // give 2160. A zero width throws, and the params are changed in place rather than
        // reassigned.
        binding.ivImage.layoutParams.height = resources.displayMetrics.widthPixels * img.height / img.width
        Glide.with(context).load(img.url).into(binding.ivImage)
    }
}
