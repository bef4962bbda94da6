/*
 * Shows search results for a keyword with load-more paging. search resets SearchViewModel.page to
 * 1, load-more increments it, and the single searchResult observer replaces or appends depending
 * on that page number. An empty first page swaps the list for an empty view, with an optional
 * banner and recommended courses requested from the view model. The keyword field holds the last
 * searched term, which load-more reuses even if the box has been edited since.
 */
package com.selvobex.cn.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.selvobex.cn.core.Router
import com.selvobex.cn.databinding.ActivitySearchResultBinding
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.course.CourseRecommendAdapter
import extensions.throttleClick

/**
 * Courses and plans found for a keyword, a page of SearchViewModel.pageSize at a time. With no
 * result on the first page, the empty view shows the search banner and recommended courses.
 */
class SearchResultActivity : BasicActivity() {

    companion object {
        private const val KEY_KEYWORD = "keyword"
        private const val KEY_SEARCH_KEY = "search_key"
        private const val KEY_FROM = "from_type"

        /**
         * searchKey serves both as the box's hint and as the term searched when the box is blank.
         */
        fun createIntent(context: Context, keyword: String, searchKey: String, from: Int): Intent {
            return Intent(context, SearchResultActivity::class.java).apply {
                putExtra(KEY_KEYWORD, keyword)
                putExtra(KEY_SEARCH_KEY, searchKey)
                putExtra(KEY_FROM, from)
            }
        }
    }

    private lateinit var mBinding: ActivitySearchResultBinding
    private val viewModel by viewModels<SearchViewModel>()
    private val resultAdapter = SearchResultAdapter()
    private val recommendAdapter = CourseRecommendAdapter()
    private var keyword = ""
    private var searchKey = ""
    private var from = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Missing extras become empty strings, and a missing from becomes 1.
        keyword = intent.getStringExtra(KEY_KEYWORD) ?: ""
        searchKey = intent.getStringExtra(KEY_SEARCH_KEY) ?: ""
        from = intent.getIntExtra(KEY_FROM, 1)
        initView()
        observe()
        search(keyword)
    }

    private fun initView() {
        mBinding.inSearch.apply {
            searchEdit.hint = searchKey
            searchEdit.setText(keyword)
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank box searches the hint keyword, as the search page does.
                    search(searchEdit.text.toString().ifBlank { searchKey })
                    // The keyboard is hidden only after a search from the IME action.
                    hideKeyboard(searchEdit)
                    true
                } else false
            }
            // Clearing the box only empties the text; it does not search.
            imgCancel.throttleClick { searchEdit.setText("") }
            txtCancel.throttleClick { finish() }
        }
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter = resultAdapter
        mBinding.inEmpty.recommendList.layoutManager = LinearLayoutManager(this)
        mBinding.inEmpty.recommendList.adapter = recommendAdapter
        // Pull-to-refresh is off; a new search happens only from the IME action.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page advances before the request, so the response arrives with page above 1 and
            // is appended.
            viewModel.page += 1
            // Uses the stored keyword rather than the box text, so unsubmitted edits do not change
            // later pages.
            viewModel.search(keyword)
        }
    }

    private fun search(key: String) {
        // Stored so that load-more pages continue this search.
        keyword = key
        // Reset to 1 so that the response replaces the list instead of appending.
        viewModel.page = 1
        showLoading()
        viewModel.search(key)
    }

    private fun observe() {
        viewModel.searchResult.observe(this) { response ->
            dismissLoading()
            // The load-more spinner is finished for every response, first page or not.
            mBinding.refreshLayout.finishLoadMore()
            // A response without a result counts as zero items.
            val items = response.result?.list.orEmpty().map { it.resourceInfo }
            // A full page keeps load-more on: if pageSize is 20, 20 items allow another page and
            // 12 items end paging.
            mBinding.refreshLayout.setEnableLoadMore(items.size >= viewModel.pageSize)
            // The page number at the time of the response decides between replacing and appending.
            if (viewModel.page == 1) {
                resultAdapter.replaceAll(items)
                val empty = items.isEmpty()
                mBinding.inEmpty.root.visibility = if (empty) View.VISIBLE else View.GONE
                mBinding.recyclerview.visibility = if (empty) View.GONE else View.VISIBLE
                if (empty) {
                    bindBanner(response.result?.bannerInfoEntity)
                    // Recommendations are requested only for an empty first page.
                    viewModel.getRecommend()
                }
            } else {
                resultAdapter.addAll(items)
            }
        }
        viewModel.recommendCourses.observe(this) { courses ->
            mBinding.inEmpty.recommendGroup.visibility = if (courses.isNullOrEmpty()) View.GONE else View.VISIBLE
            recommendAdapter.replaceAll(courses.orEmpty())
        }
    }

    private fun bindBanner(banner: BannerInfoEntity?) {
        val bind = mBinding.inEmpty.adBanner
        // A null or unavailable banner hides the banner area.
        if (banner == null || !banner.available()) {
            bind.root.visibility = View.GONE
            return
        }
        bind.root.visibility = View.VISIBLE
        // The close button and ad label show only for the value 1; any other value hides them.
        bind.ivClose.visibility = if (banner.showCloseButton == 1) View.VISIBLE else View.GONE
        bind.tvAd.visibility = if (banner.showAdLabel == 1) View.VISIBLE else View.GONE
        Glide.with(this).load(banner.bannerImgInfo.url).into(bind.ivBanner)
        // Closing hides the banner only until the next empty result binds it again.
        bind.ivClose.throttleClick { bind.root.visibility = View.GONE }
        bind.ivBanner.throttleClick { Router.navigate(this, banner.link) }
    }
}
