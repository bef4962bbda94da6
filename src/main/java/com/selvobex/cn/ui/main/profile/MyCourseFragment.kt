/*
 * Shows the user's practice courses as a paged list with pull-to-refresh and load-more, backed by
 * MyCourseViewModel. onCreateView builds the binding, sets up the adapter and refresh listeners,
 * registers observers, then requests page 1. Refresh resets coursePage to 1 and load-more
 * increments it before calling loadCourseData. Each response posted to courseData is read against
 * the current coursePage to either replace or append adapter items, stop the matching refresh or
 * load-more animation, and show or hide the empty view. setupViews must run before observeData
 * because the observer uses mAdapter.
 */
package com.selvobex.cn.ui.main.profile

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentMyCourseBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicFragment

class MyCourseFragment : BasicFragment() {

    private lateinit var mBinding: FragmentMyCourseBinding
    private lateinit var mAdapter: MyCourseAdapter
    private val viewModel: MyCourseViewModel by viewModels()
    private var showEmpty = false

    private fun setupViews() {
        mBinding.emptyCourse.tvHint.text = requireContext().getString(R.string.has_no_my_practice_course)

        mAdapter = MyCourseAdapter()

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnLoadMoreListener { loadNextPage(it) }
        mBinding.refreshLayout.setOnRefreshListener { refreshData(it) }
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // The page is bumped before the request because the observer reads coursePage to decide
        // whether to append or replace.
        viewModel.coursePage += 1
        viewModel.loadCourseData()
    }


    private fun refreshData(refreshLayout: RefreshLayout) {
        // With coursePage back at 1, the observer replaces the adapter contents instead of
        // appending.
        viewModel.coursePage = 1
        viewModel.loadCourseData()
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) showLoading() else dismissLoading()
        }
        viewModel.courseData.observe(viewLifecycleOwner) { response ->
            var isEmpty = true
            if (response.isSuccess) {
                val result = response.result!!
                val list = result.list
                val listEmpty = list.isEmpty()
                // A full page means more may exist: with pageSize 20, 20 items keep load-more on,
                // while 7 items turn it off.
                mBinding.refreshLayout.setEnableLoadMore(list.size >= viewModel.pageSize)
                if (list.size < viewModel.pageSize) {
                    // Append a footer item marking the end of the list
                    (list as ArrayList<Course>).add(Course().apply { isNoMore = true })
                }
                // An empty first page finishes the refresh, clears the list and shows the empty view;
                // an empty later page still appends and keeps existing items visible.
                if (viewModel.coursePage != 1 || !listEmpty) {
                    // The first page replaces the list and ends the refresh; later pages end
                    // load-more and append.
                    if (viewModel.coursePage == 1) {
                        mBinding.refreshLayout.finishRefresh()
                        mAdapter.replaceAll(list)
                    } else {
                        mAdapter.removeNoMoreItem()
                        mBinding.refreshLayout.finishLoadMore()
                        mAdapter.addAll(list)
                    }
                    isEmpty = false
                } else {
                    mBinding.refreshLayout.finishRefresh()
                    mAdapter.replaceAll(ArrayList<Course>())
                }
            } else {
                // On failure the list is left as it was, load-more is switched off, and isEmpty
                // stays true, so the empty view is shown.
                mBinding.refreshLayout.setEnableLoadMore(false)
                if (viewModel.coursePage == 1) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
            // The empty view is shown when the first page comes back empty or the request fails.
            showEmpty = isEmpty
            mBinding.emptyCourse.root.isVisible = showEmpty
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMyCourseBinding.inflate(inflater, container, false)
        setupViews()
        observeData()
        // Observers are already registered, so setting loading to true calls showLoading; the view
        // model sets it back to false when the response arrives.
        viewModel.loading.value = true
        viewModel.loadCourseData()
        return mBinding.root
    }

    companion object {
        /**
         * The fragment is given an empty arguments Bundle.
         */
        fun newInstance(): MyCourseFragment {
            val args = Bundle()
            val fragment = MyCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
