/*
 * Shows the home promotional image dialog for a banner entry and suspends until the dialog is
 * dismissed. Before showing, it stores the current time under a key that includes the user's uid
 * and sends a view event. The image, close and dismiss listeners each report through the same ad
 * event builder. The data field must be set before show runs, since it is read with a non-null
 * assertion; isDataReady reports whether it is set. The task is suppressed whenever the compliance
 * switch is on.
 */
package com.selvobex.cn.ui.main.helper

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import cache.CacheStore
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.dialog.HomeImageDialog
import com.selvobex.cn.util.CommonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import tracking.AdEventBuilder

class HomeDialogTask : BasicDialogTask<BannerInfoEntity>() {

    override suspend fun show(fragmentManager: FragmentManager, activity: MainActivity) {
        // The last-show time is stored per user: the uid is appended to the key, so each account
        // keeps its own timestamp.
        CacheStore.put("home_dialog_last_show_time${UserSession.currentUser.uid}",System.currentTimeMillis())
        // 首页弹窗曝光打点
        data!!.let { info->
            AdEventBuilder.create()
                .setAdPosition("D_首页弹窗")
                .setAdId(info.id.toString())
                .setAdCategoryId(info.categoryId)
                .setClickSourceType(info.link.linkType.toString())
                .setClickSourceUrl(info.link.linkContent)
                .sendView()
        }
        // Show does not return until the dismiss listener passes this continuation to
        // dismissDialog.
        return suspendCancellableCoroutine { continuation ->
            val dialog = HomeImageDialog.newInstance(data!!.bannerImgInfo.url)

            dialog.setOnImageClickListener {
                // The click work runs 100 ms later on the main looper. Data and the activity state
                // are therefore checked again inside the posted block, since either may change in
                // that window.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (data != null && !activity.isFinishing && !activity.isDestroyed) {
                        AdEventBuilder.create()
                            .setAdPosition("D_首页弹窗")
                            .setAdId(data!!.id.toString())
                            .setAdCategoryId(data!!.categoryId)
                            .setClickSourceType(data!!.link.linkType.toString())
                            .setClickSourceUrl(data!!.link.linkContent)
                            .sendClick()

                        // praiseAdPosition is set on the link object itself before Router receives
                        // it. Navigation uses request code 50041, so any result comes back to the
                        // activity under that code.
                        data!!.link.praiseAdPosition = 2
                        Router.navigate(activity, data!!.link, requestCode = 50041)
                    }
                }, 100)
            }
            dialog.setOnCloseClickListener {
                if (data != null) {
                    AdEventBuilder.create()
                        .setAdPosition("D_首页弹窗")
                        .setAdId(data!!.id.toString())
                        .setAdCategoryId(data!!.categoryId)
                        .setClickSourceType(data!!.link.linkType.toString())
                        .setClickSourceUrl(data!!.link.linkContent)
                        .sendClose()
                }
            }
            // 关闭结算
            dialog.setOnDismissListener { dismissDialog(continuation) }
            dialog.show(fragmentManager, HomeImageDialog::class.java.name)
        }
    }

    override fun isDataReady(): Boolean {
        return data != null
    }

    override fun isSuppressed(): Boolean {
        return CommonUtil.isComplianceSwitchOn()
    }
}
