/*
 * Shows the page's items in a horizontally paged ViewPager2 where the centred page has partly
 * visible neighbours, with an indicator and a title that follow the current page. setupViewPager
 * configures the pager, fills the adapter from mEntity.list and restores a stored position. Each
 * page change then goes through onPositionSelected, which records the choice in
 * mEntity.selectItems, moves the indicator, updates the title and writes the index into the view
 * model. onPageShow runs setup only while nothing is selected, so the pager is built once per
 * selection cycle.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2SelectEmotionBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import extensions.dp
import extensions.getColorCompat

class Ob2SelectEmotionViewHolder(
    mViewBinding: ViewOb2SelectEmotionBinding,
    mViewModel: Ob2ViewModel,
    entity: OnboardingPage
) :
    BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, mViewModel) {
    val emotionBinding: ViewOb2SelectEmotionBinding = mViewBinding

    /**
     * Kept so the listener is registered only once, even if setupViewPager runs again.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun onPositionSelected(position: Int) {
        // The selection is recorded before the bounds check, so even an out-of-range position
        // leaves selectItems non-empty and stops further setup in onPageShow.
        mEntity.selectItems.clear()
        mEntity.selectItems.add(OnboardingItem(value = position.toString()))
        if (position >= mEntity.list.size) {
            return
        }
        emotionBinding.bannerIndicator.setCurrent(position)
        updateTitle(position)
        // For key 90 the index goes to exerciseStateIndex; for any other key it goes to
        // danceLevel.
        if (mEntity.key == 90) {
            mViewModel.exerciseStateIndex = position
        } else {
            mViewModel.danceLevel = position
        }
    }

    fun updateTitle(position: Int) {
        // An out-of-range position leaves the previous title in place.
        if (mEntity.list.size > position) {
            val item = mEntity.list[position]
            emotionBinding.tvSelectEmotion.text = item.title
        }
    }

    val mAdapter by lazy { EmotionOb2Adapter() }

    fun setupViewPager() {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val pageMargin = context.resources.getDimension(R.dimen.ob_2_4)
        // Side padding that centres a page dp(200) wide: a 1080px screen at 3x density gives (1080
        // - 600) / 2 = 240px per side.
        val offset = (screenWidth - dp(200)) / 2f
        val scaleInTransformer = ScaleInTransformer(0.8f)
        val marginPageTransformer = MarginPageTransformer(pageMargin.toInt())
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(scaleInTransformer)
        compositePageTransformer.addTransformer(marginPageTransformer)
        if (pageChangeCallback == null) {
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onPositionSelected(position)
                }
            }
            emotionBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)
        }
        emotionBinding.viewPager2.offscreenPageLimit = 1
        (emotionBinding.viewPager2.getChildAt(0) as RecyclerView).apply {
            setPadding(
                offset.toInt(), 0,
                offset.toInt(), 0
            )
            clipToPadding = false
        }
        emotionBinding.viewPager2.setPageTransformer(compositePageTransformer)
        emotionBinding.viewPager2.adapter = mAdapter
        emotionBinding.bannerIndicator.setStyle(0)
        emotionBinding.bannerIndicator.setIndicatorSize(dp(3).toFloat(), dp(8).toFloat())
        emotionBinding.bannerIndicator.setIndicatorColor(
            context.getColorCompat(R.color.color_6AD120),
            context.getColorCompat(R.color.color_E2E3E1)
        )
        emotionBinding.bannerIndicator.setCount(mEntity.list.size)
        mAdapter.replaceAll(mEntity.list)
        // Restores the stored position only when it fits in the list: ageIndex for key 90,
        // danceLevel otherwise.
        if (mEntity.key == 90) {
            if (mAdapter.list.size > mViewModel.ageIndex) {
                emotionBinding.viewPager2.currentItem = mViewModel.ageIndex
            }
        } else {
            if (mAdapter.list.size > mViewModel.danceLevel) {
                emotionBinding.viewPager2.currentItem = mViewModel.danceLevel
            }
        }
    }

    override fun hasBottomButton(): Boolean = true

    override fun onPageShow() {
        if (mEntity.selectItems.isEmpty()) {
            setupViewPager()
        }
    }

    /**
     * Reports the currently shown title instead of the caller's sourceUrl.
     */
    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(emotionBinding.tvSelectEmotion.text.toString(), pageInfo, attributionVersion)
    }
}
