/*
 * Shows the plans of one classify id: onCreateView reads the id and name arguments, shows the
 * loading placeholder and makes the first getPlanList request with requestLocal set, and
 * pull-to-refresh and the error retry repeat the request without it. Each reply on
 * planListLiveData fills the list or, when it carries no result and nothing is listed yet, shows
 * the error state. Each page has its own PlanTabViewModel, so pages do not see each other's
 * replies.
 */
package com.selvobex.cn.ui.main.subfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.databinding.FragmentSubPlan2Binding
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.main.PlanTabViewModel
import com.selvobex.cn.ui.main.adapter.MyPlanAdapter

/**
 * One page of the plan tab (Plan2Fragment): the plans of one classify id, pull to refresh.
 */
class PlanSub2Fragment : BasicFragment() {

    companion object {
        fun newInstance(id: Int, name: String): PlanSub2Fragment {
            return PlanSub2Fragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                    putString("name", name)
                }
            }
        }
    }

    /**
     * Nullable because it is cleared in onDestroyView; setScrollProgress may be called while there
     * is no view and then only stores the value.
     */
    private var mBinding: FragmentSubPlan2Binding? = null
    private val viewModel: PlanTabViewModel by viewModels()
    private val mMyPlanAdapter by lazy { MyPlanAdapter() }

    // Kept until the view exists, so a progress set before onCreateView is applied then.
    private var scrollProgress = 1f

    /**
     * Share of this page shown while the pager moves between the two pages (0 to 1); the page
     * background follows it.
     */
    fun setScrollProgress(progress: Float) {
        scrollProgress = progress
        mBinding?.viewBg?.alpha = progress
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSubPlan2Binding.inflate(inflater, container, false)
        mBinding = binding
        // Absent arguments fall back to id 0 and an empty name.
        val id = arguments?.getInt("id") ?: 0
        val name = arguments?.getString("name") ?: ""
        binding.viewBg.alpha = scrollProgress
        binding.bottomBanner.root.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mMyPlanAdapter
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more is off, so each reply replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getPlanList(id, name)
        }
        binding.placeholderView.setOnErrorAction {
            binding.placeholderView.showLoading()
            viewModel.getPlanList(id, name)
        }
        viewModel.planListLiveData.observe(viewLifecycleOwner) {
            // The refresh spinner is stopped on every reply, failed or not.
            binding.refreshLayout.finishRefresh()
            mMyPlanAdapter.planTypeName = it.second
            val plans = it.first.result
            if (plans != null) {
                binding.placeholderView.hide()
                // Same entrance as the plans of the first plan tab.
                plans.forEach { plan -> plan.entranceId = 510 }
                mMyPlanAdapter.replaceAll(plans)
            } else if (mMyPlanAdapter.itemCount == 0) {
                binding.placeholderView.showError()
            }
        }
        binding.placeholderView.showLoading()
        viewModel.getPlanList(id, name, requestLocal = true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
