/*
 * Shows the plans for one plan type: it reads an id and a name from the fragment arguments, asks
 * PlanTabViewModel to load the list, and passes each result to MyPlanAdapter. The observer is
 * registered before getPlanList is called and is tied to the view's lifecycle.
 */
package com.selvobex.cn.ui.main.subfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.databinding.FragmentSubPlanBinding
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.main.PlanTabViewModel
import com.selvobex.cn.ui.main.adapter.MyPlanAdapter

class PlanSubFragment : BasicFragment() {

    companion object

    private lateinit var mBinding: FragmentSubPlanBinding
    private val viewModel: PlanTabViewModel by viewModels()
    /**
     * Lazy, so one adapter is made per fragment instance and reused when the view is recreated.
     */
    private val mMyPlanAdapter by lazy { MyPlanAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSubPlanBinding.inflate(inflater, container, false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mMyPlanAdapter
        // If the arguments are missing, the load still runs, with id 0 and an empty name.
        val id = arguments?.getInt("id") ?: 0
        val name = arguments?.getString("name") ?: ""
        viewModel.planListLiveData.observe(viewLifecycleOwner) {
            // The pair's second element sets planTypeName on every emission, whether the load
            // succeeded or failed.
            mMyPlanAdapter.planTypeName = it.second
            if (it.first.isSuccess()) {
                val plans: List<PlanEntity> = it.first.result!!
                // Each loaded plan is stamped with entranceId 510 before the adapter receives it.
                plans.forEach { plan ->
                    plan.entranceId = 510
                }
                mMyPlanAdapter.replaceAll(it.first.result!!)
            } else {
                // On failure the list is emptied, so plans from an earlier load are not left on
                // screen.
                mMyPlanAdapter.replaceAll(arrayListOf())
            }
        }
        viewModel.getPlanList(id, name)
        return mBinding.root
    }
}
