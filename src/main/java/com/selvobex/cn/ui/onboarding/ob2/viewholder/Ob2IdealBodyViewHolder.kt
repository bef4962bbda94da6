/*
 * Runs one single-choice onboarding page with four option text views and a body image picked by
 * gender. Clicks go through one shared listener. It maps a view id to a list index, replaces the
 * page's selection with that item and restyles every option. refreshItem maps the same indices
 * back to views, so the two mappings must stay in step. bindData wires the clicks, and onPageShow
 * paints the default unselected look only while nothing is selected.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import extensions.throttleClick
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2IdealBodyBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

@StabilityInferred(parameters = 0)
class Ob2IdealBodyViewHolder(
    private val mViewBinding: ViewOb2IdealBodyBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    /**
     * The base state is bound first, then the click listeners are attached; initView does no
     * restyling, so options keep their layout look until onPageShow or a click.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        initView()
    }

    override fun onPageShow() {
        mViewBinding.ivBody.setImageResource(
            if (viewModel.isNotFirstGender()) R.drawable.ic_ideal_body_woman else R.drawable.ic_ideal_body_man
        )
        // Restyling here happens only when nothing is selected yet, which paints all four options
        // white with hidden shadows; a page shown again with a selection keeps its current
        // styling.
        if (mEntity.selectItems.isEmpty()) {
            mEntity.list.forEachIndexed { index, onboardingItem ->
                refreshItem(index)
            }
            updateNextStyle()
        }
    }

    override fun isOptionPage(): Boolean = true

    private fun initView() {
        mViewBinding.run {
            val clickListener = fun(v: View) {
                // Index order is not screen order: the "a year ago" view is list item 0 and the
                // "one or two years ago" view is item 1. An unknown id falls back to 3, the last
                // option.
                val index = when (v.id) {
                    R.id.tv_one_or_tow_year_ago -> 1
                    R.id.tv_a_year_ago -> 0
                    R.id.tv_three_year_ago -> 2
                    R.id.tv_never_reached -> 3
                    else -> 3
                }
                // Guards against a page whose list has fewer than four items; with three items,
                // for example, the never-reached view does nothing.
                if (index >= mEntity.list.size) {
                    return
                }
                val item = mEntity.list[index]
                clickGeneral(item.title)
                // Clearing before adding keeps selectItems at exactly one item, so the page
                // behaves as a single choice.
                mEntity.selectItems.clear()
                mEntity.selectItems.add(item)
                // Every option is restyled, not just the clicked one, so the one selected before
                // loses its highlight.
                mEntity.list.forEachIndexed { i, value ->
                    refreshItem(i)
                }
                handleClickThrottle()
            }
            tvOneOrTwoYearAgo.throttleClick(onClick = clickListener)
            tvAYearAgo.throttleClick(onClick = clickListener)
            tvThreeYearAgo.throttleClick(onClick = clickListener)
            tvNeverReached.throttleClick(onClick = clickListener)
        }
    }

    /**
     * Any index above 2 falls to the last view. The item lookup runs first, so callers must pass
     * an index below the list size.
     */
    private fun refreshItem(index: Int) {
        mViewBinding.run {
            val item = mEntity.list[index]
            val tvItem: TextView
            val background: Drawable
            val ivShadow: ImageView
            when(index){
                0->{
                    tvItem = tvAYearAgo
                    background =  tvAYearAgo.background
                    ivShadow = ivShadow0
                }
                1->{
                    tvItem = tvOneOrTwoYearAgo
                    background =  tvOneOrTwoYearAgo.background
                    ivShadow = ivShadow1
                }
                2->{
                    tvItem = tvThreeYearAgo
                    background =  tvThreeYearAgo.background
                    ivShadow = ivShadow2
                }
                else ->{
                    tvItem = tvNeverReached
                    background =  tvNeverReached.background
                    ivShadow = ivShadow3
                }
            }
            // Only a GradientDrawable background is handled; with any other background the shadow,
            // text color and colors all stay as they were.
            if (background is GradientDrawable) {
                // Selection is found with contains, so it relies on the item's equality; a
                // selected option gets a visible shadow, dark text and a two-color gradient.
                if (mEntity.selectItems.contains(item)) {
                    ivShadow.visibility = View.VISIBLE
                    tvItem.setTextColor(ColorUtil.getColor(context, R.color.color_222222))
                    background.colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.color_C5F37B),
                        ContextCompat.getColor(context, R.color.color_F5EC85)
                    )
                } else {
                    ivShadow.visibility = View.GONE
                   tvItem.setTextColor(ColorUtil.getColor(context, R.color.color_222222_80))
                    background.colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.white)
                    )
                }
            }
        }
    }

}
