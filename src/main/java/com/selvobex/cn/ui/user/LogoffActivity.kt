/*
 * Shows an account-cancellation screen for the user from UserSession, with colour-highlighted
 * greeting, registration-day and deletion-warning texts plus practice and membership figures.
 * onCreate fills all the views, then wires the confirm area to LogoffStepActivity and the policy
 * link to a web page. The confirm area starts disabled while a 15-second LoginCountDownTimer
 * relabels it every second. When the timer finishes, its listener recolours and enables that area.
 * onDestroy cancels the timer that onCreate started.
 */
package com.selvobex.cn.ui.user

import extensions.ColorUtil
import extensions.throttleClick
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityLogoffBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.login.widget.CountDownListener
import com.selvobex.cn.ui.login.widget.LoginCountDownTimer

class LogoffActivity : BasicActivity() {
    private lateinit var mBinding: ActivityLogoffBinding
    private lateinit var mDownTimer: LoginCountDownTimer

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLogoffBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener(::onBackClick)
        val user = UserSession.getCurrentUser()
        // Remaining membership in whole days: the end time minus the current time, both in
        // seconds, divided by 86400 with Long truncation. For example, 216000 seconds left gives
        // 2, and an expired membership gives zero or a negative number.
        val vipDays =
            (user.vipEndTime() - System.currentTimeMillis() / 1000) / (24 * 60 * 60)
        val nicknameText = SpannableStringBuilder().apply {
            append("亲爱的 ")
            // The start offset is taken before appending so the span covers exactly the nickname
            // and not the greeting before it.
            val start = length
            append(user.nickName)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the trailing comma,
            // outside the coloured range.
            setSpan(
                ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_FA862A)),
                start,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(",")
        }
        mBinding.tvNickname.text = nicknameText

        val dayText = SpannableStringBuilder().apply {
            append("感谢你与律动星球携手走过的 ")
            val start = length
            append(user.registerDays.toString())
            setSpan(
                ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_FA862A)),
                start,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(" 天！")
        }

        mBinding.tvDay.text = dayText

        val remindText = SpannableStringBuilder().apply {
            append("为保障您的权益，确认注销前请先关闭支付平台自动续订。注销账号后，当前账号订单及资产将被")
            val start = length
            append("永久删除且无法恢复")
            setSpan(
                ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_EA5757)),
                start,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvRemind.text = remindText

        mBinding.tvNicknameSingle.text = user.nickName
        mBinding.tvPracticeDay.text =
            "累计练习${user.practiceDays}天，共${user.practiceMinutes}分钟"
        // Negative day counts from an expired membership are shown as 0 rather than below zero.
        mBinding.tvVipDay.text = "会员剩余时间${
            if (vipDays < 0) {
                0L
            } else {
                vipDays
            }
        }天"

        mBinding.clCloseAccount.throttleClick {
            startActivity(LogoffStepActivity.createIntent(this))
        }

        mBinding.tvNoticePolicy.throttleClick {
            WebNavigator.openWebPage(
                this,
                UrlBuilder.cancellationAgreementUrl(),
                getString(R.string.close_account_policy)
            )
        }

        // The confirm button stays disabled until a 15-second countdown has finished.
        mBinding.clCloseAccount.isEnabled = false
        val countDownListener = object : CountDownListener {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds plus one, so 14200 ms left reads as 15s and 200 ms left reads as
                // 1s, never 0s.
                mBinding.tvCloseAccount.text =
                    "确认注销该用户（${millisUntilFinished / 1000 + 1}s)"
            }

            override fun onFinish() {
                mBinding.tvCloseAccount.text = "确认注销该用户"
                val background = mBinding.clCloseAccount.background
                // The recolour applies only when the background is a GradientDrawable. Any other
                // background keeps its colour, but the area is still enabled below.
                if (background is GradientDrawable) {
                    background.setColor(ColorUtil.getColor(this@LogoffActivity, R.color.color_FA862A))
                }
                mBinding.clCloseAccount.isEnabled = true
            }
        }
        // The timer runs for 15000 ms with a 1000 ms tick interval.
        mDownTimer =
            LoginCountDownTimer(
                15000L,
                1000L,
                countDownListener
            )
        mDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires onCreate to have assigned mDownTimer, because reading an unassigned lateinit
        // property throws.
        mDownTimer.cancel()
    }

    companion object Launcher {

        /**
         * The intent has no extras, because the screen reads everything it shows from UserSession.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LogoffActivity::class.java)
        }
    }
}
