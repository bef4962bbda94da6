/*
 * Shows the signed-in user's avatar, nickname and subscription list, and lets them begin
 * cancelling one. onCreate sets up the adapter, then observes SubscribeViewModel.
 * subscriptionResult drives the loading and error placeholder and then displayUi. benefitsData
 * opens a retain dialog. userSubscribe either opens SubscribeDialog or sends refuseSubscription.
 * The benefitsData observer and the item click handler share retainShown, so neither opens a
 * retain dialog while the flag is set. An empty subscription list closes the screen.
 */
package com.selvobex.cn.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import extensions.DimenUtil
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivitySubscribeManageBinding
import com.selvobex.cn.model.SubscriptionEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.dialog.SubscribeDialog
import com.selvobex.cn.ui.pay.widget.RefuseDialog
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.widget.RetainSubscribe2Dialog
import com.selvobex.cn.widget.RetainSubscribeDialog
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class SubscribeManageActivity : BasicActivity() {

    companion object {

        // 启动当前页
        fun createIntent(context: Context): Intent {
            return Intent(context, SubscribeManageActivity::class.java)
        }
    }

    private val viewModel by viewModels<SubscribeViewModel>()
    private val binding by lazy { ActivitySubscribeManageBinding.inflate(layoutInflater) }
    private lateinit var mSubscribeAdapter: VipSubscribeManageAdapter

    // Whether a retain dialog is currently showing
    private var retainShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initAdapter()
        observeViewModel()
    }

    private fun initAdapter() {
        mSubscribeAdapter = VipSubscribeManageAdapter()
        binding.vpRights.setAdapter(mSubscribeAdapter)
    }

    private fun observeViewModel() {
        viewModel.subscriptionResult.observe(this, { r ->
            r.onSuccess {
                binding.placeholderView.hide()
                // mergePayType runs on each SKU, but only when available() is true. After that the
                // entity goes to displayUi either way.
                if (it.available()) it.skuList.forEach { item -> item.mergePayType() }
                displayUi(it)
            }.onFailure {
                binding.placeholderView.showError()
            }
        })
        viewModel.getSubscriptionData()
        // The first load and each error retry follow the same pattern: show loading, then fetch.
        // The observer above hides the placeholder or shows the error.
        binding.placeholderView.showLoading()
        binding.placeholderView.setOnErrorAction {
            binding.placeholderView.showLoading()
            viewModel.getSubscriptionData()
        }
        viewModel.benefitsData.observe(this, {
            if (!retainShown) {
                val dialog = RetainSubscribeDialog.newInstance()
                dialog.setDismissCallback {
                    retainShown = false
                }
                dialog.show(supportFragmentManager, RetainSubscribeDialog::class.java.name)
                retainShown = true
            }
        })
        viewModel.userSubscribe.observe(this, { it ->
            if (it != null && it.isIos) {
                val dialog = SubscribeDialog.newInstance()
                dialog.show(supportFragmentManager, SubscribeDialog::class.java.name)
                return@observe
            }
            // Works only once subscriptionResult holds a successful entity. Before the first load,
            // or after a failure, the emission is dropped.
            val result = viewModel.subscriptionResult.value
            val entity = result?.result ?: return@observe
            if (entity.userSubscribeList.isNotEmpty()) {
                // A null emission still reaches here and sends the id "0", because `it?.id ?: 0`
                // falls back to 0.
                viewModel.refuseSubscription((it?.id ?: 0).toString())
            }
        })
    }

    private fun displayUi(entity: SubscriptionEntity) {
        val isSubscribe = entity.userSubscribeList.isNotEmpty()
        // Runs on every successful result, so the back listener is replaced each time the data
        // reloads.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // An empty avatar URL falls back to the bundled drawable. Otherwise the image is
        // center-cropped with corners rounded by a 60dp radius.
        if (UserSession.currentUser.avatar.isEmpty()) {
            Glide.with(this).load(R.drawable.icon_profile_avatar).into(binding.ivHeadPhoto)
        } else {
            Glide.with(this).load(UserSession.currentUser.avatar).transform(CenterCrop(), RoundedCorners(DimenUtil.dp(60))).into(binding.ivHeadPhoto)
        }
        binding.tvNickName.text = UserSession.currentUser.nickName
        if (isSubscribe) {
            binding.vpRights.visibility = View.VISIBLE
            mSubscribeAdapter.onClickListener = { _, item ->
                if (item is SubscriptionEntity.UserSubscribe) {
                    OnBoardingClickEvent.create(500029)
                            .setClickSourceUrl("我要退订")
                            .send()
                    // This is the actual cancel step. iOS subscriptions only get SubscribeDialog.
                    // Other subscriptions get RefuseDialog with the popup image, and its confirm
                    // sends refuseSubscription for this item's id.
                    val callback: () -> Unit = {
                        if (item.isIos) {
                            val dialog = SubscribeDialog.newInstance()
                            dialog.show(
                                supportFragmentManager,
                                SubscribeDialog::class.java.name
                            )
                        } else {
                            val dialog = RefuseDialog.newInstance(entity.popupWindowImage.url)
                            dialog.confirmCallback = {
                                if (entity.userSubscribeList.isNotEmpty()) {
                                    viewModel.refuseSubscription(item.id.toString())
                                }
                                OnBoardingClickEvent.create(500030).send()
                            }
                            dialog.show(supportFragmentManager, RefuseDialog::class.java.name)
                        }
                    }
                    // With the compliance switch on, all retention steps are skipped and the
                    // cancel step runs at once.
                    if (CommonUtil.isComplianceSwitchOn()) {
                        callback.invoke()
                    } else {
                        // An item that already has benefits gets RetainSubscribe2Dialog, bound to
                        // that item. While retainShown is true, a click does nothing.
                        if (item.availableBenefitsList()) {
                            if (!retainShown) {
                                val dialog = RetainSubscribe2Dialog.newInstance()
                                dialog.setDismissCallback {
                                    retainShown = false
                                }
                                dialog.setUserSubscribe(item)
                                dialog.show(supportFragmentManager, RetainSubscribe2Dialog::class.java.name)
                                retainShown = true
                            }
                        } else {
                            // Otherwise the benefits are requested with 1 and the item id, and the
                            // cancel step is passed as the completion lambda.
                            viewModel.getSubscribeBenefits(1, item.id) {
                                callback.invoke()
                            }
                        }
                    }
                }
            }
            // Replaces the list with the current subscriptions. The page view event is sent only
            // on this non-empty path.
            mSubscribeAdapter.replaceAll(entity.userSubscribeList)
            PageViewEventBuilder.create(500028)
                    .sendPageview()
        } else {
            // Without subscriptions the screen finishes instead of drawing an empty list.
            finish()
            return
        }
    }
}
