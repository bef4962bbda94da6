/*
 * Runs as an extension on ShareActivity, so it reads and sets the activity's shareInfo, mType,
 * hasShared, viewModel and binding directly. Being a suspend function, it must be called from a
 * coroutine, and the share-count request runs between showLoading and dismissLoading.
 */
package com.selvobex.cn.ui.share

import android.view.View
import com.selvobex.cn.api.Api
import com.selvobex.cn.widget.RedPacketDialog
import toast.ToastUtil
import share.ShareResult
import tracking.PageViewEventBuilder
import tracking.ShareEvent

/**
 * Runs after a share completes. When the share carries an award that has not been shown yet, it
 * opens the red-packet dialog and hides the content. Otherwise it shows a toast and closes the
 * page.
 */
internal suspend fun ShareActivity.onShareSuccess(result: ShareResult?) {
    // 上报分享成功的打点
    result?.let {
        // Tracking is sent only when a share result exists; mType 0 is labelled as completed
        // training and any other value as an early exit.
        ShareEvent.create(
            result.code,
            getChannelName(result.type)
        ).setPageInfo(
            mShareAdapter.buildShareCode()
        ).setPageInfoExtra(
            if (mType == 0) "完训" else "中退"
        ).track()
    }
    showLoading()
    // Type 5 skips the share-count request, so the dialog's count falls back to 0.
    val shareCountEntity = if (result?.type != 5) {
        val params = hashMapOf(
            "unique_id" to shareInfo.uniqueId,
        )
        // The count request is keyed by the share's unique id.
        Api.getAppService().getShareCount(params)
    } else {
        null
    }
    // Loading is dismissed only after the count request returns.
    dismissLoading()
    // hasShared makes sure the dialog shows at most once per activity. The lifecycle checks stop a
    // dialog from being shown on a dying activity after the suspend call returns.
    if (shareInfo.hasAward() && !hasShared && !isFinishing && !isDestroyed) {
        PageViewEventBuilder.create(500107)
            .setPageInfo(if (mType == 0) "完训" else "中退")
            .setPageInfoExtra(shareInfo.awardContent)
            .sendPageview()
        hasShared = true
        // The red packet is reported here only for type 5. mType 0 maps to channel "1", and any
        // other value maps to "2".
        if (result?.type == 5) {
            viewModel.shareReceive(
                shareInfoEntity = shareInfo,
                shareScene = if (mType == 0) "1" else "2"
            )
        }
        val dialog = RedPacketDialog.newInstance().apply {
            // Here this is the dialog, while this@onShareSuccess is the activity; the award
            // listener gets both.
            clickCallback = AwardDialogListener(this@onShareSuccess, this)
            closeCallback = CloseDialogListener(this@onShareSuccess)
            // A skipped or missing count shows 0.
            shareCount = shareCountEntity?.result?.shareCount ?: 0
            channelId = if (mType == 0) 1 else 2
        }
        dialog.show(supportFragmentManager, RedPacketDialog::class.java.name)
        // The content is hidden so that only the dialog stays visible. The activity itself is not
        // finished on this path.
        mBinding.clRoot.visibility = View.GONE
    } else {
        ToastUtil.show(this, "分享成功", 1)
        // Without a pending award, the page closes right after the toast.
        finish()
    }
}
