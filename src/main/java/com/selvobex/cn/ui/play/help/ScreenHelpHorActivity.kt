/*
 * Shows the same three-step help as ScreenHelpActivity, reusing the ActivityScreenHelpBinding
 * layout but resizing it in code. newIntent returns the same web Intent for the same five brands
 * and otherwise targets this activity. initView fixes clMain at 440dp wide, then fills steps 1–3
 * through setStepView, hides circles 4 and 5, and links the no-connection button to
 * ScreenNoConnectHorHelpActivity. setStepView also resets each title's top margin to 16dp and each
 * hint's top margin to 12dp before applying the text and styling.
 */
package com.selvobex.cn.ui.play.help

import extensions.DimenUtil
import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityScreenHelpBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.util.BrandChecker

class ScreenHelpHorActivity : BasicActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            // On Huawei, Xiaomi, Oppo, Vivo or Honor devices this activity is never started,
            // because a web Intent built from UrlBuilder.androidSettingsUrl() is returned instead.
            return if (BrandChecker.isHuawei() || BrandChecker.isXiaomi() || BrandChecker.isOppo() || BrandChecker.isVivo() || BrandChecker.isHonor()) {
                val url = UrlBuilder.androidSettingsUrl()
                WebNavigator.createWebIntent(context, url, "投屏帮助")
            } else {
                Intent(context, ScreenHelpHorActivity::class.java)
            }
        }
    }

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
            // The cast assumes clMain's parent is a ConstraintLayout, and any other parent would
            // throw ClassCastException here. Writing the params back is what makes the new width
            // take effect.
            val layoutParams = clMain.layoutParams as ConstraintLayout.LayoutParams
            // DimenUtil.dp turns 440 into pixels, so the panel keeps the same physical width
            // whatever its parent's size.
            layoutParams.width = DimenUtil.dp(440)
            clMain.layoutParams = layoutParams

            toolbar.setNavigationOnClickListener {
                finish()
            }
            // This opens the Hor variant of the no-connection help, not
            // ScreenNoConnectHelpActivity as the other step page does.
            tvNoConnect.throttleClick { this@ScreenHelpHorActivity.startActivity(ScreenNoConnectHorHelpActivity.newIntent(this@ScreenHelpHorActivity)) }
            setStepView(tvTitle1, getString(R.string.other_screen_step_1), tvDetails1, getString(R.string.other_screen_step_hint_1))
            setStepView(tvTitle2, getString(R.string.other_screen_step_2), tvDetails2, getString(R.string.other_screen_step_hint_2))
            setStepView(tvTitle3, getString(R.string.other_screen_step_3), tvDetails3, getString(R.string.other_screen_step_hint_3))
            // 最后一步隐藏
            viewCircle4.visibility = View.GONE
            viewCircle5.visibility = View.GONE
        }

    }

    /**
     * Margins are overwritten rather than added to, so calling this twice on the same views leaves
     * them at 16dp and 12dp.
     */
    private fun setStepView(title: TextView, titleStr: String, tvHint: TextView, hint: String) {
        mBinding.run {
            var layoutParams = title.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DimenUtil.dp(16)
            title.layoutParams = layoutParams

            layoutParams = tvHint.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DimenUtil.dp(12)
            tvHint.layoutParams = layoutParams

            title.text = titleStr
            tvHint.text = hint
            // As in ScreenHelpActivity, an empty hint hides its view and leaves the title plain at
            // 15dp, while a non-empty hint gives a bold 18dp title.
            tvHint.visibility = if (hint.isNotEmpty()) View.VISIBLE else View.GONE
            title.paint.isFakeBoldText = hint.isNotEmpty()
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (hint.isNotEmpty()) 18f else 15f)
        }
    }

}
