/*
 * Binds one Notice to a list row: a Glide image with rounded corners, the title, text and date,
 * and an end icon marking unread notices. Tapping the image opens FingerImageActivity with its
 * URL; tapping the row marks the notice read, reports it to NoticeViewModel, then routes to its
 * link.
 */
package com.selvobex.cn.ui.notice

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemNoticeCenterBinding
import com.selvobex.cn.model.Notice
import com.selvobex.cn.core.Router
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.web.FingerImageActivity
import extensions.throttleClick
import extensions.dp
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class NoticeViewHolder(
    private val viewModel: NoticeViewModel,
    private val binding: ItemNoticeCenterBinding
) : BasicViewHolder<Notice>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(t: Notice, position: Int) {
        Glide.with(context)
            .load(t.image.url)
            .transform(CenterCrop(), RoundedCorners(12.dp))
            .into(binding.ivImg)
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (t.read) 0 else R.drawable.icon_new, 0)
        binding.tvTitle.text = t.title
        binding.tvDescribe.text = t.content
        binding.tvDate.text = t.timeText
        // A URL starting with "http" (so https as well) shows the image; any other value hides it,
        // though Glide is still asked to load it.
        binding.ivImg.visibility = if (t.image.url.startsWith("http")) View.VISIBLE else View.GONE
        binding.ivImg.throttleClick {
            val intent = FingerImageActivity.newIntent(context, t.image.url)
            launchIntent(intent)
        }
        itemView.throttleClick {
            // Setting read on the Notice itself keeps the new icon off when this row is bound
            // again.
            t.read = true
            viewModel.readSingle(t)
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            Router.navigate(context, t.link)
        }
    }
}
