/*
 * Sizes an image row to the screen width minus 40dp while keeping the image's aspect ratio, then
 * loads the picture through Glide with a placeholder and rounded corners.
 */
package com.selvobex.cn.ui.customer

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemQuestionImageBinding
import com.selvobex.cn.model.Image
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.getColorCompat
import extensions.dp
import app.image.transform.RoundedCornersTransform

class QuestionImageViewHolder(private val binding: ItemQuestionImageBinding) : BasicViewHolder<Image>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(image: Image, position: Int) {
        val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        // At 1080px and density 3 this is 1080 - 120 = 960px.
        val screenWidth = resources.displayMetrics.widthPixels - resources.dp(40f)
        params.width = screenWidth.toInt()
        // The height follows the image ratio; an 800x600 image at 960px wide gets 960 * 600 / 800
        // = 720px.
        params.height = (screenWidth * image.height / image.width).toInt()
        params.dimensionRatio = "${image.width}:${image.height}"
        binding.imageView.layoutParams = params

        // The transform rounds the corners by 8dp and draws a 0.5dp border in the color_EAEAEA
        // color.
        Glide.with(context)
            .load(image.url)
            .placeholder(R.drawable.placeholder)
            .transform(RoundedCornersTransform(resources.dp(8f), resources.getColorCompat(R.color.color_EAEAEA), resources.dp(.5f)))
            .into(binding.imageView)
    }



}
