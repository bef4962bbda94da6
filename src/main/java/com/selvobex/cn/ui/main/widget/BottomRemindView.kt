/*
 * Shows the bottom strip on the home page with a remind image, and opens either a payment page or
 * the remind's link when it is tapped. show() is the only entry point. It may return early, either
 * when the audit switch is on or when the image is unavailable. Otherwise it wires the click and
 * close handlers, and it may open the link by itself once per new remind object. currentUid and
 * currentRemind carry over between show() calls, so switching users resets the remembered remind.
 * hide() makes the view gone and notifies the listener stored by the most recent show().
 */
package com.selvobex.cn.ui.main.widget

import extensions.throttleClick
import tracking.ActionTracker
import tracking.AdEventBuilder

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewBottomRemindBinding
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.ui.main.helper.BaseDialogManager
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil

class BottomRemindView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Ad position name sent with every view, click and close event from this strip.
     */
    private val pageName = "首页_吸底小条"

    private val binding: ViewBottomRemindBinding

    /**
     * The uid seen by the previous show(), compared on the next call to detect a user switch.
     */
    private var currentUid: String? = null

    /**
     * The remind from the previous show(). It decides whether close(false) runs on a new remind,
     * and it is compared by reference to stop the same object from being opened automatically
     * twice.
     */
    private var currentRemind: BottomRemind? = null

    /**
     * Stored at the very start of show(), before any early return, so hide() always reports to the
     * latest caller.
     */
    private var showOrHideListener: ((show: Boolean) -> Unit)? = null

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and the binding is taken from them.
        val view = LayoutInflater.from(context).inflate(R.layout.view_bottom_remind, this, true)
        binding = ViewBottomRemindBinding.bind(view)
    }

    /**
     * 显示
     */
    fun show(bottomRemind: BottomRemind, showOrHideListener: ((show: Boolean) -> Unit)?): Boolean {
        // Returns true only when this call scheduled an automatic open of the link; every early
        // exit returns false.
        this.showOrHideListener = showOrHideListener

        // With the audit switch on, the strip is not shown at all and its visibility is left
        // unchanged; the half-course dialog is requested instead.
        if (CommonUtil.isAuditSwitchOn()) {
            HomeDialogManager.showHalfCourseDialog();
            return false
        }

        val compliance = CommonUtil.isComplianceSwitchOn()

        binding.ivClose.setImageResource(
            if (compliance) R.drawable.icon_close_circle_compliance else R.drawable.icon_close_circle
        )

        (binding.ivClose.layoutParams as LayoutParams)
            .rightToRight = if (CommonUtil.isTablet()) binding.ivIcon.id else LayoutParams.PARENT_ID

        // After an account switch the previous remind is forgotten, so the checks below treat this
        // one as new.
        if (currentUid != UserSession.getCurrentUser().uid) currentRemind = null
        currentUid = UserSession.getCurrentUser().uid

        // For a remind not yet closed, close(false) runs when there is no previous remind, or when
        // both id and loopNum differ from it. For example, a previous remind with id 5 and loop 1
        // against a new one with id 6 and loop 2 triggers the call, but id 6 with loop 1 does not.
        if (!bottomRemind.isClosed) {
            if (currentRemind != null) {
                if (currentRemind!!.id != bottomRemind.id && currentRemind!!.loopNum != bottomRemind.loopNum) {
                    bottomRemind.close(false)
                }
            } else {
                bottomRemind.close(false)
            }
        }

        // hide() still invokes the listener with false, so the caller learns the strip is gone.
        if (!bottomRemind.img.available()){
            hide()
            return false
        }

        Glide.with(context).load(bottomRemind.img.url).into(binding.ivIcon)
        // A view event is sent on every show() call that gets past the checks, not once per
        // remind.
        AdEventBuilder.create().apply {
            setAdPosition(pageName)
            setAdId(bottomRemind.idOrigin)
            setAdCategoryId(bottomRemind.adCategoryId)
            setClickSourceType(bottomRemind.link.linkType.toString())
            setClickSourceUrl(bottomRemind.link.linkContent)
            setTestId(bottomRemind.ropId)
            setSourceOrderId(bottomRemind.ropMatchId)
            setMaterialId(bottomRemind.idOrigin)
            setIsOb(bottomRemind.enterOb == 1)
            sendView()
        }
        ActionTracker.create(10008)
            .setAbtScene(bottomRemind.idOrigin)
            .setAbtVersion(bottomRemind.idType)
            .reportUserData()
        visibility = View.VISIBLE
        this.showOrHideListener?.invoke(true)
        // Both handlers capture this call's bottomRemind, so taps act on the remind most recently
        // passed in.
        this.throttleClick {
            AdEventBuilder.create().apply {
                setAdPosition(pageName)
                setAdId(bottomRemind.idOrigin)
                setAdCategoryId(bottomRemind.adCategoryId)
                setClickSourceType(bottomRemind.link.linkType.toString())
                setClickSourceUrl(bottomRemind.link.linkContent)
                setTestId(bottomRemind.ropId)
                setSourceOrderId(bottomRemind.ropMatchId)
                setMaterialId(bottomRemind.idOrigin)
                setIsOb(bottomRemind.enterOb == 1)
                sendClick()
            }
            // When linkType is 3, the payment page opens with payChannel 6 and fromBottomRemind
            // set. Every other type goes through Router with source 50011, and for type 20 the
            // remind itself is attached as linkExtra first.
            if (bottomRemind.link.linkType == 3) {
                LoginSourceRecorder.recordSource(50011,
                    bottomRemind.idOrigin)
                val intent = PaymentSchemeActivity.createIntent(
                    context, PaymentIntentParams(
                        paymentId = bottomRemind.link.linkContent,
                        payChannel = 6,
                        testId = bottomRemind.ropId,
                        sourceOrderId = bottomRemind.ropMatchId,
                        materialId = bottomRemind.idOrigin,
                        isOb = bottomRemind.enterOb == 1,
                        fromBottomRemind = true
                    )
                )
                // isRunning is set before the activity starts, which happens after a 100 ms post
                // on rootView.
                BaseDialogManager.isRunning = true
                rootView.postDelayed({ launchIntent(intent) }, 100)
            } else {
                if (bottomRemind.link.linkType == 20) {
                    LoginSourceRecorder.recordSource(50011,
                        bottomRemind.idOrigin)
                    bottomRemind.link.linkExtra = bottomRemind
                }
                rootView.postDelayed({ Router.navigate(context, bottomRemind.link, source = 50011) }, 100)
            }
        }
        binding.ivClose.throttleClick {
            // Closing sets the compliance flag, reports the close, calls close() with its default
            // argument, and then hides the strip.
            Config.complianceChecked = true
            AdEventBuilder.create().apply {
                setAdPosition(pageName)
                setAdId(bottomRemind.idOrigin)
                setAdCategoryId(bottomRemind.adCategoryId)
                setClickSourceType(bottomRemind.link.linkType.toString())
                setClickSourceUrl(bottomRemind.link.linkContent)
                setTestId(bottomRemind.ropId)
                setSourceOrderId(bottomRemind.ropMatchId)
                setMaterialId(bottomRemind.idOrigin)
                setIsOb(bottomRemind.enterOb == 1)
                sendClose()
            }
            bottomRemind.close()
            hide()
        }

        // The automatic open needs all of the following: the remind has isIndexOpen set, the home
        // fragment is idle, not playing and showing no dialog, and this exact object was not
        // passed last time. Passing the same instance again shows the strip but opens nothing.
        var dialogShown = false
        // 首页才弹出小条引导弹窗
        if (bottomRemind.isIndexOpen && HomeFragment.isIdle() && !HomeFragment.isPlaying() && !HomeFragment.isDialogShowing() && currentRemind !== bottomRemind) {
            if (bottomRemind.link.linkType == 3) {
                // If ensureLoggedIn returns false, nothing is launched and dialogShown stays
                // false. Unlike the click path, this intent also carries adCategoryId.
                if (UserSession.ensureLoggedIn(context)) {
                    LoginSourceRecorder.recordSource(50011,
                        bottomRemind.idOrigin)
                    // The login state is set to (true, 3) only for a special login type with any
                    // VIP while the home guide is not done.
                    if (UserSession.isLoginTypeSpecial() && UserSession.isAnyVip() && !HomeFragment.isGuideDone()) {
                        LoginGate.setLoginState(true, 3)
                    }
                    val intent = PaymentSchemeActivity.createIntent(
                        context, PaymentIntentParams(
                            paymentId = bottomRemind.link.linkContent,
                            payChannel = 6,
                            adCategoryId = bottomRemind.adCategoryId,
                            testId = bottomRemind.ropId,
                            sourceOrderId = bottomRemind.ropMatchId,
                            materialId = bottomRemind.idOrigin,
                            isOb = bottomRemind.enterOb == 1,
                            fromBottomRemind = true
                        )
                    )
                    BaseDialogManager.isRunning = true
                    rootView.postDelayed({ launchIntent(intent) }, 100)
                    dialogShown = true
                }
            } else {
                if (bottomRemind.link.linkType == 20) {
                    LoginSourceRecorder.recordSource(50011,
                        bottomRemind.idOrigin)
                    bottomRemind.link.linkExtra = bottomRemind
                }
                // The automatic route goes through routeLink, which calls Router without the 50011
                // source that the click path passes.
                rootView.postDelayed({ routeLink(bottomRemind = bottomRemind) }, 100)
                dialogShown = true
            }
        }
        // Both fields are set on every call that reaches here, whether or not anything opened.
        // currentRemind is updated last so the checks above compare against the previous call.
        HomeFragment.isGuideShown = true
        currentRemind = bottomRemind
        return dialogShown
    }

    /**
     * 隐藏
     */
    fun hide() {
        // The half-course dialog is requested on every hide, before the view is made gone and the
        // listener receives false.
        HomeDialogManager.showHalfCourseDialog()
        visibility = View.GONE
        showOrHideListener?.invoke(false)
    }

    private fun routeLink(bottomRemind: BottomRemind){
        Router.navigate(
            context,
            bottomRemind.link
        )
    }

    private fun launchIntent(intent: Intent) {
        context.startActivity(intent)
    }
}
