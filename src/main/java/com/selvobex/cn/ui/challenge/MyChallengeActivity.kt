/*
 * Shows the user's challenge list and opens a WeChat mini program for a tapped challenge. Loading
 * goes through ChallengeViewModel. loadData asks for the list on every resume, and
 * mMyChallengeLiveData then fills the adapter or the placeholder. A tap asks for MBA info, whose
 * reply, either an entity or an error, arrives on mMbaStatusLiveData.
 */
package com.selvobex.cn.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.selvobex.cn.databinding.ActivityMyChallengeBinding
import com.selvobex.cn.model.MbaChallengeEntity
import com.selvobex.cn.model.MyChallengeEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import component.selvobex.http.exception.ResponseException
import component.selvobex.wechat.WechatApi
import toast.ToastUtil

/**
 * 我的挑战赛：用户参加的挑战列表；MBA 挑战的按钮打开其微信小程序。
 */
class MyChallengeActivity : BasicActivity(), MyChallengeListener {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyChallengeActivity::class.java)
    }

    private lateinit var mBinding: ActivityMyChallengeBinding
    private val viewModel by viewModels<ChallengeViewModel>()
    /**
     * Lazy, so the adapter is built on first use in onCreate, with this activity as its tap
     * listener.
     */
    private val mAdapter by lazy { MyChallengeAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMyChallengeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // The error placeholder's retry runs the same load as onResume.
        mBinding.placeholderView.setOnErrorAction { loadData() }
        viewModel.mMyChallengeLiveData.observe(this) {
            val data = it.result
            // A null result means the request failed. A list with no items shows the empty state
            // instead.
            if (data == null) {
                mBinding.placeholderView.showError()
            } else if (data.list.isEmpty()) {
                mBinding.placeholderView.showEmpty()
            } else {
                mBinding.placeholderView.hide()
                mAdapter.replaceAll(data.list)
            }
        }
        viewModel.mMbaStatusLiveData.observe(this) {
            // Only an entity with a non-empty appId opens anything. Values of any other type are
            // ignored.
            when (it) {
                is MbaChallengeEntity -> if (it.appId.isNotEmpty()) {
                    WechatApi.sendRequest(WXLaunchMiniProgram.Req().apply {
                        userName = it.appId
                        path = it.appPath
                        miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    })
                }
                is ResponseException -> ToastUtil.show(this, it.message ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so states changed in the challenge pages show at once.
        loadData()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init()
    }

    private fun loadData() {
        // The spinner covers only an empty list, so a reload on resume keeps the shown items
        // visible until new data replaces them.
        if (mAdapter.itemCount == 0) mBinding.placeholderView.showLoading()
        viewModel.getMyChallenge()
    }

    override fun onChallengeClick(entity: MyChallengeEntity) {
        // The reply arrives on mMbaStatusLiveData, not here.
        viewModel.getMbaChallengeInfo(entity.toUserId)
    }
}
