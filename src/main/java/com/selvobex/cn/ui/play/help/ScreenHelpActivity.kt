/*
 * Shows a three-step help page for connecting, or a web page instead on some phone brands.
 * newIntent decides which Intent the caller gets. Once the activity starts, onCreate sets the
 * lazily inflated binding as content and initView fills it. Steps 1–3 are filled from string
 * resources through setStepView, the fourth and fifth step circles are hidden, and one button
 * opens ScreenNoConnectHelpActivity.
 */
package com.selvobex.cn.ui.play.help

import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityScreenHelpBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.util.BrandChecker

class ScreenHelpActivity : BasicActivity() {

    companion object {
        /**
         * The brand check runs each time an Intent is built, and callers start whichever Intent
         * comes back.
         */
        fun newIntent(context: Context): Intent {
            // On these five phone brands the help is a web page built from UrlBuilder.androidSettingsUrl(),
            // so this activity is never started for them.
            if (BrandChecker.isHuawei() || BrandChecker.isXiaomi() || BrandChecker.isOppo() || BrandChecker.isVivo() || BrandChecker.isHonor()) {
                val url = UrlBuilder.androidSettingsUrl()
                return WebNavigator.createWebIntent(context, url, "投屏帮助")
            } else {
                return Intent(context, ScreenHelpActivity::class.java)
            }
        }
    }

    /**
     * Inflation happens on first access, which is the setContentView call in onCreate, and
     * initView then works on that same instance.
     */
    private val mBinding by lazy {
        ActivityScreenHelpBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // throttleClick comes from the extensions package, and the tap opens
            // ScreenNoConnectHelpActivity on top of this one.
            tvNoConnect.throttleClick { this@ScreenHelpActivity.startActivity(ScreenNoConnectHelpActivity.newIntent(this@ScreenHelpActivity)) }
            setStepView(tvTitle1, getString(R.string.other_screen_step_1), tvDetails1, getString(R.string.other_screen_step_hint_1))
            setStepView(tvTitle2, getString(R.string.other_screen_step_2), tvDetails2, getString(R.string.other_screen_step_hint_2))
            setStepView(tvTitle3, getString(R.string.other_screen_step_3), tvDetails3, getString(R.string.other_screen_step_hint_3))
            // 最后一步隐藏
            viewCircle4.visibility = View.GONE
            // Steps 4 and 5 get no setStepView call, so the page shows exactly three steps.
            viewCircle5.visibility = View.GONE
        }

    }

    /**
     * The hint alone drives the styling: an empty hint gives a plain 15dp title with the hint view
     * GONE, while a non-empty hint gives a fake-bold 18dp title above a visible hint.
     */
    private fun setStepView(title: TextView, titleStr: String, tvHint: TextView, hint: String) {
        mBinding.run {
            title.text = titleStr
            tvHint.text = hint
            tvHint.visibility = if (hint.isNotEmpty()) View.VISIBLE else View.GONE
            title.paint.isFakeBoldText = hint.isNotEmpty()
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (hint.isNotEmpty()) 18f else 15f)
        }
    }

}
