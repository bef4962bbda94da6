/*
 * Fills a horizontal container header from a ContainGroupEntity in one of two layouts. An empty
 * belowImg selects the text layout, with the title, a tag view and an optional icon. Any other
 * belowImg hides those views and loads the title and background images through Glide.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerHorBinding
import com.selvobex.cn.model.ContainGroupEntity
import extensions.DimenUtil
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

fun ItemContainerHorBinding.bind(t: ContainGroupEntity) {
    headTitle.text = t.title
    if (t.belowImg.isEmpty()) {
        headTitle.visibility = View.VISIBLE
        viewTag.visibility = View.VISIBLE
        bgImage.visibility = View.GONE
        titleImage.visibility = View.GONE
        titleIcon.visibility = if (t.bgNameImg.isNotEmpty()) View.VISIBLE else View.GONE
        // Color.parseColor throws on a malformed "#" string such as "#12", so the catch falls back
        // to color_333333; a value without "#" skips parsing and uses that color directly.
        try {
            val bgNameColor = t.bgNameColor
            headTitle.setTextColor(
                if (bgNameColor.startsWith("#")) Color.parseColor(bgNameColor) else ContextCompat.getColor(
                    root.context, R.color.color_333333
                )
            )
        } catch (e: Exception) {
            headTitle.setTextColor(ContextCompat.getColor(root.context, R.color.color_333333))
            e.printStackTrace()
        }
        // The load runs even when bgNameImg is empty; the icon view is already GONE in that case.
        Glide.with(root.context).load(t.bgNameImg).into(titleIcon)
    } else {
        headTitle.visibility = View.GONE
        titleIcon.visibility = View.GONE
        viewTag.visibility = View.GONE
        bgImage.visibility = View.VISIBLE
        titleImage.visibility = View.VISIBLE
        Glide.with(root.context).load(t.titleImg).centerCrop()
            .into(titleImage)
        // The background image gets CenterCrop followed by RoundedCorners with a 12dp radius argument.
        Glide.with(root.context).load(t.belowImg).transform(CenterCrop(), RoundedCorners(DimenUtil.dp(12)))
            .into(bgImage)
    }

}
