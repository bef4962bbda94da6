/*
 * Adapter for MyChallengeEntity rows. Each view holder gets a freshly inflated
 * ItemMyChallengeBinding, this adapter and the listener given to the constructor.
 */
package com.selvobex.cn.ui.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.databinding.ItemMyChallengeBinding
import com.selvobex.cn.model.MyChallengeEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

@StabilityInferred(parameters = 0)
class MyChallengeAdapter(iMyChallenge: MyChallengeListener) : BasicAdapter<MyChallengeEntity>() {

    private val myChallengeCallback = iMyChallenge

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<MyChallengeEntity> {
        // Passing false leaves attaching to the caller, while parent is still used to resolve the
        // row's layout params.
        val binding = ItemMyChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyChallengeViewHolder(binding,this,myChallengeCallback)
    }
}
