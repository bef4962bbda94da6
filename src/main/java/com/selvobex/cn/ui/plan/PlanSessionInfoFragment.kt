/*
 * Shows one plan's details as a single scrolling list: one header row built from the whole details
 * object, then one row per plan image. The details come from a PlanViewModel shared with the host
 * activity, so whichever part of that activity loads them fills this list, while the fragment only
 * observes.
 */
package com.selvobex.cn.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.api.Response
import com.selvobex.cn.databinding.FragmentSessionInfoBinding
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.plan.adapter.PlanTeacherInfoAdapter
import com.selvobex.cn.ui.plan.adapter.SessionInfoAdapter
import com.selvobex.cn.ui.plan.viewmodel.PlanViewModel

class PlanSessionInfoFragment : BasicFragment() {

    companion object {

        fun newInstance() = PlanSessionInfoFragment().apply {
            arguments = Bundle()
        }
    }

    private val mAdapter: SessionInfoAdapter by lazy { SessionInfoAdapter() }
    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    private lateinit var mBinding: FragmentSessionInfoBinding

    private val mTeacherAdapter: PlanTeacherInfoAdapter by lazy { PlanTeacherInfoAdapter() }

    /**
     * Activity-scoped, so this fragment sees the same LiveData as other fragments in the activity.
     */
    private val viewModel by activityViewModels<PlanViewModel>()

    private fun showPlanDetails(result: PlanDetailsEntity) {
        // Wrapping the entity in a one-element list yields exactly one header row.
        mTeacherAdapter.replaceAll(mutableListOf(result))
        mAdapter.replaceAll(result.planImgList)
    }

    private fun observePlanDetails() {
        // Bound to the view's lifecycle, so a recreated view receives the latest value again;
        // failed responses are ignored and earlier rows stay.
        viewModel.mPlanDetailsLiveData.observe(viewLifecycleOwner) { bean: Response<PlanDetailsEntity> ->
            if (bean.isSuccess) {
                showPlanDetails(bean.result!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSessionInfoBinding.inflate(inflater, container, false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Teacher info first, then the session images
        mConcatAdapter.addAdapter(mTeacherAdapter)
        mConcatAdapter.addAdapter(mAdapter)
        mBinding.recyclerView.adapter = mConcatAdapter
        // Observed after the adapters are attached, so the first delivered value has rows to fill.
        observePlanDetails()
        return mBinding.root
    }

}
