/*
 * Renders one selectable card with a picture on the right, using the same single-choice flow as
 * Ob2QuicklyAchievedHolder. A click replaces the page's selectItems with this item, rebinds the
 * whole adapter, may copy the value into the view model, and passes the position on. The picture
 * and two particular titles change with mViewModel.isNotFirstGender().
 */
package com.selvobex.cn.ui.onboarding.ob2.itemviewholder

import extensions.ColorUtil
import extensions.throttleClick

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2InnerRightPicBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

class Ob2RightPicViewHolder(
    private val mViewBinding: ItemOb2InnerRightPicBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage,
    val mOb2Adapter: Ob2Adapter
) : BaseOb2ItemViewHolder(mViewBinding, viewModel, entity) {

    /**
     * Does nothing; every view and the click listener are bound in bindWithListener.
     */
    override fun bindData(t: OnboardingItem, position: Int) {}

    override fun bindWithListener(
        t: OnboardingItem,
        position: Int,
        onItemClick: ((View, Any) -> Unit)?
    ) {
        // mutate() keeps orientation and color changes on this row's drawable only. Without a
        // GradientDrawable background nothing is bound, not even the click handler.
        val background = mViewBinding.container.background?.mutate()
        if (background is GradientDrawable){
            background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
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
            // Only pages matching isKey2Or48Or86, key 53 or key 147 choose the picture by gender:
            // pictureWoman when isNotFirstGender() is true, otherwise pictureMan. All other pages
            // always show pictureWoman.
            if (mEntity.isKey2Or48Or86() || mEntity.key == 53 || mEntity.key == 147){
                mViewBinding.ivRightPic.setImageResource(if (mViewModel.isNotFirstGender()) t.pictureWoman else t.pictureMan)
            }else{
                mViewBinding.ivRightPic.setImageResource(t.pictureWoman)
            }
            // When isNotFirstGender() is false, two specific titles are replaced by other wording;
            // every other title is shown unchanged.
            mViewBinding.tvTitle.text = if (t.title == "买件新衣服" && !mViewModel.isNotFirstGender()) "买件新装备" else if (t.title == "拍美照发朋友圈" && !mViewModel.isNotFirstGender()) "拍照发朋友圈" else t.title
            mViewBinding.root.throttleClick {
                // Clear-then-add leaves exactly one selected item, and the full rebind resets the
                // highlight of the row that was selected before.
                mEntity.selectItems.clear()
                mEntity.selectItems.add(t)
                mOb2Adapter.notifyDataSetChanged()
                // Pages 14 and 53 also pass the selected value to the view model
                if(mEntity.key == 14 || mEntity.key == 53) {
                    // selectItems[0] is the item t that was just added.
                    mViewModel.uploadEntity.hurtBodyPart = mEntity.selectItems[0].value
                }
                onItemClick?.invoke(mViewBinding.root,position)
            }
        }
    }

    companion object {
        /**
         * View-type constant for this holder; Ob2QuicklyAchievedHolder uses 7.
         */
        const val TYPE = 1
    }
}
