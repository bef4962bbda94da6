/*
 * Builds the settings "About" screen: it shows the version label, a line with two tappable links
 * to web pages, a record-number line and several tappable rows that open pages, the app market or
 * the dialer. All wiring happens once in onCreate through view binding, and each row's behavior
 * lives in its own click listener. The only state kept across taps is a click counter on the
 * version row, which cycles a "player_type" value held in CacheStore once the row has been tapped
 * enough times.
 */
package com.selvobex.cn.ui.setting

import extensions.ColorUtil
import toast.ToastUtil

import cache.CacheStore

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan

import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityAboutBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.widget.ThreeAppJumpDialog
import com.selvobex.cn.widget.ThrottledClickSpan

class AboutActivity: BasicActivity() {

    private lateinit var mBinding: ActivityAboutBinding
    /**
     * Counts taps on tvVersion for the life of this activity and is never reset, so once past the
     * threshold every further tap switches the stored value again.
     */
    private var clickCount = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.tvVersionName.text = "V${"df-1.55.2.0".replace("df-", "")}"
        val spanBuilder = SpannableStringBuilder()
        // Each link's spans cover only the text appended after start is taken, from start to the
        // builder's current length.
        var start = spanBuilder.length
        spanBuilder.append(ColorUtil.getString(resources, R.string.user_agreement_book))
        spanBuilder.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_FF8B3E)),
            start,
            spanBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A second span over the same range makes the colored text tappable, opening the agreement
        // page with its title string.
        spanBuilder.setSpan(
            ThrottledClickSpan(ColorUtil.getColor(resources, R.color.color_FF8B3E)).apply {
                setClickListener {
                    WebNavigator.openWebPage(
                        this@AboutActivity,
                        UrlBuilder.userAgreementUrl(), ColorUtil.getString(
                            resources,
                            R.string.user_agreement
                        )
                    )
                }
            },
            start,
            spanBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.append(ColorUtil.getString(resources, R.string.and))
        // start is taken again after the connector text is appended, so "and" gets neither the
        // color nor the click span.
        start = spanBuilder.length
        spanBuilder.append(ColorUtil.getString(resources, R.string.privacy_policy_book))
        spanBuilder.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_FF8B3E)),
            start,
            spanBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.setSpan(
            ThrottledClickSpan(ColorUtil.getColor(resources, R.color.color_FF8B3E)).apply {
                setClickListener {
                    WebNavigator.openWebPage(
                        this@AboutActivity,
                        UrlBuilder.privacyPolicyUrl(), ColorUtil.getString(
                            resources,
                            R.string.privacy_policy
                        )
                    )
                }
            },
            start,
            spanBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvPrivacy.text = spanBuilder
        // Lets the TextView pass taps to clickable spans in its text; the highlight color below
        // hides the press background.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // 去除点击后的背景
        mBinding.tvPrivacy.highlightColor =
            ColorUtil.getColor(resources, android.R.color.transparent)

        val spanBuilder2 = SpannableStringBuilder()
        val ts = SpannableString("App备案号  陕ICP备13010109号-6A")
        // Range 0 to 6 colors just the six characters "App备案号" and leaves the number after them in
        // the default color.
        ts.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_2E2F33)),
            0,
            6,
            0
        )
        spanBuilder2.append(ts)
        mBinding.tvRecordNumber.text = spanBuilder2

        // 连续点击7次及以上后循环切换播放器类型
        mBinding.tvVersion.setOnClickListener {
            clickCount += 1
            // The first six taps do nothing; from the seventh on, each tap reads the stored value
            // (null counts as 0) and moves it 0 to 2, 2 to 1, and any other value to 0, with a
            // toast for each change.
            if (clickCount > 6) {
                when((CacheStore.get("player_type", Int::class.java) ?: 0)) {
                    0 -> {
                        ToastUtil.show(this, "已切换到Tencent Player")
                        CacheStore.put("player_type", 2)
                    }
                    2 ->  {
                        ToastUtil.show(this, "已切换到EXO Player")
                        CacheStore.put("player_type", 1)
                    }
                    else -> {
                        ToastUtil.show(this, "已切换到 自动模式")
                        CacheStore.put("player_type", 0)
                    }
                }
            }
        }

        mBinding.tvMarket.setOnClickListener {
            CommonUtil.openAppMarket(this)
        }

        mBinding.tvReportPhone.setOnClickListener {
            // Holds the dial step so both branches below can run it; ACTION_DIAL opens the dialer
            // with the number filled in and does not place the call.
            val listener = {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:4000000000")
                startActivity(intent)
            }
            // The confirm dialog appears only while ThreeAppJumpDialog reports it has not yet been
            // shown for this app name; otherwise the dialer opens at once.
            if (!ThreeAppJumpDialog.isJumpDialogShown("电话")) {
                val dialog = ThreeAppJumpDialog.create(this)
                dialog.appName = "电话"
                // Only the boolean result matters: confirming dials, declining does nothing, and
                // the second argument is ignored.
                dialog.resultListener = { confirmed, _ ->
                    if (confirmed) {
                        listener()
                    }
                }
                dialog.show()
            } else {
                listener()
            }
        }
        mBinding.tvRecordNumber.setOnClickListener {
            WebNavigator.openWebPage(this, UrlBuilder.feedbackUrl())
        }

        mBinding.tvLicence.setOnClickListener {
            WebNavigator.openWebPage(this,
                UrlBuilder.licensePlateUrl(), "牌照资质"
            )
        }
    }

    companion object {
        /**
         * Callers use this to build the launch intent rather than naming the class themselves.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
