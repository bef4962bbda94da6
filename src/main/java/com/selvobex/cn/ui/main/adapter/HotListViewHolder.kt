/*
 * Binds one hot-list row: a fixed row height taken from HotListAdapter, a title image, either a
 * gradient or an image background, and a vertical list of entries shown by a HotListInnerAdapter
 * owned by this holder. When created, the holder copies the outer adapter's group into the inner
 * adapter. On every bind it passes its own position down, and the inner holders use both values
 * for tracking. onItemBound reports a page view for the row.
 */
package com.selvobex.cn.ui.main.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerInnerHotListBinding
import com.selvobex.cn.model.ContainerHotListEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.dp
import tracking.PageViewEventBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class HotListViewHolder(private val binding:ItemContainerInnerHotListBinding, private val hotListAdapter:HotListAdapter) :BasicViewHolder<ContainerHotListEntity>(binding) {

    private val innerAdapter = HotListInnerAdapter()

    init {
        // Copied once; setting HotListAdapter.group later does not update this holder.
        innerAdapter.group = hotListAdapter.group
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = innerAdapter
    }

    override fun bindData(item: ContainerHotListEntity, position: Int) {
       binding.root.apply {
           // The height is applied on every bind because rowHeight is mutable and holders are
           // reused.
           val params = layoutParams as RecyclerView.LayoutParams
           params.height = hotListAdapter.rowHeight
           layoutParams = params
       }
        Glide.with(context)
            .load(item.titleCover)
            .dontAnimate()
            .into(binding.titleImage)
        val background = binding.root.background
        // With bgType 1 the root's GradientDrawable gets the two parsed colors. Both strings must
        // start with "#". A value that still fails to parse, such as "#12", falls back to white,
        // as a missing "#" does. Nothing changes when the background is not a GradientDrawable.
        if (item.bgType == 1){
            binding.bgImage.isVisible = false
            if (background is GradientDrawable){
                if (item.bgColorStart.startsWith("#") && item.bgColorEnd.startsWith("#")){
                    try {
                        background.colors = intArrayOf(Color.parseColor(item.bgColorStart),
                            Color.parseColor(item.bgColorEnd))
                    }catch (e:Exception){
                        background.colors = intArrayOf(ContextCompat.getColor(context, R.color.white),
                            ContextCompat.getColor(context, R.color.white))
                        e.printStackTrace()
                    }
                }else {
                    background.colors = intArrayOf(ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.white))
                }
            }

        }else {
            // Any other bgType shows bgImage, center-cropped with 8dp rounded corners.
            binding.bgImage.isVisible = true
            Glide.with(context)
                .load(item.bgImg)
                .transform(CenterCrop(),RoundedCornersTransform(8.dp))
                .into(binding.bgImage)
        }
        innerAdapter.replaceAll(item.resources)
        // The inner adapter stores this row's index so that its click events can report it
        // 1-based.
        innerAdapter.position = position
    }

    override fun onItemBound(item: ContainerHotListEntity, position: Int) {
        // Page info is 1-based: the row at position 2 is sent as "3".
        PageViewEventBuilder.create(500037)
            .setPageInfo("${position+1}")
            .sendPageview()
    }
}
