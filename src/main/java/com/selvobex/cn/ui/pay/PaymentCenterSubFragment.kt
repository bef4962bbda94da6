/*
 * Shows one tab of the payment centre: its skus, description image, bottom resource images and
 * sale bar, all read from the PaymentScheme held by the activity-scoped PayViewModel. onCreateView
 * picks the tab's sku list by mType, initView wires the bottom list, and bindScheme builds the sku
 * adapter. Choosing a sku, from the adapter or from selectCurrent, goes through onSkuSelected. It
 * flags that sku alone as selected, stores it on the view model, rebinds the pay types,
 * subscription text and detail image, and redraws the event bar. Selections and bottom-image
 * clicks are published through the view model's LiveData.
 */
package com.selvobex.cn.ui.pay

import extensions.argument
import extensions.dp
import extensions.getColorCompat

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPaymentCenterSubBinding
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.basic.BasicFragment

class PaymentCenterSubFragment : BasicFragment(), SkuSelectListener {

    companion object {
        /**
         * Stores type under "type", which mType reads back; any value other than 1 makes the
         * fragment read the Tab2 fields of the scheme.
         */
        fun create(type: Int): PaymentCenterSubFragment {
            val fragment = PaymentCenterSubFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
            }
            return fragment
        }
    }

    private val viewModel: PayViewModel by activityViewModels()
    private lateinit var mBinding: FragmentPaymentCenterSubBinding

    // Tab type taken from the "type" fragment argument; 1 selects the first tab's data
    private var mType by argument("type", 1)
    private val bottomAdapter by lazy { BottomImageAdapter() }
    /**
     * Stays null until bindScheme runs, so the safe calls in refreshSkus and onSkuSelected do
     * nothing before then or after an early finish.
     */
    private var skuAdapter: PaymentSchemeSkuAdapter? = null
    private var selectedSku: Sku? = null
    /**
     * Empty until onCreateView assigns the tab's list; while it is empty, updateEventBar hides the
     * bar.
     */
    private var skuList: List<Sku> = ArrayList()

    /**
     * If several skus are flagged, each one is passed on in turn, and the last flagged one ends up
     * as the only selection.
     */
    fun selectCurrent() {
        skuList.forEach {
            if (it.selected) {
                onSkuSelected(it)
            }
        }
    }

    fun refreshSkus() {
        skuAdapter?.replaceAll(skuList)
    }

    override fun onSkuSelected(selectSku: Sku) {
        skuList.forEach {
            // Identity comparison, so only this exact instance is flagged even if another sku is
            // equal by equals.
            it.selected = it === selectSku
        }
        skuAdapter?.notifyDataSetChanged()
        selectedSku = selectSku
        // Set before updateEventBar, which compares viewModel.sku with the last sku to choose the
        // bar's selected style.
        viewModel.sku = selectSku
        mBinding.apply {
            payTypeView.bindPayTypes(selectSku.payTypeList)
            subscribeDesc.text = selectSku.subscribeDesc
            // Shown only for a subscription sku that has non-empty text.
            subscribeDesc.visibility =
                if (selectSku.isSubscribe && selectSku.subscribeDesc.isNotEmpty()) View.VISIBLE else View.GONE
            updateEventBar(viewModel.getPaymentScheme())
            val layoutParams =
                skuDes.layoutParams as ConstraintLayout.LayoutParams
            // The ratio from selectImg2 is set first so skuDes is sized to match; the load is
            // posted so it runs after the view has taken the new layout params.
            layoutParams.dimensionRatio = selectSku.selectImg2.dimensionRatio()
            skuDes.layoutParams = layoutParams
            skuDes.post {
                Glide.with(DanceFitApp.app)
                    .load(selectSku.selectImg2.url)
                    .into(mBinding.skuDes)
            }
        }
        // Published last, after every view is rebound; setValue must run on the main thread.
        viewModel.getSelectLiveData().value = selectSku
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPaymentCenterSubBinding.inflate(inflater, container, false)
        mBinding = binding
        val has = viewModel.hasPaymentScheme()
        // Without a scheme, the activity is finished and the bare root is returned, skipping
        // initView and bindScheme, so skuAdapter stays null.
        if (!has) {
            requireActivity().finish()
            return binding.root
        }
        skuList = if (mType == 1) {
            viewModel.getPaymentScheme().skuList
        } else {
            viewModel.getPaymentScheme().skuListTab2
        }
        initView()
        bindScheme(viewModel.getPaymentScheme())
        // The page the centre opens on selects its sku, as the scheme page selects its own.
        if (viewModel.sku == null && (parentFragment as? PaymentCenterFragment)?.currentSubFragment === this) selectCurrent()
        return binding.root
    }

    private fun initView() {
        mBinding.apply {
            bottomImageList.adapter = bottomAdapter
            bottomImageList.layoutManager = LinearLayoutManager(requireContext())
            // Only Sku items are forwarded; clicks on any other data type are ignored.
            bottomAdapter.onClickListener = { _, data ->
                if (data is Sku) {
                    viewModel.getClickBottomResLiveData().value = data
                }
            }
        }
    }

    private fun bindScheme(item: PaymentScheme) {
        mBinding.apply {
            val layoutParams = tips.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio =
                (if (mType == 1) item.descImg else item.descImgTab2).dimensionRatio()
            Glide.with(DanceFitApp.app).load((if (mType == 1) item.descImg else item.descImgTab2).url)
                .dontAnimate()
                .into(tips)
            // tips is hidden when the tab's description url is empty, although the load above
            // still runs.
            tips.visibility =
                if (if (mType == 1) item.descImg.url.isNotEmpty() else item.descImgTab2.url.isNotEmpty()) View.VISIBLE else View.GONE
            // New style gives a vertical list with no padding; otherwise the list is horizontal
            // with 16dp side padding.
            if (item.isNewStyle()) {
                skuList.layoutManager = LinearLayoutManager(requireContext())
                skuList.setPadding(0, 0, 0, 0)
            } else {
                skuList.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                skuList.setPadding(dp(16), 0, dp(16), 0)
            }
            // Nested scrolling is off, so the list does not take nested scroll events itself.
            skuList.isNestedScrollingEnabled = false
            // The fragment is passed as the SkuSelectListener, so taps in the adapter reach
            // onSkuSelected.
            skuAdapter = PaymentSchemeSkuAdapter(item.skuStyle, this@PaymentCenterSubFragment, 2)
            skuList.adapter = skuAdapter
            skuAdapter!!.replaceAll(this@PaymentCenterSubFragment.skuList)
            bottomAdapter.replaceAll(if (mType == 1) item.resourceImagesList else item.resourceImagesListTab2)
        }
    }

    private fun updateEventBar(item: PaymentScheme) {
        val tempSaleBarEntity = if (mType == 1) item.saleBarEntity else item.saleBarEntityTab2
        mBinding.also {
            val eventBar = it.eventBar
            // The bar is shown only when the tab has skus and the entity allows it.
            if (skuList.isNotEmpty() && tempSaleBarEntity.isShowEventBar()) {
                eventBar.root.visibility = View.VISIBLE
                // Selected only when the current sku is the tab's last one; with three skus,
                // picking the third gives the selected style and the first two give the unselected
                // one.
                val selected = viewModel.sku === skuList.last()
                // If either image url is empty, the bar falls back to text. Colour, icon and text
                // colour change only when llContent's background is a GradientDrawable.
                if (tempSaleBarEntity.selectImage.url.isEmpty() || tempSaleBarEntity.image.url.isEmpty()) {
                    eventBar.ivContent.visibility = View.GONE
                    eventBar.llContent.visibility = View.VISIBLE
                    eventBar.tvEventName.text = tempSaleBarEntity.text
                    if (selected) {
                        (eventBar.llContent.background as? GradientDrawable)?.also { drawable ->
                            drawable.setColor(requireContext().getColorCompat(R.color.color_FFE9E9))
                            eventBar.ivSelect.setImageResource(R.drawable.ic_payment_bar_select)
                            eventBar.tvEventName.setTextColor(requireContext().getColorCompat(R.color.color_FF3860))
                        }
                    } else {
                        (eventBar.llContent.background as? GradientDrawable)?.also { drawable ->
                            drawable.setColor(requireContext().getColorCompat(R.color.color_F4F4F4))
                            eventBar.ivSelect.setImageResource(R.drawable.ic_payment_bar_unselect)
                            eventBar.tvEventName.setTextColor(requireContext().getColorCompat(R.color.color_9EA0A6))
                        }
                    }
                } else {
                    // With both images present, the ratio comes from the same image that is about
                    // to be loaded.
                    eventBar.ivContent.visibility = View.VISIBLE
                    val layoutParams = eventBar.ivContent.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = if (selected) {
                        tempSaleBarEntity.selectImage.dimensionRatio()
                    } else {
                        tempSaleBarEntity.image.dimensionRatio()
                    }
                    eventBar.llContent.visibility = View.GONE
                    // A zero delay still queues the load behind the pending layout pass for the
                    // new ratio.
                    eventBar.llContent.postDelayed({
                        Glide.with(DanceFitApp.app)
                            .load((if (selected) tempSaleBarEntity.selectImage else tempSaleBarEntity.image).url)
                            .dontAnimate()
                            .into(eventBar.ivContent)
                    }, 0)
                }
            } else {
                eventBar.root.visibility = View.GONE
            }
        }
    }

}
