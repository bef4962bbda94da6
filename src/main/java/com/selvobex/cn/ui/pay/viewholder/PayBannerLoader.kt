/*
 * Supplies the item views for a banner of new-member notices. createView inflates one item layout
 * per page, and bindView fills it from Pair content. Content that is not a Pair, or a side that is
 * not a String, is skipped, so those views keep whatever they already showed.
 */
package com.selvobex.cn.ui.pay.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import banner.BannerViewLoader
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewPayBannerItemBinding
import extensions.DimenUtil
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class PayBannerLoader : BannerViewLoader() {

    override fun createView(parent: ViewGroup, viewType: Int): View {
        val binding = ViewPayBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    override fun bindView(targetView: View, content: Any, position: Int) {
        val ivHeadPhoto = targetView.findViewById<ImageView>(R.id.iv_head_photo)
        val tvContent = targetView.findViewById<TextView>(R.id.tv_content)
        // The pair holds the member name first and the avatar url second
        (content as? Pair<*, *>)?.run {
            (second as? String)?.run {
                // Loading through the application object ties the request to the app rather than
                // to the view's screen. CenterCrop runs before the 24 dp RoundedCorners, so the
                // corners are cut from the cropped image.
                Glide.with(DanceFitApp.app)
                    .load(this)
                    .transforms(CenterCrop(), RoundedCorners(DimenUtil.dp(24)))
                    .into(ivHeadPhoto)
            }
            (first as? String)?.run {
                // The name is placed in front of a fixed suffix.
                tvContent.text = "${this}刚刚成为了会员"
            }
        }
    }
}
