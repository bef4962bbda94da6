/*
 * Holds a server-driven praise campaign, parsed from JSON by Moshi and passed between screens as a
 * Parcelable. The flags isOn, isAward and awardChannel choose the route. gotoDialog first shows
 * the guide popup and, on confirmation, follows the same branches as gotoPageOrMarket: either
 * PraiseActivity opens with this config, or the user is sent to the app market or an external app
 * and a thank-you popup is scheduled. Callers learn that the flow has ended through finishCall,
 * which fires on early exit, after PraiseActivity launches, when the thank-you popup closes, or
 * when an exception is caught.
 */
package com.selvobex.cn.model

import toast.ToastUtil
import logging.ErrorLogger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.FragmentManager

import com.selvobex.cn.ui.praise.PraiseActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.widget.CommonPicDialog
import com.selvobex.cn.widget.ThreeAppJumpDialog
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import component.selvobex.http.converter.EnsuresBoolean

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PraiseConfig(
    val id: String = "",
    @Json(name = "img_open")
    val imgOpen: String = "",
    @Json(name = "img_close")
    val imgClose: String = "",
    @Json(name = "is_on")
    val isOn: Boolean = false,
    @Json(name = "is_award")
    @EnsuresBoolean
    val isAward: Boolean = false,
    @Json(name = "award_desc")
    val awardDesc: Image = Image(),
    @Json(name = "award_button")
    val awardButton: Image = Image(),
    @Json(name = "guide_popup")
    val guidePopup: Image = Image(),
    @Json(name = "thank_popup")
    val thankPopup: Image = Image(),
    /**
     * 活动样式，2代表有奖励
     */
    @Json(name = "award_style")
    val awardStyle: Int = 1,
    /**
     * 奖励渠道，1代表应用市场，2代表巨量引擎
     */
    @Json(name = "award_channel")
    val awardChannel: Int = 1,
    @Json(name = "pag_url")
    val pagUrl: String = "",
    @Json(name = "award_content")
    val awardContent: String = "",
    var adPosition: Int = 0
) : Parcelable {

    /**
     * Only the isOn switch decides availability; the popup images are checked separately through
     * their own available().
     */
    fun available(): Boolean {
        return isOn
    }

    /**
     * With the default awardStyle of 1 this returns false, so only an explicit 2 from the server
     * turns it on.
     */
    fun isLottery(): Boolean {
        return awardStyle == 2
    }

    /**
     * 1:应用市场 2：巨量引擎
     */
    fun isJvLiang(): Boolean {
        return awardChannel == 2
    }

    /**
     * Gives an analytics label that depends only on isLottery, one string for the reward style and
     * another for every other style.
     */
    fun analyticPageInfo(): String {
        return if (isLottery()) "有奖励" else "无奖励"
    }

    fun analyticPageInfoExtra(): String {
        return if (isJvLiang()) "巨量" else "应用市场"
    }

    /**
     * Any awardChannel other than 2, including unknown values, falls through to the app market.
     */
    fun goToComment(context: Context) {
        if (isJvLiang()) {
            val packageName = "com.ss.android.ugc.aweme"
            if (CommonUtil.isAppInstalled(context, packageName)) {
                // The deep-link launch is wrapped in a lambda so it can run either right away or
                // after the jump dialog reports a positive result.
                val showDouYinCall: () -> Unit = {
                    val uri = Uri.parse("snssdk1128://feed")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
                // The confirmation dialog appears only when isJumpDialogShown returns false for
                // this app name; otherwise the app is opened directly.
                if (!ThreeAppJumpDialog.isJumpDialogShown("抖音")) {
                    val shareDialog = ThreeAppJumpDialog.create(context)
                    shareDialog.appName = "抖音"
                    shareDialog.resultListener = { result, _ ->
                        if (result) {
                            showDouYinCall()
                        } else {
                            // A negative dialog result shows a toast and never opens the app.
                            ToastUtil.show(context, "分享失败")
                        }
                    }
                    shareDialog.show()
                } else {
                    showDouYinCall()
                }
            } else {
                // If the package is missing, the only feedback is this toast.
                ToastUtil.show("未安装抖音")
            }
        } else {
            CommonUtil.openAppMarket(context)
        }
    }

    fun gotoPageOrMarket(
        context: Context, manager: FragmentManager?, view: View,
        finishCall: (() -> Unit)? = null
    ) {
        try {
            if (!available()) {
                finishCall?.invoke()
                return
            }
            // isAward, not awardStyle, decides whether the in-app praise page opens instead of the
            // external review route.
            if (isAward) {
                val intent = PraiseActivity.newIntent(context, this)
                context.startActivity(intent)
                finishCall?.invoke()
            } else {
                if (manager != null) {
                    goToComment(context)
                    if (thankPopup.available()) {
                        // 延时弹出感谢弹框
                        view.postDelayed({
                            if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                                val dialog = CommonPicDialog.newInstance(thankPopup)
                                // On this path finishCall is held back until the thank-you popup
                                // reports a result, whatever that result is.
                                dialog.resultCallback = { _, _ ->
                                    dialog.dismissAllowingStateLoss()
                                    finishCall?.invoke()
                                }
                                dialog.show(manager, CommonPicDialog::class.java.name)
                            }
                        }, 150)
                    } else {
                        finishCall?.invoke()
                    }
                }
            }
        } catch (e: Exception) {
            // An exception anywhere in the flow still calls finishCall before logging, so callers
            // waiting on it are released.
            finishCall?.invoke()
            ErrorLogger.log(e)
        }
    }

    fun gotoDialog(
        context: Context, manager: FragmentManager?, view: View,
        pageViewGeneral: (() -> Unit)? = null,
        clickGeneral: (() -> Unit)? = null,
        finishCall: (() -> Unit)? = null
    ) {
        try {
            if (!available()) {
                finishCall?.invoke()
                return
            }
            if (manager != null) {
                // If there is no guide image, the flow ends before pageViewGeneral fires, so no
                // page view is reported.
                if (!guidePopup.available()) {
                    finishCall?.invoke()
                    return
                }
                // The page-view callback runs once per shown guide popup, while clickGeneral runs
                // only on a positive result.
                pageViewGeneral?.invoke()
                val dialog = CommonPicDialog.newInstance(guidePopup)
                dialog.resultCallback = { result, _ ->
                    if (result) {
                        clickGeneral?.invoke()
                        if (isAward) {
                            // The value 4 is written before newIntent is built, so the config
                            // handed to PraiseActivity carries the new adPosition.
                            adPosition = 4
                            context.startActivity(PraiseActivity.newIntent(context, this))
                            dialog.dismissAllowingStateLoss()
                            finishCall?.invoke()
                        } else {
                            goToComment(context)
                            dialog.dismissAllowingStateLoss()
                            // The guide dialog is dismissed before the delayed thank-you popup, so
                            // the two are never on screen at the same time.
                            if (thankPopup.available()) {
                                // 延时弹出感谢弹框
                                view.postDelayed({
                                    if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                                        val thankDialog =
                                            CommonPicDialog.newInstance(thankPopup)
                                        thankDialog.resultCallback = { _, _ ->
                                            thankDialog.dismissAllowingStateLoss()
                                            finishCall?.invoke()
                                        }
                                        thankDialog.show(
                                            manager,
                                            CommonPicDialog::class.java.name
                                        )
                                    }
                                }, 150)
                            } else {
                                finishCall?.invoke()
                            }
                        }
                    } else {
                        // On a declined guide popup, the encouragement toast appears only for
                        // non-award campaigns; both kinds then dismiss and finish.
                        if (!isAward) {
                            ToastUtil.show(context, "我们会继续加油的～")
                        }
                        dialog.dismissAllowingStateLoss()
                        finishCall?.invoke()
                    }
                }
                dialog.show(manager, CommonPicDialog::class.java.name)
            }
        } catch (e: Exception) {
            finishCall?.invoke()
            ErrorLogger.log(e)
        }
    }
}
