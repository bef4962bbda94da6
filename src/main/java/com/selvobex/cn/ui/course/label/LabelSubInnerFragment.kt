/*
 * Shows one label's courses in a two-column grid with pull-to-refresh and load-more paging.
 * onCreateView reads back the arguments bundle written by newInstance and subscribes to the view
 * model's course results. onResume sends the first request, once per fragment instance. The
 * refresh and load-more listeners change viewModel.page before each request. The result handler
 * then uses that page to replace or append to the list, or to undo a failed page increment.
 */
package com.selvobex.cn.ui.course.label

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.selvobex.cn.databinding.FragmentSubCourseLabelInnerBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.category.CategoryAdapter

class LabelSubInnerFragment : BasicFragment() {

    private lateinit var binding: FragmentSubCourseLabelInnerBinding
    private val viewModel: CourseLabelViewModel by viewModels()

    private val adapter = CategoryAdapter()
    private var labelId = ""
    private var labelName = ""
    private var subLabelName = ""
   private var fromType = 1
    /**
     * Cleared after the first onResume, so coming back to the fragment does not reload the list.
     */
    private var needsLoad = true
    private var firstLabelId = ""

    companion object {

        /**
         * The keys written here must match the ones read in onCreateView, where fromType falls
         * back to 1 if it is missing.
         */
        fun newInstance(id: String, name: String, subName: String,idOutSide:String, fromType:Int): LabelSubInnerFragment {
            val fragment = LabelSubInnerFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("name", name)
            bundle.putString("sub_name", subName)
            bundle.putString("id_first", idOutSide)
            bundle.putInt("FROM_TYPE_KEY", fromType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubCourseLabelInnerBinding.inflate(inflater, container, false)
        labelId = arguments?.getString("id") ?: ""
        firstLabelId = arguments?.getString("id_first") ?: ""
        labelName = arguments?.getString("name") ?: ""
        subLabelName = arguments?.getString("sub_name") ?: ""
        fromType = arguments?.getInt("FROM_TYPE_KEY", 1) ?: 1
        // Each emission pairs a load result with a flag, and the refresh and load-more indicators
        // are stopped only when the flag is false.
        viewModel.choiceCourse.observe(viewLifecycleOwner) { data ->
            val nested = data.second
            if (!nested) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
            }
            if (data.first.isSuccess) {
                // A full page means more items may exist: if pageSize were 20, 20 returned items
                // keep load-more on and 19 switch it off.
                binding.smartRefresh.setEnableLoadMore(
                    data.first.result!!.sessionList.size >= viewModel.pageSize
                )
                binding.placeholderView.hide()
                handleCourses(data.first.result!!)
            } else if (viewModel.page == 1) {

                // Only a failed first page shows the error view; on later pages the list already
                // on screen stays.
                binding.placeholderView.showError()
            } else {
                // Rolls back the increment made by the load-more listener, so the next load-more
                // asks for the same page again.
                viewModel.page--
            }
            // The retry action is set again on every result. A tap repeats the first course load
            // through labelSession.
            binding.placeholderView.setOnErrorAction {
                binding.placeholderView.showLoading()
                viewModel.labelSession(labelId, true, firstLabelId)
            }
        }
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.smartRefresh.setEnableRefresh(true)
        binding.smartRefresh.setEnableLoadMore(true)
        binding.smartRefresh.setOnRefreshListener {
            // Resetting to page 1 before the request makes handleCourses replace the list instead
            // of appending to it.
            viewModel.page = 1
            binding.placeholderView.showLoading()
            viewModel.labelSession(labelId)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Incremented before the request; the observer decrements it again if this page fails.
            viewModel.page++
            viewModel.labelSession(labelId)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
    }


    private fun handleCourses(result: ChoiceCourse) {
        // Entrance code attached to each course, depending on where this page was opened from
        val entrance = when (fromType) {
            // A fromType of 3, or any other value not listed, falls through to 508.
            1 -> 514
            2 -> 515
            4 -> 524
            5 -> 525
            else -> 508
        }
        result.sessionList.forEach {
            it.entrance = entrance
            it.labelTitle = labelName
            it.subLabelTitle = subLabelName

        }
        if (viewModel.page == 1) {
            adapter.replaceAll(result.sessionList)
        } else {
            adapter.addAll(result.sessionList)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("LabelSubInnerFragment", "onResume: $labelName  $subLabelName")
        if (needsLoad) {
            binding.placeholderView.showLoading()
            viewModel.labelSession(labelId, true, firstLabelId)
            needsLoad = false
        }
    }

}
