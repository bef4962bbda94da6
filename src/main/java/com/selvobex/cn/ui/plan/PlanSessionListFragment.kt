/*
 * Shows a plan's sessions in a list under a progress view, fed by plan details from a view model
 * shared with the host activity. onCreateView inflates the binding, wires the adapter, then
 * observes the details. Each successful result redraws the progress, rebinds the tap handler and
 * replaces the list; failed results leave the screen unchanged.
 */
package com.selvobex.cn.ui.plan

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.FragmentSessionListBinding
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.ui.plan.adapter.PlanSessionAdapter
import com.selvobex.cn.ui.plan.viewmodel.PlanViewModel
import toast.ToastUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PlanSessionListFragment : BasicFragment() {
    lateinit var mBinding: FragmentSessionListBinding

    /**
     * Scoped to the activity, so plan details loaded there reach this fragment without a reload.
     */
    private val viewModel by activityViewModels<PlanViewModel>()
    val mAdapter by lazy { PlanSessionAdapter(true) }
    val mConcatAdapter by lazy { ConcatAdapter() }

    companion object {
        fun newInstance(): PlanSessionListFragment {
            return PlanSessionListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned first because the setup calls that follow both read mBinding.
        mBinding = FragmentSessionListBinding.inflate(inflater, container, false)
        initRecyclerView()
        observePlanDetails()
        return mBinding.root
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mConcatAdapter.addAdapter(mAdapter)
        mBinding.recyclerView.adapter = mConcatAdapter
    }

    private fun observePlanDetails() {
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.mPlanDetailsLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                displayUI(it.result!!)
            }
        }
    }

    private fun displayUI(entity: PlanDetailsEntity) {
        // Practiced sessions out of all sessions, e.g. 3 of 10.
        mBinding.planProgressView.setProgress(entity.practiceNum(), entity.list.size)
        // Plays the tapped course and passes the following one in the plan as the next course
        mAdapter.mListener = { course, index ->
            if (entity.haveRight()) {
                // If checkLogin returns false, nothing is started.
                if (UserSession.checkLogin(requireContext())) {
                    // For the last item (index 9 of 10), getOrNull gives null rather than
                    // throwing.
                    val nextCourse = entity.list.getOrNull(index + 1)
                    val intent =
                        CoursePlayActivity.createIntent(requireContext(), course, nextCourse)
                    startActivity(intent)
                }
            } else {
                ToastUtil.show(R.string.no_permission_to_details)
            }
        }
        mAdapter.replaceAll(entity.list)
    }
}
