/*
 * Shows a dialog-style activity that tells the user when their membership ends, with the date
 * highlighted, and closes on either button. showOnce keys a CacheStore flag by the current user's
 * uid, so each user is shown it at most once. The hasChallenge flag passed through createIntent
 * decides whether a second line of text is shown.
 */
package com.selvobex.cn.ui.dialog

import com.gyf.immersionbar.ImmersionBar
import extensions.intentExtra
import extensions.throttleClick
import cache.CacheStore
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityRightTransferDialogBinding
import com.selvobex.cn.ui.basic.BasicActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RightTransferDialogActivity : BasicActivity() {
    override fun setupImmersionBar() {
        ImmersionBar.with(this).init()
    }

    private lateinit var binding: ActivityRightTransferDialogBinding

    /**
     * Read from the launching intent under HAS_CHALLENGE; it is false when the extra is absent.
     */
    var hasChallenge by intentExtra(HAS_CHALLENGE, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRightTransferDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {

        // Forever members get a fixed message. For other members, vipEndTime(1) is taken as
        // seconds, multiplied by 1000L into Long milliseconds for Date, and formatted as
        // yyyy-MM-dd.
        val curDateStr = if (UserSession.getCurrentUser().isForeverVip) {
            "会员永久生效！"
        } else {
            "${
                SimpleDateFormat(
                    "yyyy-MM-dd", Locale.CHINA
                ).format(Date(UserSession.getCurrentUser().vipEndTime(1) * 1000L))
            }"
        }

        val content = if (UserSession.getCurrentUser().isForeverVip) {
            curDateStr
        } else {
            "会员到期时间：${curDateStr}"
        }

        // 高亮日期
        val userDateStart = content.indexOf(curDateStr)
        // For forever members, content equals curDateStr, so the span starts at 0 and covers the
        // whole text; otherwise it starts right after the label prefix.
        val userDateEnd = userDateStart + curDateStr.length
        val sp1 = SpannableString(content)
        sp1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FA862A)),
            userDateStart,
            userDateEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTime.text = sp1
        binding.tvContent2.visibility = if (hasChallenge) View.VISIBLE else View.GONE

        binding.icClose.throttleClick {
            finish()
        }
        binding.tvIKnow.throttleClick {
            finish()
        }
    }

    companion object {
        private const val HAS_CHALLENGE = "HAS_CHALLENGE"
        fun createIntent(context: Context, hasChallenge: Boolean): Intent {
            return Intent(context, RightTransferDialogActivity::class.java).apply {
                putExtra(HAS_CHALLENGE, hasChallenge)
            }
        }

        fun showOnce(context: Context, hasChallenge: Boolean) {
            val isShow = CacheStore.get(
                "$HAS_SHOW_RIGHT_TRANSFER_DIALOG${UserSession.getCurrentUser().uid}",
                Boolean::class.java
            )

            // A missing entry (null) counts as not shown. The flag is written right after the
            // activity is started, so later calls with the same uid skip it.
            if (isShow != true) {
                context.startActivity(createIntent(context = context, hasChallenge))
                CacheStore.put(
                    "$HAS_SHOW_RIGHT_TRANSFER_DIALOG${UserSession.getCurrentUser().uid}", true
                )
            }

        }

        const val HAS_SHOW_RIGHT_TRANSFER_DIALOG = "has_show_right_transfer_dialog"
    }
}
