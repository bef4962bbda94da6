/*
 * Builds the ending-page list: each GeneratePageInfo's planPageType is returned as its view type,
 * and onCreateViewHolder maps that number to a layout binding and a holder class. Every holder
 * receives the same Ob2ViewModel, so they all read and write the shared onboarding state. Binding
 * the data is left to BasicAdapter and to each holder's bindData. Some numbers share a layout (4
 * and 12, 7 and 10), and those holders receive viewType to tell the variants apart.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemOb2End2HeadModuleBinding
import com.selvobex.cn.databinding.ItemOb2End2ImageBinding
import com.selvobex.cn.databinding.ItemOb2End2ImageSwiperBinding
import com.selvobex.cn.databinding.ItemOb2End2InfoPracticeBinding
import com.selvobex.cn.databinding.ItemOb2End2InfoResultBinding
import com.selvobex.cn.databinding.ItemOb2End2LuckyDrawBinding
import com.selvobex.cn.databinding.ItemOb2End2PagBinding
import com.selvobex.cn.databinding.ItemOb2End2PaymentBinding
import com.selvobex.cn.databinding.ItemOb2End2ValueEnhanceBinding
import com.selvobex.cn.databinding.ItemOb2End2ValuePracticeBinding
import com.selvobex.cn.databinding.ItemOb2End2VideoBasicPracticeBinding
import com.selvobex.cn.databinding.ItemOb2End2VideoBinding
import com.selvobex.cn.databinding.ItemOb2End2VideoDance2Binding
import com.selvobex.cn.databinding.ItemOb2End2VideoDance3Binding
import com.selvobex.cn.databinding.ItemOb2End2VideoDanceBinding
import com.selvobex.cn.databinding.ItemOb2End2VideoFullscreenBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.basic.DefaultViewHolderFactory
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.HeadModuleViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.Ob2PaymentViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.PagLuckyDrawViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.PagViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.ValueAddEnhanceViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.ValueAddPracticeViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.VideoBasicPracticeViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.VideoDance3ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder.VideoFullscreenViewHolder

/**
 * The payment provider is only handed on to the type-14 holder.
 */
class Ob2Ending2Adapter(
    private val viewModel: Ob2ViewModel,
    private val iOb2EndPaymentScheme: EndPaymentSchemeProvider
) : BasicAdapter<GeneratePageInfo>() {

    var headVisible: Boolean = false
    var footerVisible: Boolean = false

    companion object {}

    /**
     * The type numbers in onCreateViewHolder must match the planPageType values in the data
     * exactly. A number with no branch silently falls to the default holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return item.planPageType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<GeneratePageInfo> {
        // Every branch inflates with attachToParent false, because RecyclerView attaches the
        // returned holder's view itself.
        return when (viewType) {
            1 -> {
                val binding =
                    ItemOb2End2ImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Holders built without a viewType argument each serve exactly one page type.
                ImageViewHolder(binding, viewModel)
            }

            2 -> {
                val binding =
                    ItemOb2End2ImageSwiperBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ImageSwiperViewHolder(binding, viewModel)
            }

            3 -> {
                val binding =
                    ItemOb2End2VideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewHolder(binding, viewModel)
            }

            // Both result variants inflate one layout; InfoResultViewHolder reads viewType to
            // apply the compact styling for 12.
            4,
            12 -> {
                val binding =
                    ItemOb2End2InfoResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InfoResultViewHolder(binding, viewModel, viewType)
            }

            5 -> {
                val binding =
                    ItemOb2End2InfoPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InfoPracticeViewHolder(binding, viewModel)
            }

            // Types 7 and 10 share one dance layout, and VideoDanceViewHolder gets viewType to
            // tell them apart.
            7,
            10 -> {
                val binding =
                    ItemOb2End2VideoDanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoDanceViewHolder(binding, viewModel, viewType)
            }

            8 -> {
                val binding =
                    ItemOb2End2VideoDance2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoDance2ViewHolder(binding, viewModel)
            }

            9 -> {
                val binding =
                    ItemOb2End2VideoDance3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoDance3ViewHolder(binding, viewModel)
            }


            11 -> {
                val binding =
                    ItemOb2End2VideoBasicPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoBasicPracticeViewHolder(binding, viewModel)
            }

            13 -> {
                val binding =
                    ItemOb2End2PagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PagViewHolder(binding, viewModel)
            }

            14 -> {
                val binding =
                    ItemOb2End2PaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Unlike the other holders, this one takes viewType second, followed by the
                // payment provider and then the model.
                Ob2PaymentViewHolder(binding,viewType, iOb2EndPaymentScheme, viewModel)
            }
            15 -> {
                val binding =
                    ItemOb2End2HeadModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeadModuleViewHolder(binding, viewModel)
            }
            16 -> {
                val binding =
                    ItemOb2End2ValueEnhanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ValueAddEnhanceViewHolder(binding, viewModel)
            }
            17 -> {
                val binding =
                    ItemOb2End2ValuePracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ValueAddPracticeViewHolder(binding, viewModel)
            }
            18 -> {
                val binding =
                    ItemOb2End2VideoFullscreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoFullscreenViewHolder(binding, viewModel)
            }
            19 -> {
                val binding =
                    ItemOb2End2LuckyDrawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Besides the model, this holder receives the adapter itself.
                PagLuckyDrawViewHolder(binding, viewModel, this)
            }

            else -> {
                // Unlisted types, including 6, fall back to the default holder, so an
                // unknown planPageType does not crash.
                DefaultViewHolderFactory.createViewHolder(parent)
            }
        }
    }
}
