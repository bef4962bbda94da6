/*
 * Shows a full-screen promotional image described by a BottomRemind from the launching intent,
 * then sends a tap on it either to course playback or to a payment screen. onCreate reads the
 * extra, sets up the views, starts observing courseLiveData and asks the view model for the
 * course. Each course result logs an exposure event and replaces pendingAction, which the tap
 * handler runs. Back presses are ignored, and every finish goes through the override that calls
 * HomeDialogManager first.
 */
package com.selvobex.cn.ui.pay

import tracking.DealClickEvent
import tracking.DealEvent
import tracking.SharedState
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityFullScreenPaymentBinding
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.pay.viewholder.FullScreenPaymentViewModel
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.util.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import extensions.toIntSafely
import extensions.throttleClick

class FullScreenPaymentActivity : BasicActivity() {
    private lateinit var mBinding: ActivityFullScreenPaymentBinding
    private val viewModel: FullScreenPaymentViewModel by viewModels()
    // Set once the course result arrives; run when the image is clicked
    private var pendingAction: (() -> Unit)? = null
    /**
     * Read from the intent in onCreate, which finishes early when it is null, so the later
     * non-null assertions only run once it is set.
     */
    private var remind: BottomRemind? = null
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.clTitle)
            .init()
    }

    /**
     * Runs on every close, including the early exit for a missing extra and each exit after a tap.
     */
    override fun finish() {
        HomeDialogManager.showHalfCourseDialog()
        super.finish()
    }

    /**
     * Does not call super, so system back does nothing and only the cancel button or a
     * tap-triggered exit leaves the screen.
     */
    override fun onBackPressed() {
        //屏蔽点击返回按钮
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFullScreenPaymentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        remind = intent.getParcelableExtra(BottomRemind::class.java.name)
        // Returning here skips initView and observeViewModel, so no listener or observer that
        // dereferences remind is ever registered.
        if(remind == null) {
            finish()
            return
        }
        initView()
        observeViewModel()
        // Initial course request, keyed by session type and the link content converted with
        // toIntSafely.
        viewModel.loadCourse(remind!!.sessionType, remind!!.link.linkContent.toIntSafely())
    }

    private fun initView() {
        mBinding.ivCancel.throttleClick { finish() }
        // On tablets the bitmap is loaded first so the container height can follow the image's
        // aspect ratio.
        if (CommonUtil.isTablet()) {
            Glide.with(DanceFitApp.app)
                .asBitmap()
                .load(remind!!.fullScreenImg)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?,
                    ) {
                        // Scale the image container to the screen width, keeping the bitmap's aspect ratio
                        val param = mBinding.flImage.layoutParams as FrameLayout.LayoutParams
                        param.width = CommonUtil.getScreenWidth()
                        // Multiplying before dividing keeps integer precision: a 1080x1920 bitmap
                        // on a 1200-wide screen gives 1920*1200/1080 = 2133.
                        param.height = resource.height * CommonUtil.getScreenWidth() / resource.width
                        mBinding.flImage.layoutParams = param
                        mBinding.ivBackground.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } else {
            // On phones the container is sized to the full screen, whatever the image's
            // proportions.
            val param = mBinding.flImage.layoutParams as FrameLayout.LayoutParams
            param.width = CommonUtil.getScreenWidth()
            param.height = CommonUtil.getScreenHeight()
            mBinding.flImage.layoutParams = param
            // The load is posted to the container with a 50 ms delay, after the new layout params
            // have been assigned.
            mBinding.flImage.postDelayed({
                loadFullScreenImage(this, mBinding)
            },50)
        }
        // A clickRange of 1 makes the whole background image the tap target; any other value uses
        // only viewClick.
        if(remind!!.clickRange == 1) {
            mBinding.ivBackground.throttleClick {
                // Until a course result has arrived, a tap just repeats the request; pendingAction
                // is read right after, so it runs on this tap only if it is already set.
                if(pendingAction == null) {
                    viewModel.loadCourse(remind!!.sessionType, remind!!.link.linkContent.toIntSafely())
                }
                pendingAction?.invoke()
            }
        } else {
            mBinding.viewClick.throttleClick {
                if(pendingAction == null) {
                    viewModel.loadCourse(remind!!.sessionType, remind!!.link.linkContent.toIntSafely())
                }
                pendingAction?.invoke()
            }
        }
    }

    /**
     * Loads through the application context, so the request is not bound to this activity's
     * lifecycle.
     */
    private fun loadFullScreenImage(activity: FullScreenPaymentActivity, binding: ActivityFullScreenPaymentBinding) {
        Glide.with(DanceFitApp.app)
            .load(activity.remind!!.fullScreenImg)
            .into(binding.ivBackground)
    }

    private fun observeViewModel() {
        // result.first is the course or null, result.second picks source type "21" or "3" here and
        // in the click event, and result.third is passed on to CoursePlayActivity.
        viewModel.courseLiveData.observe(this) { result ->
            DealEvent.create(500006)
                .setPageInfo(remind!!.link.linkContent)
                .setDealInfoId(remind!!.idOrigin)
                .setClickSourceType(if(result.second) "21" else "3")
                .setPaidPageType(3)
                .setTestId(remind!!.ropId)
                .setSourceOrderId(remind!!.ropMatchId)
                .setMaterialId(remind!!.idOrigin)
                .setIsOb(remind!!.enterOb == 1)
                .track()
            pendingAction = {
                DealClickEvent.create(500006)
                    .setDealInfoId(remind!!.id)
                    .setPageInfo(remind!!.link.linkContent)
                    .setClickSourceTypeDf(if(result.second) "21" else "3")
                    .setPaidPageType(3)
                    .setTestId(remind!!.ropId)
                    .setSourceOrderId(remind!!.ropMatchId)
                    .setMaterialId(remind!!.idOrigin)
                    .setOb(remind!!.enterOb == 1)
                    .send()
                if(result.first != null) {
                    // When second is true, a logged-in user is sent to playback; a user who is not
                    // logged in just sees the screen close.
                    if(result.second) {
                        if(UserSession.isLoggedIn(this)) {
                            // Yoga courses get payment type 8, all others 1000.
                            result.first!!.paymentType = if(result.first!!.isYogaCourse()) 8 else 1000
                            SharedState.setSharedValue(516)
                            val intent = CoursePlayActivity.createIntent(this, result.first!!, result.third)
                            startActivity(intent)
                        }
                        finish()
                    } else {
                        // Session type 3 forces payment type 5; otherwise the same yoga rule
                        // applies, e.g. session type 2 with a yoga course gives 8.
                        val paymentType = if(remind!!.sessionType == 3) 5 else result.first!!.isYogaCourse().let {
                            if(it) 8
                            else 1000
                        }
                        // The login source and login state are recorded before the payment screen
                        // opens.
                        LoginSourceRecorder.recordSource(50039)
                        LoginGate.setLoginState(true, 2)
                        startActivity(
                            PaymentSchemeActivity.createIntent(
                                this,
                                PaymentIntentParams(fromType = paymentType)
                            )
                        )
                        finish()
                    }
                } else {
                    // With no course, the payment screen opens with its default parameters.
                    LoginSourceRecorder.recordSource(50039)
                    LoginGate.setLoginState(true, 2)
                    startActivity(PaymentSchemeActivity.createIntent(this))
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * The extra key is BottomRemind's class name, the same key onCreate reads back.
         */
        fun createIntent(context: Context, bottomRemind: BottomRemind): Intent {
            val intent = Intent(context, FullScreenPaymentActivity::class.java)
            intent.putExtra(BottomRemind::class.java.name, bottomRemind)
            return intent
        }
    }
}
