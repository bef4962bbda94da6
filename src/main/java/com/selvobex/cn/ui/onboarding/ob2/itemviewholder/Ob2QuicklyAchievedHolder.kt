/*
 * Renders one selectable row of an onboarding page and records single-choice picks in the page's
 * shared selectItems list. All the work happens in bindWithListener. It paints the gradient card
 * for the selected or unselected state and fills in the icon and title. It then switches the
 * subtitle area between a text layout for row 0 and a pair of images for later rows, and sets a
 * throttled click handler. A click replaces the selection and has the shared Ob2Adapter rebind
 * every row, so the old pick loses its highlight; it may copy the value into the view model, then
 * passes the position to the caller.
 */
package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import extensions.ColorUtil
import extensions.throttleClick

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2QuicklyAchievedBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

/**
 * Row holder for a single-choice onboarding list; the selected item lives in mEntity.selectItems
 * and the whole adapter is redrawn on each pick.
 */
class Ob2QuicklyAchievedHolder (
    private val mViewBinding: ItemOb2QuicklyAchievedBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
    val mOb2Adapter: Ob2Adapter
) : BaseOb2ItemViewHolder(mViewBinding, viewModel, entity) {
    /**
     * Does nothing; every view and the click handler are bound in bindWithListener instead.
     */
    override fun bindData(t: OnboardingItem, position: Int) {}
    override fun bindWithListener(
        t: OnboardingItem,
        position: Int,
        onItemClick: ((View, Any) -> Unit)?
    ) {
        // mutate() gives this row its own drawable state, so changing orientation and colors here
        // does not spread to other rows that use the same background resource.
        val background = mViewBinding.container.background?.mutate()
        // If the background is not a GradientDrawable, nothing below runs: no title, images or
        // click handler are bound for the row.
        if (background is GradientDrawable){
            background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // Selection is decided by list membership, so it depends on how OnboardingItem defines
            // equality; after any click the list holds only the clicked item.
            if (mEntity.selectItems.contains(t)){
                mViewBinding.ivShadow.visibility = View.VISIBLE
                mViewBinding.tvTitle.setTextColor(ColorUtil.getColor(context, R.color.color_222222))
                background.colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_C5F37B),
                    ContextCompat.getColor(context, R.color.color_F5EC85)
                )
            }else{
                mViewBinding.tvTitle.setTextColor(ColorUtil.getColor(context, R.color.color_222222_80))
                mViewBinding.ivShadow.visibility = View.GONE
                background.colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white)
                )
            }
            mViewBinding.ivLeftPic.setImageResource(t.icon)
            mViewBinding.tvTitle.text = t.title
            // Row 0 shows text descriptions instead of subtitle images and pulls the second
            // subtitle closer with the ob_2_12 start margin. Other rows use ob_2_24 to leave room
            // for the images.
            if (position == 0){
                mViewBinding.ivSubTitle1.visibility = View.GONE
                mViewBinding.ivSubTitle2.visibility = View.GONE
                mViewBinding.tvSubDes1.visibility = View.VISIBLE
                mViewBinding.tvSubDes2.visibility = View.VISIBLE
                // The cast requires tvSubTitle2's parent to be a ConstraintLayout; assigning
                // layoutParams back makes the view lay out again with the new margin.
                val layoutParams = mViewBinding.tvSubTitle2.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.ob_2_12)
                mViewBinding.tvSubTitle2.layoutParams = layoutParams
                mViewBinding.tvSubTitle1.text = if (mViewModel.isWeightBelowTarget) "增肌速度:" else "减重速度:"
                mViewBinding.tvSubTitle2.text = "课程强度:"
            }else{
                mViewBinding.ivSubTitle1.visibility = View.VISIBLE
                mViewBinding.ivSubTitle2.visibility = View.VISIBLE
                mViewBinding.tvSubDes1.visibility = View.GONE
                mViewBinding.tvSubDes2.visibility = View.GONE
                val layoutParams = mViewBinding.tvSubTitle2.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.ob_2_24)
                mViewBinding.tvSubTitle2.layoutParams = layoutParams
                mViewBinding.tvSubTitle1.text = if (mViewModel.isWeightBelowTarget) "增肌速度：" else "减重速度："
                mViewBinding.tvSubTitle2.text = "课程强度："
                val url1: Int
                val url2: Int
                // Position 1 gets the "3" image pair, position 2 the "2" pair, and position 3 or
                // higher the "1" pair; the recommend badge is hidden in each case.
                when(position){
                    1->{
                        url1 = R.drawable.ic_ob2_sub1_quickly_achieved3
                        url2 = R.drawable.ic_ob2_sub2_quickly_achieved3
                        mViewBinding.ivRecommend.visibility = View.GONE
                    }
                    2->{
                        url1 = R.drawable.ic_ob2_sub1_quickly_achieved2
                        url2 = R.drawable.ic_ob2_sub2_quickly_achieved2
                        mViewBinding.ivRecommend.visibility = View.GONE
                    }
                    else ->{
                        url1 = R.drawable.ic_ob2_sub1_quickly_achieved1
                        url2 = R.drawable.ic_ob2_sub2_quickly_achieved1
                        mViewBinding.ivRecommend.visibility = View.GONE
                    }
                }
                mViewBinding.ivSubTitle1.setImageResource(url1)
                mViewBinding.ivSubTitle2.setImageResource(url2)
            }
            // The handler is set again on each rebind, so it always captures the current t and
            // position.
            mViewBinding.root.throttleClick {
                // Clearing before adding keeps exactly one item selected; notifyDataSetChanged
                // then rebinds every row so each one recolors from the new list.
                mEntity.selectItems.clear()
                mEntity.selectItems.add(t)
                mOb2Adapter.notifyDataSetChanged()
                // Pages 14 and 53 also pass the selected value to the view model
                if(mEntity.key == 14 || mEntity.key == 53) {
                    // selectItems[0] is t, which was added just above.
                    mViewModel.uploadEntity.hurtBodyPart = mEntity.selectItems[0].value
                }
                // The row's position is passed as the Any argument of the callback.
                onItemClick?.invoke(mViewBinding.root,position)
            }
        }
    }

    companion object {
        const val TYPE = 7
    }
}
