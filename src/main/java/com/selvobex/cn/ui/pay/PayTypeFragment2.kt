/*
 * Runs the same pay flow as PayTypeFragment in a smaller sheet. It shows only the raw price field,
 * with no product name, agreement line or computed button label, and sends a different event code.
 * As before, a tap on pay may start payment, and the dismissal posts whether it did to
 * loadingLiveData5.
 */
package com.selvobex.cn.ui.pay

import tracking.OnBoardingClickEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPayType2Binding
import com.selvobex.cn.ui.pay.virtual.PayVirtualViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.throttleClick

class PayTypeFragment2 : BottomSheetDialogFragment() {

    companion object

    private val mAdapter: PayTypeAdapter by lazy {
        PayTypeAdapter()
    }

    lateinit var mBinding: FragmentPayType2Binding

    /**
     * The parent PayVirtualFragment's view model, as in PayTypeFragment.
     */
    private val mViewModel: PayVirtualViewModel by viewModels({ requireParentFragment() })

    /**
     * Becomes true only when startPay is called from the pay button; onDismiss publishes it and
     * resets it.
     */
    private var paid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPayType2Binding.inflate(layoutInflater, container, false)
        // Called after mBinding is assigned, which displayUi needs.
        displayUi()

        return mBinding.root
    }

    fun displayUi() {
        // Uses price directly, not getPriceNoZero, so the text may differ from the first sheet's;
        // a null SKU leaves only the sign.
        mBinding.productPrice.text = "¥" + (mViewModel.selectedSku?.price ?: "")

        mBinding.pay.throttleClick {
            val payTypeList = mViewModel.selectedSku?.payTypeList ?: ArrayList()
            // A single payment type relies on the view model's payType; when that is null, the
            // adapter-based branch below takes over.
            if (payTypeList.size == 1 && mViewModel.selectedSku != null && mViewModel.payType != null) {
                mViewModel.startPay(mViewModel.selectedSku!!, mViewModel.payType!!)
                paid = true
                dismissAllowingStateLoss()
                OnBoardingClickEvent.create(500035).send()
                return@throttleClick
            }
            // The index comes from the adapter, which was filled from the same SKU list in
            // displayUi. No SKU or an empty list skips payment but still dismisses.
            if (mViewModel.selectedSku != null && payTypeList.isNotEmpty()) {
                mViewModel.startPay(
                    mViewModel.selectedSku!!,
                    payTypeList[mAdapter.selectedPosition]
                )
                paid = true
            }
            // The state-loss variant keeps dismissal from throwing if the host state was already
            // saved.
            dismissAllowingStateLoss()
            OnBoardingClickEvent.create(500035).send()
        }
        mBinding.payTypeList.adapter = mAdapter
        mBinding.payTypeList.layoutManager = LinearLayoutManager(context)
        mAdapter.replaceAll(mViewModel.selectedSku?.payTypeList ?: ArrayList())

        // One or zero payment types hide the list.
        mBinding.payTypeList.visibility =
            if ((mViewModel.selectedSku?.payTypeList ?: ArrayList()).size > 1) View.VISIBLE else View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts for every dismissal path, including swipe and outside taps, then clears the flag
        // for any later dismissal.
        mViewModel.loadingLiveData5.value = paid
        paid = false
    }

}
