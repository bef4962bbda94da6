/*
 * Shows the same four no-connection titles as ScreenNoConnectHelpActivity in the same layout,
 * resized to a compact panel. After filling the titles, initView clears the gap between each title
 * and its circle. It then sizes clMain from the measured width of the second title and pins the
 * panel to the top of rootLayout.
 */
package com.selvobex.cn.ui.play.help

import extensions.DimenUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendalor.ui.widget.AttributeView
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityScreenNoConnectHelpBinding
import com.selvobex.cn.ui.basic.BasicActivity

class ScreenNoConnectHorHelpActivity : BasicActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ScreenNoConnectHorHelpActivity::class.java)
        }
    }

    private val mBinding by lazy {
        ActivityScreenNoConnectHelpBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.run {
            tvTitle1.text = getString(R.string.screen_no_connect_title_1)
            tvTitle2.text = getString(R.string.screen_no_connect_title_2)
            tvTitle3.text = getString(R.string.screen_no_connect_title_3)
            tvTitle4.text = getString(R.string.screen_no_connect_title_4)

            //对齐tvTitle和attr_view
            alignTitleWithCircle(tvTitle1, viewCircle1)
            alignTitleWithCircle(tvTitle2, viewCircle2)
            alignTitleWithCircle(tvTitle3, viewCircle3)
            alignTitleWithCircle(tvTitle4, viewCircle4)

            // measureText gives tvTitle2's text width in pixels with its current paint. Only this
            // title is measured, so the panel width follows this one line.
            val measureText = tvTitle2.paint.measureText(tvTitle2.text.toString())

            //设置clMain的 ConstraintLayout.LayoutParams
            clMain.layoutParams = (clMain.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = measureText.toInt() + DimenUtil.dp(16)
                height = (DimenUtil.dp(194))
                topMargin = DimenUtil.dp(0)
                topToTop = rootLayout.id
            }
            toolbar.setNavigationOnClickListener {
                finish()
            }

        }
    }

    /**
     * 清除标题的右边距和圆点的左边距
     */
    fun alignTitleWithCircle(tvTitle: TextView, view: AttributeView) {
        (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            rightMargin = 0
            tvTitle.layoutParams = this  // Apply changes
        }
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftMargin = DimenUtil.dp(0)
            view.layoutParams = this  // Apply changes
        }
    }
}
