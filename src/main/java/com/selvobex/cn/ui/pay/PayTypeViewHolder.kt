/*
 * Binds one payment option row: its name and icon, plus a check mark when its position equals the
 * adapter's shared selectedPosition. Tapping a row moves that selection and redraws the whole
 * list.
 */
package com.selvobex.cn.ui.pay

import extensions.throttleClick
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemPayTypeFragmentBinding
import com.selvobex.cn.model.PayType
import com.selvobex.cn.ui.basic.BasicViewHolder

class PayTypeViewHolder(
    val mAdapter: PayTypeAdapter,
    private val mBinding: ItemPayTypeFragmentBinding
) : BasicViewHolder<PayType>(mBinding) {
    override fun bindData(t: PayType, position: Int) {
        mBinding.apply {
            tvPayType.text = root.context.getString(t.name)
            ivPayType.setImageResource(t.icon)
            ivSelected.setImageResource(
                if (mAdapter.selectedPosition == position) R.drawable.check_box_onboarding_step_checked
                else R.drawable.check_box_onboarding_step_normal
            )
            // The adapter stores only the tapped position, so every row is rebound to clear the
            // previous row's check mark.
            root.throttleClick {
                mAdapter.selectedPosition = position
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
