/*
 * Binds a page holding an auto-playing image banner. The pager is sized to the screen width minus
 * side padding and to the last image's aspect ratio. It is then fed the image list with scale and
 * margin page transforms, and the selected page is mirrored into a separate dot indicator.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import banner.DefaultBannerTransition
import com.bumptech.glide.Glide
import com.selvobex.cn.R.color
import com.selvobex.cn.databinding.ItemOb2End2ImageSwiperBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil
import extensions.DimenUtil

class ImageSwiperViewHolder(
    private val binding: ItemOb2End2ImageSwiperBinding,
    private val viewModel: Ob2ViewModel
) : BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        // Pages are scaled by ScaleInTransformer(0.8f) and then given a 4 dp gap, with the
        // composite applying them in the order they were added.
        val transformer = CompositePageTransformer()
        transformer.addTransformer(ScaleInTransformer(0.8f))
        val marginPageTransformer = MarginPageTransformer(DimenUtil.dp(4))
        transformer.addTransformer(marginPageTransformer)
        val imageList = t.swiperImg.imageList()
        // Padding is 32 dp on tablets and 12 dp otherwise; it is subtracted on both sides for the
        // pager width and also passed as left and right page padding.
        val paddingValue = DimenUtil.dp(if (CommonUtil.isTablet()) 32 else 12)
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The title image is shown only for strings beginning with http, but Glide is still asked
        // to load whatever string is given.
        binding.ivTitleImage.visibility = if (t.swiperImg.titleImg.startsWith("http")) View.VISIBLE else View.GONE
        Glide.with(context).load(t.swiperImg.titleImg).into(binding.ivTitleImage)
        val lp = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        lp.width = screenWidth - paddingValue * 2
        // Keep the aspect ratio of the last image
        lp.height = lp.width * imageList.last().height / imageList.last().width
        binding.viewPager.layoutParams = lp
        // The banner's built-in indicator is turned off; it is configured to autoplay in a loop
        // every 3000 ms with 500 ms scrolls, starting at page 0.
        binding.viewPager.setModels(imageList)
            .setIndicatorShow(false)
            .setOffscreenPageLimit(1)
            .setTransition(DefaultBannerTransition())
            .setPagePadding(paddingValue, 0, paddingValue, 0)
            .setPageTransformer(transformer)
            .setStartPosition(0)
            .setAutoPlay(true)
            .setLoop(true)
            .setPageInterval(3000L)
            .setScrollDuration(500)
            .setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The external bannerIndicator follows each selection using the position the
                    // callback reports.
                    binding.bannerIndicator.setCurrent(position)
                }
            })
            .start()
        // The indicator dots are 3 dp in both dimensions with two colours from resources, and
        // their count matches the image list size.
        binding.bannerIndicator.setStyle(0)
        binding.bannerIndicator.setIndicatorSize(DimenUtil.dp(3).toFloat(), DimenUtil.dp(3).toFloat())
        binding.bannerIndicator.setIndicatorColor(ColorUtil.getColor(context, color.color_6AD120), ColorUtil.getColor(context, color.color_E2E3E1))
        binding.bannerIndicator.count = imageList.size
    }
}
