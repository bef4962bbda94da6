/*
 * Shows the course tab from the activity-scoped TabViewModel. onViewCreated sets up the list,
 * refresh and search bar, then starts the first load with requestLocal set and requests the praise
 * config. Every load, whether from start-up, pull-to-refresh or the error view's retry, ends in
 * the containerList observer. That observer fills the list, shows a full-screen error or shows a
 * toast. ContainerVideoManager is shared by the adapter, the scroll helper and the lifecycle
 * callbacks, so video handling follows both scrolling and tab visibility.
 */
package com.selvobex.cn.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentCourseBinding
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.main.adapter.ContainerAdapter
import com.selvobex.cn.ui.main.adapter.viewholder.manager.ContainerVideoManager
import com.selvobex.cn.ui.main.adapter.viewholder.manager.ContainerVideoScrollHelper
import com.selvobex.cn.ui.main.helper.CourseDialogManager
import com.selvobex.cn.ui.praise.PraiseActivity
import com.selvobex.cn.ui.search.SearchActivity
import extensions.throttleClick
import toast.ToastUtil

/**
 * The course tab: the search bar with the rotating hot keywords, and the container list of page
 * type 2 (server tab 1) from TabViewModel, shared with the host activity.
 */
class CourseFragment : BasicFragment(), HomeContainerCallback {

    companion object {
        /** Page type of this tab in TabViewModel.requestHomeIndex. */
        const val FROM_TYPE = 2

        fun newInstance(): CourseFragment {
            val fragment = CourseFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var mBinding: FragmentCourseBinding
    private lateinit var mContainerAdapter: ContainerAdapter
    /**
     * Created on first use and kept for the fragment's lifetime; the adapter, the scroll helper
     * and the lifecycle callbacks all use this one instance.
     */
    private val mContainerVideoManager by lazy { ContainerVideoManager() }
    /**
     * Shared with the activity, so the host and the other tabs see the same list, tab position and
     * config.
     */
    private val tabViewModel by activityViewModels<TabViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCourseBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog manager is bound only when the host is MainActivity.
        if (requireActivity() is MainActivity) {
            CourseDialogManager.attach(this, requireActivity() as MainActivity)
        }
        mContainerAdapter = ContainerAdapter(mContainerVideoManager, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Item change animations are off, so replaceAll redraws the list without fades.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.adapter = mContainerAdapter
        mContainerVideoManager.setRecycleView(mBinding.recyclerView)
        mBinding.recyclerView.addOnScrollListener(ContainerVideoScrollHelper(mContainerVideoManager))

        // Only pull-to-refresh is used; the list has no paging.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            // Whether this refresh succeeds or fails, the observer below ends the spinner.
            tabViewModel.requestHomeIndex(fromType = FROM_TYPE, isPullToRefresh = true)
        }
        mBinding.placeholderView.setOnErrorAction {
            // The error view goes back to loading first, and the next result then replaces it with
            // content or the error again.
            mBinding.placeholderView.showLoading()
            tabViewModel.requestHomeIndex(fromType = FROM_TYPE)
        }
        mBinding.searchInclude.root.throttleClick { openSearch() }
        observe()
        // The loading view stays up until containerList delivers a result.
        mBinding.placeholderView.showLoading()
        // requestLocal is set only on this first load; refresh and retry leave it at its default.
        tabViewModel.requestHomeIndex(fromType = FROM_TYPE, requestLocal = true)
        tabViewModel.requestPraiseConfig()
    }

    private fun observe() {
        tabViewModel.containerList.observe(viewLifecycleOwner) { response ->
            mBinding.refreshLayout.finishRefresh()
            val data = response.result
            // A non-null result is shown even if an exception is also set.
            if (data != null) {
                mBinding.placeholderView.hide()
                // The whole list is replaced, not merged with the old items.
                mContainerAdapter.replaceAll(data.list)
                mContainerVideoManager.nudgeScroll()
            } else if (mContainerAdapter.itemCount == 0) {
                // The full-screen error only replaces an empty list; loaded content stays.
                mBinding.placeholderView.showError()
            } else {
                // With content already on screen, a failed load only shows a toast with the
                // exception's message and keeps the list.
                ToastUtil.show(response.exception?.message)
            }
        }
        tabViewModel.searchKeys.observe(viewLifecycleOwner) { keys -> bindSearchKeys(keys) }
        tabViewModel.praiseConfig.observe(viewLifecycleOwner) { config ->
            mBinding.praiseView.visibility = if (config.isOn) View.VISIBLE else View.GONE
            if (config.isOn) {
                Glide.with(this).load(config.imgOpen).into(mBinding.praiseView)
                // Each update binds the click again with the newest config, so PraiseActivity
                // always gets the latest one.
                mBinding.praiseView.throttleClick {
                    startActivity(PraiseActivity.newIntent(requireContext(), config))
                }
            }
        }
    }

    /**
     * One line per hot keyword in the search bar; the flipper rotates them and a tap searches the
     * one showing.
     */
    private fun bindSearchKeys(keys: List<String>) {
        val flipper = mBinding.searchInclude.searchFlipper
        // Stopping and clearing before rebuilding keeps old keywords from mixing with the new
        // list.
        flipper.stopFlipping()
        flipper.removeAllViews()
        keys.forEach { key ->
            flipper.addView(TextView(requireContext()).apply {
                text = key
                textSize = 14f
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
                gravity = android.view.Gravity.CENTER_VERTICAL
            })
        }
        // A single keyword stays still. With none, the flipper is left empty and search opens with
        // an empty keyword.
        if (keys.size > 1) {
            flipper.startFlipping()
        }
    }

    private fun openSearch() {
        // currentView is null when there are no keywords, and the safe cast with ?: then passes an
        // empty string.
        val current = mBinding.searchInclude.searchFlipper.currentView as? TextView
        // from 1: the search page reports the practice tab as its source.
        startActivity(SearchActivity.createIntent(requireContext(), current?.text?.toString() ?: "", 1))
    }

    override fun onResume() {
        super.onResume()
        mContainerVideoManager.nudgeScroll()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the tab calls both pauseCurrent and cancelPlayback on the shared manager;
        // onResume only calls nudgeScroll and does not resume anything itself.
        mContainerVideoManager.pauseCurrent()
        mContainerVideoManager.cancelPlayback()
    }

    override fun bindContainer(datum: ContainerHorEntity, callback: ((String) -> Unit)?) {
        // A null message from gotoPlay reaches the callback as an empty string; with no callback,
        // the message is dropped.
        tabViewModel.gotoPlay(requireContext(), datum) { msg -> callback?.invoke(msg ?: "") }
    }

    override fun onPageSelected(position: Int) {
        // A plan card on this tab opens the plan tab at the given sub-tab.
        (activity as? MainActivity)?.selectTab(2)
        mBinding.root.postDelayed({
            if (position >= 0) tabViewModel.tabPosition.value = position
        }, 200)
    }

    override fun onPageUnselected(position: Int) {
        tabViewModel.showGuessYouLike(position)
    }
}
