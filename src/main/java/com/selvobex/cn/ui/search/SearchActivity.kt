/*
 * Runs the search entry screen: it reads a fallback keyword and a source flag from the intent,
 * loads the stored history, asks SearchViewModel for hot keywords, a hot list and a banner, and
 * renders each one as its LiveData emits. Every search starts from triggerSearch, whether from the
 * keyboard's search action, a hot word or a history entry. It picks the keyword, moves it to the
 * front of the history, saves the history, then opens SearchResultActivity and finishes. The from
 * flag picks the tracking labels, ad position and market code used throughout.
 */
package com.selvobex.cn.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.CacheStore
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivitySearchBinding
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.MarketExtra
import com.selvobex.cn.model.SearchHotListEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.user.widget.ClearSearchHistoryDialog
import com.selvobex.cn.ui.user.widget.LogoutDialog
import com.selvobex.cn.widget.LinesFlexBoxLayoutManager
import extensions.dp
import extensions.throttleClick
import tracking.AdEventBuilder
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class SearchActivity: BasicActivity() {

    /**
     * Search history, newest first. loadHistory fills it, triggerSearch reorders it, and
     * historyAdapter displays it.
     */
    var mHistoryList = arrayListOf<String>()
        private set
    private val historyAdapter = SearchHistoryAdapter()
    private val hotWordsAdapter = HotWordsAdapter()
    private val hotListAdapter = HotListAdapter()


    lateinit var mBinding: ActivitySearchBinding
    /**
     * Fallback keyword from the intent. It is shown as the hint and searched when the input is
     * blank.
     */
    private var searchKey: String = ""
    /**
     * Source flag from the intent: 1 selects the first label, ad position and market code, and any
     * other value selects the second.
     */
    var from = 1
        private set
    private val viewModel by viewModels<SearchViewModel>()
    /**
     * Keyword of the last search, set by triggerSearch and passed on to the results screen.
     */
    private var currentKeyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        searchKey = intent.getStringExtra(KEY_SEARCH_KEY) ?: ""
        from = intent.getIntExtra(KEY_FROM, 1)
        // loadHistory must run before initView, because initRecyclerView decides from mHistoryList
        // whether the history group is shown.
        loadHistory()
        initView()
        // Only the hotList observer dismisses this loading state, and it does so for both a null
        // result and data.
        showLoading()
        viewModel.getSearchHotList()
        viewModel.getSearchBanner()
        viewModel.hotList.observe(this) {
            dismissLoading()
            if (it == null) {
                mBinding.tvPeopleTitle.isVisible = false
                mBinding.rcyHotKey.isVisible = false
                mBinding.rcyHotList.isVisible = false
            } else {
                renderHotList(it)
            }
        }
        PageViewEventBuilder.create(500036)
            .setPageInfo(if (from == 1) "练习tab" else "计划tab")
            .sendPageview()

        // The banner root is hidden when there is no banner, when it is unavailable, or when its
        // user-and-banner key is in Config.pendingIds.
        viewModel.bannerInfo.observe(this) { banner ->
            val bind = mBinding.inAdBanner
            // banners closed by the current user are not shown again
            if (banner == null || !banner.available() || Config.pendingIds.contains(UserSession.currentUser.uid + banner.id)) {
                bind.root.isVisible = false
                return@observe
            }
            bind.root.isVisible = true
            buildBannerTracker(banner).sendView()
            bind.ivBanner.isVisible = true
            // Only for link types 15 and 23 do the close button and ad label follow the banner's
            // flags; for every other type both stay hidden.
            if (banner.link.linkType == 15 || banner.link.linkType == 23) {
                bind.ivClose.isVisible = banner.showCloseButton == 1
                bind.tvAd.isVisible = banner.showAdLabel == 1
            } else {
                bind.ivClose.isVisible = false
                bind.tvAd.isVisible = false
            }
            // The banner image takes its aspect ratio from the banner's image info, so the view's
            // height follows the picture.
            val lp = bind.ivBanner.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = banner.bannerImgInfo.dimensionRatio()
            bind.ivBanner.layoutParams = lp
            // The request uses the application context, so Glide ties this load to the app's
            // lifecycle and not to this activity's.
            Glide.with(DanceFitApp.app)
                .load(banner.bannerImgInfo.url)
                .transform(CenterCrop(), RoundedCorners(dp(12)))
                .into(bind.ivBanner)

            // Closing stores the key in pendingIds, so later emissions hide the whole banner;
            // right now only the image, close button and label are hidden.
            bind.ivClose.throttleClick {
                buildBannerTracker(banner).sendClose()
                Config.pendingIds.add(UserSession.currentUser.uid + banner.id)
                bind.ivBanner.isVisible = false
                bind.ivClose.isVisible = false
                bind.tvAd.isVisible = false
            }
            bind.ivBanner.throttleClick {
                // The market extra is stamped onto the link before tracking and navigation, with
                // code 400002 when from is 1 and 400003 otherwise.
                banner.link.linkExtra = MarketExtra(banner.id.toString(), if (from == 1) 400002 else 400003)
                buildBannerTracker(banner).sendClick()
                Router.navigate(this, banner.link)
            }
        }
    }

    /**
     * Reads the saved history through the Gson type token. A missing value becomes an empty list.
     */
    private fun loadHistory() {
        val type = SearchHistoryTypeToken().type
        val list = CacheStore.get<List<String>>(KEY_HISTORY, type) ?: emptyList()
        mHistoryList.clear()
        mHistoryList.addAll(list)
    }

    private fun initView() {
        mBinding.inSearch.searchEdit.hint = searchKey
        // On the search action, key serves only the tracking event; triggerSearch works out the
        // keyword again. Returning true consumes the action, and other actions fall through.
        mBinding.inSearch.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = mBinding.inSearch.searchEdit.text.toString().run {
                    if (this.isBlank()) searchKey else this
                }
                OnBoardingClickEvent.create(500039)
                    .setClickSourceUrl("自主搜索")
                    .setPageInfo(key)
                    .send()
                triggerSearch()
                true
            } else false
        }
        mBinding.inSearch.searchEdit.addTextChangedListener(SearchTextWatcher(mBinding))

        initRecyclerView()
        mBinding.inSearch.txtCancel.setOnClickListener {
            finish()
        }

        // On confirm, the group is hidden, the in-memory list is cleared and the stored value is
        // replaced with an empty string.
        val removeHistory = {
            val dialog = ClearSearchHistoryDialog.newInstance()
            dialog.confirmCallback = {
                mBinding.gpHistory.isVisible = false
                mHistoryList.clear()
                CacheStore.put(KEY_HISTORY, "")
            }
            dialog.show(supportFragmentManager, LogoutDialog::class.java.name)
        }
        mBinding.tvDelete.throttleClick {
            removeHistory.invoke()
        }
        mBinding.tvDelete.throttleClick {
            removeHistory.invoke()
        }
        // Emptying the field makes SearchTextWatcher hide this clear button again.
        mBinding.inSearch.imgCancel.throttleClick {
            mBinding.inSearch.searchEdit.setText("")
        }

    }

    /**
     * Each section is shown only if its list is non-empty; the title and the hot-key grid both
     * depend on hotKeyWords.
     */
    private fun renderHotList(hotListEntity: SearchHotListEntity) {
        mBinding.tvPeopleTitle.isVisible = hotListEntity.hotKeyWords.isNotEmpty()
        mBinding.rcyHotKey.isVisible = hotListEntity.hotKeyWords.isNotEmpty()
        mBinding.rcyHotList.isVisible = hotListEntity.hotList.isNotEmpty()
        hotWordsAdapter.replaceAll(hotListEntity.hotKeyWords)
        hotListAdapter.replaceAll(hotListEntity.hotList)
    }

    /**
     * Shared builder, so view, close and click events carry the same ad fields; the position label
     * depends on from.
     */
    private fun buildBannerTracker(banner: BannerInfoEntity): AdEventBuilder {
        return AdEventBuilder.create()
            .setAdPosition(if (from == 1) "DF_课程拉起搜索" else "DF_计划拉起搜索")
            .setAdId(banner.id.toString())
            .setAdCategoryId(banner.categoryId)
            .setClickSourceType(banner.link.linkType.toString())
            .setClickSourceUrl(banner.link.linkContent)
    }


    private fun initRecyclerView() {
        val history = LinesFlexBoxLayoutManager(this)
        history.flexDirection = 0
        history.flexWrap = 1
        // History wraps onto at most two lines; the hot-word grid below sets no line limit.
        history.setMaxLines(2)
        mBinding.rcyHistory.layoutManager = history
        mBinding.rcyHistory.adapter = historyAdapter
        if (mHistoryList.isNotEmpty()) {
            mBinding.gpHistory.isVisible = true
            historyAdapter.replaceAll(mHistoryList)
        } else {
            mBinding.gpHistory.isVisible = false
        }

        val hotWords = LinesFlexBoxLayoutManager(this)
        hotWords.flexDirection = 0
        hotWords.flexWrap = 1
        mBinding.rcyHotKey.layoutManager = hotWords
        mBinding.rcyHotKey.adapter = hotWordsAdapter

        // The hot list scrolls horizontally in one row.
        val hotList = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rcyHotList.layoutManager = hotList
        mBinding.rcyHotList.adapter = hotListAdapter

        // Tapping a hot word fills the field, puts the cursor at the end, logs the event and
        // searches. Items that are not Strings are ignored.
        hotWordsAdapter.onClickListener = { _, item ->
            if (item is String) {
                mBinding.inSearch.searchEdit.setText(item)
                mBinding.inSearch.searchEdit.setSelection(mBinding.inSearch.searchEdit.text.length)
                OnBoardingClickEvent.create(500039)
                    .setClickSourceUrl("大家在练")
                    .setPageInfo(item)
                    .send()
                triggerSearch()
            }
        }
        // History taps follow the same path as hot words, with a different tracking source.
        historyAdapter.onClickListener = { _, item ->
            if (item is String) {
                mBinding.inSearch.searchEdit.setText(item)
                mBinding.inSearch.searchEdit.setSelection(mBinding.inSearch.searchEdit.text.length)
                OnBoardingClickEvent.create(500039)
                    .setClickSourceUrl("历史搜索")
                    .setPageInfo(item)
                    .send()
                triggerSearch()
            }
        }
    }

    /**
     * Example: with history ["yoga", "jazz"], searching "jazz" removes the old "jazz" and puts it
     * at the front, giving ["jazz", "yoga"]. So each keyword appears once, and the shown code sets
     * no size limit.
     */
    private fun triggerSearch() {
        val keyword = mBinding.inSearch.searchEdit.text.toString()
        currentKeyword = if (keyword.isBlank()) {
            searchKey
        } else {
            keyword
        }
        // The group is made visible because the list is about to hold at least the current
        // keyword.
        mBinding.gpHistory.isVisible = true
        val iterator = mHistoryList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item == currentKeyword) {
                iterator.remove()
            }
        }
        mHistoryList.add(0, currentKeyword)
        // The list itself is stored: CacheStore writes it as JSON, and loadHistory reads it back as a list.
        CacheStore.put(KEY_HISTORY, mHistoryList)
        historyAdapter.replaceAll(mHistoryList)
        gotoSearchResult()
    }

    private fun gotoSearchResult() {
        startActivity(
            SearchResultActivity.createIntent(
                this,
                currentKeyword, searchKey, from
            )
        )
        // The zero animations make the swap to the results screen happen without a transition.
        // finish removes the search screen, so going back from the results does not return here.
        overridePendingTransition(0, 0)
        finish()
    }

    companion object {

        /**
         * The first two are intent extra keys; KEY_HISTORY is the CacheStore key for the saved
         * history list.
         */
        private const val KEY_SEARCH_KEY = "search_key"
        private const val KEY_FROM = "from_type"
        private const val KEY_HISTORY = "user_search_history"

        // 通过Intent启动activity
        fun createIntent(context: Context, key: String, from: Int): Intent {
            // key becomes the hint and the fallback keyword, and from selects the labels and codes
            // used by the new screen.
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(KEY_SEARCH_KEY, key)
            intent.putExtra(KEY_FROM, from)
            return intent
        }
    }

}
