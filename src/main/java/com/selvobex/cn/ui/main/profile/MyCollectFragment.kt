/*
 * Shows the collected list by asking MyCourseViewModel to load pages and rendering each
 * collectData result. collectPage is the shared paging state: refresh resets it to 1, load-more
 * increments it, and the observer reads it to decide whether a result replaces the list or is
 * appended. A page shorter than pageSize ends paging with a footer item.
 */
package com.selvobex.cn.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.databinding.FragmentMyCourseBinding
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.ui.basic.BasicFragment

class MyCollectFragment : BasicFragment() {

    companion object {

        fun newInstance(): MyCollectFragment {
            val fragment = MyCollectFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var mBinding: FragmentMyCourseBinding

    private lateinit var mAdapter: MyCollectAdapter

    private val viewModel by viewModels<MyCourseViewModel>()

    private var formType = 1

    private var showEmpty = false

    /**
     * Takes effect only if called before onCreateView, because initViews reads formType once when
     * it builds the adapter.
     */
    fun setFormType(formType: Int) {
        this.formType = formType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMyCourseBinding.inflate(inflater, container, false)
        initViews()
        observeData()
        // Observers are attached first, so this flag reaches showLoading before the first page
        // request.
        viewModel.loading.value = true
        viewModel.loadCollectData()
        return mBinding.root
    }

    private fun initViews() {
        mAdapter = MyCollectAdapter(formType)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.collectPage++
            viewModel.loadCollectData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.collectPage = 1
            viewModel.loadCollectData()
        }
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) showLoading() else dismissLoading()
        }

        viewModel.collectData.observe(viewLifecycleOwner) {
            // Starts true and is cleared only when a successful result puts items in the list.
            showEmpty = true
            if (it.isSuccess) {
                val result = it.result!!
                val nowList = result.list
                val isEmpty = nowList.isEmpty()
                // With pageSize 20, a page of 20 keeps load-more on, while a page of 12 turns it
                // off and gets a footer appended.
                mBinding.refreshLayout.setEnableLoadMore(nowList.size >= viewModel.pageSize)
                if (nowList.size < viewModel.pageSize) {
                    // Footer item marking the end of the list
                    val item = CollectResource()
                    // The cast requires the result list to be an ArrayList at runtime.
                    item.isNoMore = true
                    (nowList as ArrayList<CollectResource>).add(item)
                }
                // isEmpty was taken before the footer was added. An empty first page clears that
                // footer and shows the empty view, while an empty later page still appends just
                // the footer.
                if (viewModel.collectPage != 1 || !isEmpty) {
                    if (viewModel.collectPage == 1) {
                        mBinding.refreshLayout.finishRefresh()
                        mAdapter.replaceAll(nowList)
                    } else {
                        // Removing the old footer first leaves only the newest page's footer.
                        mAdapter.removeNoMoreItem()
                        mBinding.refreshLayout.finishLoadMore()
                        mAdapter.addAll(nowList)
                    }
                    showEmpty = false
                } else {
                    mBinding.refreshLayout.finishRefresh()
                    (nowList as ArrayList<CollectResource>).clear()
                    mAdapter.replaceAll(nowList)
                }
            } else {
                // On failure both indicators stop and load-more is disabled. showEmpty stays true,
                // so the empty view is shown.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
            if (showEmpty) {
                mBinding.emptyCourse.root.visibility = View.VISIBLE
            } else {
                mBinding.emptyCourse.root.visibility = View.GONE
            }
        }
    }
}
