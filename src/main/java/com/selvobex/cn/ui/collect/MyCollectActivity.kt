/*
 * Shows the user's collected items in a pageable list, reusing the category screen layout and its
 * view model. Pull gestures change viewModel.page and ask the view model to fetch. One observer
 * then finishes both refresh indicators. It replaces the list when page is 1 and appends to it
 * otherwise. The observer is attached before the first fetch, so it receives the first result.
 */
package com.selvobex.cn.ui.collect

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.databinding.ActivityCategoryBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.category.CategoryViewModel
import com.selvobex.cn.ui.main.profile.MyCollectAdapter
import com.gyf.immersionbar.ImmersionBar

class MyCollectActivity : BasicActivity() {
    private lateinit var mBinding: ActivityCategoryBinding

    private val adapter = MyCollectAdapter(3)

    private val viewModel: CategoryViewModel by viewModels()

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.toolbar)
            .init()
    }

    private fun initView() {
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.toolbar.subtitle = "我的收藏"
        mBinding.placeholderView.hide()
        mBinding.refreshLayout.setEnableRefresh(true)//是否允许刷新
        mBinding.refreshLayout.setEnableLoadMore(true)//是否允许加载更多
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A load-more gesture goes to onRefresh, which moves to the next page.
        mBinding.refreshLayout.setOnLoadMoreListener {
            onRefresh(it)
        }
        // A pull-down refresh goes to onLoadMore, which resets to page 1 and shows the loading
        // dialog.
        mBinding.refreshLayout.setOnRefreshListener {
            onLoadMore(it)
        }
    }

    private fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        viewModel.page++
        viewModel.getMyCollect()
    }

    private fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        viewModel.page = 1
        showLoading()
        viewModel.getMyCollect()
    }

    fun observeData() {
        // An empty result only clears the loading indicators and leaves the list and the load-more
        // state unchanged.
        viewModel.myCollectLiveData.observe(this) {
            dismissLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it.isNotEmpty()) {
                // Load more stays enabled only after a full page arrives; with pageSize 10, a
                // result of 7 items turns it off.
                mBinding.refreshLayout.setEnableLoadMore(it.size >= viewModel.pageSize)

                // Page 1 means a new start, so the list is replaced and scrolled back to the top.
                if (viewModel.page == 1) {
                    adapter.replaceAll(it)
                    mBinding.recyclerView.layoutManager?.scrollToPosition(0)
                } else {
                    adapter.addAll(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        observeData()
        showLoading()
        viewModel.getMyCollect()
    }
}
