/*
 * Picks and builds the row holders for one onboarding page in a RecyclerView. getItemViewType
 * ignores the row position and looks only at the page key, so every row of a page gets the same
 * holder type. onCreateViewHolder inflates the binding for that type and passes each holder the
 * view model, the page and this adapter. Only the item holder also gets the RecyclerView. Any type
 * that matches no branch falls through to the default holder factory.
 */
package com.selvobex.cn.ui.onboarding.ob2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemOb2InnerGridBinding
import com.selvobex.cn.databinding.ItemOb2InnerGridBodyTypeBinding
import com.selvobex.cn.databinding.ItemOb2InnerGridGainBinding
import com.selvobex.cn.databinding.ItemOb2InnerItemBinding
import com.selvobex.cn.databinding.ItemOb2InnerLeftIconBinding
import com.selvobex.cn.databinding.ItemOb2InnerRightPicBinding
import com.selvobex.cn.databinding.ItemOb2QuicklyAchievedBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.basic.DefaultViewHolderFactory
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.itemviewholder.Ob2GridBodyTypeHolder
import com.selvobex.cn.ui.onboarding.ob2.itemviewholder.Ob2GridGrainHolder
import com.selvobex.cn.ui.onboarding.ob2.itemviewholder.Ob2GridViewHolder
import com.selvobex.cn.ui.onboarding.ob2.itemviewholder.Ob2ItemViewHolder
import com.selvobex.cn.ui.onboarding.ob2.itemviewholder.Ob2LeftIconViewHolder
import com.selvobex.cn.ui.onboarding.ob2.itemviewholder.Ob2QuicklyAchievedHolder
import com.selvobex.cn.ui.onboarding.ob2.itemviewholder.Ob2RightPicViewHolder

/**
 * mOb2Entity is handed to each holder when that holder is created. A holder that was built before
 * this field is reassigned keeps the page it was given.
 */
class Ob2Adapter(
    val mViewModel: Ob2ViewModel, var mOb2Entity: OnboardingPage,
    val recyclerView: RecyclerView
) :
    BasicAdapter<OnboardingItem>() {

    /**
     * Example: a page with key 157 makes every row a quickly-achieved holder. Several key groups
     * map to the same type, and `when` takes the first group that matches. Any key not listed
     * yields 0, which goes to whichever branch has TYPE 0, or else to the default factory.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mOb2Entity.key) {
            2, 48, 45 -> Ob2RightPicViewHolder.TYPE
            144, 121, 109 -> Ob2ItemViewHolder.TYPE
            82, 63 -> Ob2LeftIconViewHolder.TYPE
            86, 53, 14 -> Ob2RightPicViewHolder.TYPE
            87, 101 -> Ob2GridGrainHolder.TYPE
            78, 79, 158, 160 -> Ob2ItemViewHolder.TYPE
            11, 10, 12, 13, 15, 16, 17, 19, 77, 165, 166, 51, 52, 149, 146, 159 -> Ob2LeftIconViewHolder.TYPE
            18, 148 -> Ob2GridViewHolder.TYPE
            67, 68 -> Ob2GridBodyTypeHolder.TYPE//体型选择
            147 -> Ob2RightPicViewHolder.TYPE
            157 -> Ob2QuicklyAchievedHolder.TYPE
            else -> 0
        }
    }

    /**
     * The cast at the end is unchecked. Because of type erasure it cannot fail at runtime, so a
     * mismatch between a holder's item type and this adapter's OnboardingItem rows would only show
     * up when the holder binds data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<OnboardingItem> {
        // Each branch inflates with attachToParent false, because the RecyclerView attaches the
        // row view itself.
        val ob2ViewHolder = when (viewType) {
            Ob2RightPicViewHolder.TYPE -> {
                Ob2RightPicViewHolder(
                    ItemOb2InnerRightPicBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), mViewModel, mOb2Entity, this
                )
            }

            Ob2LeftIconViewHolder.TYPE -> {
                Ob2LeftIconViewHolder(
                    ItemOb2InnerLeftIconBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), mViewModel, mOb2Entity, this
                )
            }

            Ob2GridViewHolder.TYPE -> {
                Ob2GridViewHolder(
                    ItemOb2InnerGridBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), mViewModel, mOb2Entity, this
                )
            }

            // This is the only holder that also receives the RecyclerView.
            Ob2ItemViewHolder.TYPE -> {
                Ob2ItemViewHolder(
                    ItemOb2InnerItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), mViewModel, mOb2Entity, this, recyclerView
                )
            }

            Ob2GridBodyTypeHolder.TYPE -> {
                Ob2GridBodyTypeHolder(
                    ItemOb2InnerGridBodyTypeBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), mViewModel, mOb2Entity, this
                )
            }

            Ob2GridGrainHolder.TYPE -> {
                Ob2GridGrainHolder(
                    ItemOb2InnerGridGainBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), mViewModel, mOb2Entity, this
                )
            }
            Ob2QuicklyAchievedHolder.TYPE ->{
                Ob2QuicklyAchievedHolder(ItemOb2QuicklyAchievedBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mViewModel, mOb2Entity, this)
            }

            else -> {
                // Returns straight away, because the default factory's holder is already of the
                // adapter's holder type and must skip the cast below.
                return DefaultViewHolderFactory.createViewHolder(parent)
            }
        }
        return ob2ViewHolder as BasicViewHolder<OnboardingItem>
    }
}
