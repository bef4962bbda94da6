/*
 * Shows either an order list or an invoice list in a RecyclerView, choosing which one from the
 * ints stored by newInstance. onCreateView must call initView before the load branch, because
 * initView copies those ints out of the arguments. The loaded result arrives through
 * orderCenterLiveData and goes to handleResponse, which fills OrderAdapter or shows the empty
 * view. It also writes the invoice flag into an activity-scoped view model that other screens of
 * the same activity can read.
 */
package com.selvobex.cn.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.api.Response
import com.selvobex.cn.databinding.FragmentOrderBinding
import com.selvobex.cn.model.OrderCenterEntity
import com.selvobex.cn.ui.basic.BasicFragment

class GeneralOrderFragment : BasicFragment() {
    companion object {
        /**
         * Both ints go into the arguments Bundle, so initView reads them back after the fragment
         * is recreated.
         */
        fun newInstance(type: Int, orderPageType: Int) = GeneralOrderFragment().apply {
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putInt("ORDER_PAGE_TYPE", orderPageType)
            arguments = bundle
        }
    }

    internal var orderType = 0
    internal var orderPageType = 0
    val orderViewModel: OrderViewModel by viewModels()
    /**
     * This instance is activity-scoped, so the flag written in handleResponse is visible to every
     * fragment of the host activity that uses this view model.
     */
    val orderCenterViewModel: OrderCenterViewModel by activityViewModels()
    lateinit var mBinding: FragmentOrderBinding
    val mAdapter by lazy {
        OrderAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentOrderBinding.inflate(inflater, container, false)
        initView()
        observe()
        showLoading()
        // A page type of 1 loads orders filtered by orderType as a string; any other value,
        // including the default 0, fetches invoices.
        if (orderPageType == 1) {
            orderViewModel.loadOrderList(orderType.toString())
        }else{
            orderViewModel.fetchInvoiceList()
        }
        return mBinding.root
    }

    private fun observe() {
        orderViewModel.orderCenterLiveData.observe(viewLifecycleOwner, ::handleResponse)
    }

    private fun handleResponse(response: Response<OrderCenterEntity>) {
        dismissLoading()
        if (response.isSuccess) {
            // The flag is true only when invoiceSwitch is 1; a failed response resets it to false.
            orderCenterViewModel.flag = response.result!!.invoiceSwitch == 1
            // A non-empty list replaces the adapter contents, while an empty list only makes the
            // empty view visible.
            if (response.result!!.list.isNotEmpty()) {
                mBinding.includeEmpty.root.visibility = View.GONE
                mAdapter.replaceAll(response.result!!.list)
            } else {
                mBinding.includeEmpty.root.visibility = View.VISIBLE
            }
        } else {
            orderCenterViewModel.flag = false
            mBinding.includeEmpty.root.visibility = View.VISIBLE
        }
    }


    fun initView() {
        // getInt returns 0 for a missing key, so the let is skipped only when arguments itself is
        // null.
        arguments?.getInt("TYPE")?.let {
            orderType = it
        }
        arguments?.getInt("ORDER_PAGE_TYPE")?.let {
            orderPageType = it
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.pageType = orderPageType
        mBinding.recyclerView.adapter = mAdapter
    }


}
