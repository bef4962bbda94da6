/*
 * Shows a half-screen prompt for one course session passed in through the intent. onCreate reads
 * the CoursePaymentEntity and closes the screen if it is missing or has no sessions. initView then
 * picks a session, fills the title, time, calories and rounded cover, logs a page view and wires
 * the buttons. The cover and the play button share one local handler. After login, that handler
 * either opens PaymentSchemeActivity when the session lacks rights, or starts CoursePlayActivity
 * and finishes. The later button only logs a click and finishes, and back presses are ignored.
 */
package com.selvobex.cn.ui.pay

import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick
import extensions.dp
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityHalfCoursePaymentBinding
import com.selvobex.cn.model.CoursePaymentEntity
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.util.CommonUtil
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.SharedState
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class HalfCoursePaymentActivity : BasicActivity() {

    companion object {
        /**
         * The extra key is the entity class's full name; onCreate reads it back with the same key,
         * so the two must stay in step.
         */
        fun createIntent(context: Context, course: CoursePaymentEntity): Intent {
            return Intent(context, HalfCoursePaymentActivity::class.java).apply {
                putExtra(CoursePaymentEntity::class.java.name, course)
            }
        }
    }

    private lateinit var mBinding: ActivityHalfCoursePaymentBinding
    private var paymentEntity: CoursePaymentEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHalfCoursePaymentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        paymentEntity = intent.getParcelableExtra(CoursePaymentEntity::class.java.name)
        // Finishing here keeps the later `!!` and `sessionList[0]` in initView from failing, since
        // initView assumes a non-null entity with at least one session.
        if (paymentEntity == null || paymentEntity?.sessionList.isNullOrEmpty()) {
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        mBinding.apply {
            if (CommonUtil.isTablet()) {
                val params = clContent.layoutParams as ConstraintLayout.LayoutParams
                params.width = dp(525.0).toInt()
                clContent.layoutParams = params
            }
            tvTitle.text = if (paymentEntity?.isPractice == true) {
                "练习时间到！准备好了吗？"
            } else {
                "开启你的21天舞蹈定制计划"
            }
            tvSubtitle.text = if (paymentEntity?.isPractice == true) {
                "跟着定制计划练习，效果加倍！"
            } else {
                "准备好你的第一次练习了吗？"
            }
            // Takes the first non-practice session, or the first session when every entry is
            // practice; for example [practice A, lesson B, lesson C] gives B.
            val course = paymentEntity!!.sessionList.find { !it.isPractice } ?: paymentEntity!!.sessionList[0]
            tvTime.text = "${course.duration}分钟"
            tvCalorie.text = "${course.calories}千卡"

            PageViewEventBuilder.create(500069)
                .setPageInfo(course.sessionId.toString())
                .sendPageview()
            Glide.with(DanceFitApp.app)
                .load(course.coverImage)
                .transform(CenterCrop(), RoundedCornersTransform(dp(16).toInt()))
                .into(ivCover)

            // The builder is created up front, but no event is sent if either login check returns
            // early. Without rights, source type "3" is logged, the source is recorded and the
            // payment screen opens while this activity stays open.
            fun listener() {
                val builder = OnBoardingClickEvent.create(500086).setPageInfo(course.sessionId.toString())
                if (!UserSession.ensureLogin(this@HalfCoursePaymentActivity)) {
                    return
                }
                if (!course.hasRight()) {
                    builder.setClickSourceTypeDf("3").setClickSourceUrl("开始").send()
                    LoginSourceRecorder.recordSource(50040)
                    startActivity(PaymentSchemeActivity.createIntent(this@HalfCoursePaymentActivity, PaymentIntentParams(sourceType = 50009, fromType = 4)))
                } else {
                    // This is another non-practice session distinct from the chosen one: for [B,
                    // C] with B chosen it is C, and it is null when none exists.
                    val day = paymentEntity!!.sessionList.find { !it.isPractice && it != course }
                    if (!UserSession.ensureVipLogin(this@HalfCoursePaymentActivity)) {
                        return
                    }
                    builder.setClickSourceTypeDf("21").setClickSourceUrl("开始").send()
                    // The session is marked with payment type 4 before it is handed to the player.
                    course.paymentType = 4
                    SharedState.setSharedValue(517)
                    startActivity(CoursePlayActivity.createIntent(this@HalfCoursePaymentActivity, course, day))
                    finish()
                }
            }
            ivCover.throttleClick {
                listener()
            }
            tvPlay.throttleClick {
                listener()
            }

            tvCourseTitle.text = "第${course.orderDay}天 · ${course.title}"

            // The builder already holds "21", and each branch sets the final source type again
            // before sending. The "3" path needs an ultimate-VIP course that is neither free-look
            // nor an interests course. On top of that, it fires for a non-yoga course when the
            // user has no basic VIP, or for a yoga course when hasVipFive is false.
            tvNextTime.throttleClick {
                val builder = OnBoardingClickEvent.create(500086).setPageInfo(course.sessionId.toString()).setClickSourceTypeDf("21").setClickSourceUrl("等下次")
                if (course.ultimateVip() && !course.isFreeLookCourse() && !course.isInterestsCourse()) {
                    if ((UserSession.isBasicVip() || course.isYogaCourse()) && (UserSession.hasVipFive() || !course.isYogaCourse())) {
                        builder.setClickSourceTypeDf("21").send()
                    } else {
                        builder.setClickSourceTypeDf("3").send()
                    }
                } else {
                    builder.setClickSourceTypeDf("21").send()
                }

                finish()
            }
        }
    }

    /**
     * super is not called, so the back key does nothing and the screen closes only through the
     * finish calls above.
     */
    override fun onBackPressed() {
        //不处理返回键
    }

    /**
     * Sets up the immersion bar with the title layout as its title bar.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.clTitle).init()
    }
}
