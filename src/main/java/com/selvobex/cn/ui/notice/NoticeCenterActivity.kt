/*
 * Shows a paged, pull-to-refresh list of system notices from NoticeViewModel, with a mark-all-read
 * action and a bottom banner that prompts the user to turn on notifications. Refresh and load-more
 * gestures call loadNotices, and each result comes back through the noticeResult LiveData as
 * either a ResponseException or a NoticeList. renderList uses the view model's page to decide
 * whether to replace the list or append to it. The unReadCount LiveData controls the read-all
 * button. The banner uses a dismissal timestamp kept in CacheStore.
 */
package com.selvobex.cn.ui.notice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityNoticeCenterBinding
import com.selvobex.cn.model.NoticeList
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.widget.CommonDialog
import component.selvobex.http.exception.ResponseException
import extensions.DimenUtil
import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick
import toast.showToast
import kotlinx.coroutines.launch
import logging.ErrorLogger
import cache.CacheStore

class NoticeCenterActivity : BasicActivity() {

    private lateinit var mBinding: ActivityNoticeCenterBinding
    private lateinit var mAdapter: NoticeAdapter
    /**
     * Created through the activity's ViewModel store, so the same instance survives configuration
     * changes.
     */
    private val viewModel by viewModels<NoticeViewModel>()

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, NoticeCenterActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = NoticeAdapter(viewModel)
        mBinding = ActivityNoticeCenterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting page and messageTime before loading makes renderList treat the result as
            // the first page and replace the list instead of appending.
            viewModel.page = 1
            viewModel.messageTime = 0
            viewModel.loadNotices()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Leaves the paging state as it is, so this load relies on whatever page and
            // messageTime the view model currently holds.
            viewModel.loadNotices()
        }
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter = mAdapter
        viewModel.noticeResult.observe(this) {
            when (it) {
                is ResponseException -> {
                    // With no items on screen, the full-page error view and its retry action are
                    // shown. Otherwise the list stays and only a toast appears.
                    if (mBinding.recyclerview.adapter?.itemCount == 0) {
                        mBinding.placeholderView.showError()
                    } else {
                        showToast(it.message)
                    }
                }

                else -> {
                    // Any value that is not a ResponseException is cast straight to NoticeList.
                    renderList(it as NoticeList)
                }
            }
            // Both indicators are stopped for every result, so whichever gesture started the load
            // ends its spinner.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        mBinding.placeholderView.showLoading()
        viewModel.loadNotices(true)
        mBinding.placeholderView.setOnErrorAction {
            mBinding.placeholderView.showLoading()
            viewModel.loadNotices(true)
        }
        mBinding.tvReadAll.throttleClick {
            val commonDialog = CommonDialog.newInstance("确定一键已读所有系统消息吗？")
            commonDialog.resultCallback = { rlt ->
                if (rlt) {
                    // The adapter's own list is handed to readAll, then a full redraw shows the
                    // new state. The button is hidden right away instead of waiting for
                    // unReadCount to change.
                    viewModel.readAll(mAdapter.list)
                    mAdapter.notifyDataSetChanged()
                    mBinding.tvReadAll.visibility = View.GONE
                }
            }
            commonDialog.show(supportFragmentManager, CommonDialog::class.java.name)
        }
        viewModel.unReadCount.observe(this) {
            mBinding.tvReadAll.visibility = if (it > 0) View.VISIBLE else  View.GONE
        }
        displayBottomBar()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.toolbar)
            .init()
    }

    private fun renderList(data: NoticeList) {
        if (viewModel.page == 1) {
            if (data.systemList.isEmpty()) {
                mBinding.placeholderView.showEmpty(R.drawable.icon_notice_center_empty, "暂无通知")
            } else {
                mBinding.placeholderView.hide()
            }
            mAdapter.replaceAll(data.systemList)
        } else {
            mAdapter.addAll(data.systemList)
        }
        // Load-more stays on only when a full page arrives. For example, 20 items keeps it
        // enabled, while 19 marks the end.
        mBinding.refreshLayout.setEnableLoadMore(data.systemList.size >= 20)
    }

    private fun displayBottomBar() {

        fun hideBottomBar() {
            mBinding.cardViewBottom.visibility = View.GONE
            mBinding.recyclerview.setPadding(0, 0, 0, 0)
        }

        // Time of the last banner dismissal in milliseconds, or 0L if none has been stored.
        val lastUpTime = CacheStore.get("notice_center_bottom_show_last_time", Long::class.java) ?: 0L

        // 今天已经关闭过就不再显示
        if (CommonUtil.isToday(lastUpTime)) {
            hideBottomBar()
            return
        }

        if (NoticePermissionDialog.checkNotifyEnabled(false)) {
            hideBottomBar()
            return
        }

        mBinding.cardViewBottom.visibility = View.VISIBLE
        // The bottom padding keeps the last rows from sitting under the 74dp banner.
        mBinding.recyclerview.setPadding(0, 0, 0, DimenUtil.dp(74))

        mBinding.ivBottomClose.throttleClick {
            hideBottomBar()
            // Storing the dismissal time makes the isToday check hide the banner for the rest of
            // the day.
            CacheStore.put("notice_center_bottom_show_last_time", System.currentTimeMillis())
        }

        mBinding.tvBottomOpen.throttleClick {
            lifecycleScope.launch {
                // On API 33 and above without POST_NOTIFICATIONS, the permission is requested at
                // runtime. Otherwise a dialog is shown that, when confirmed, opens this app's
                // details settings page.
                if (Build.VERSION.SDK_INT >= 33 && !Permissions.hasPermissions(this@NoticeCenterActivity, Manifest.permission.POST_NOTIFICATIONS)) {
                    // 动态申请权限
                    val permissions = Permissions()
                    permissions.requestPermissions(this@NoticeCenterActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), isShowDialogAgain = false)
                } else {
                    // 跳转App设置页
                    val noticeDialog = NoticePermissionDialog.create(3)
                    noticeDialog.setListener {
                        if (it) {
                            try {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                                val uri = Uri.fromParts("package", "com.selvobex.cn", null);
                                intent.data = uri;
                                // Started from the dialog fragment. Any exception is logged
                                // instead of crashing the click handler.
                                noticeDialog.startActivity(intent)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    }
                    noticeDialog.show(supportFragmentManager, NoticePermissionDialog::class.java.name)
                }
            }
        }
    }

}
