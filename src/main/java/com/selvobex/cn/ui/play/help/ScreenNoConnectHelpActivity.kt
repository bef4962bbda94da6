/*
 * Shows a fixed list of four reasons or tips for a failed connection. onCreate sets the lazily
 * inflated binding as content, then initView makes the toolbar's back arrow finish the activity
 * and fills titles 1–4 from string resources.
 */
package com.selvobex.cn.ui.play.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityScreenNoConnectHelpBinding
import com.selvobex.cn.ui.basic.BasicActivity

class ScreenNoConnectHelpActivity : BasicActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ScreenNoConnectHelpActivity::class.java)
        }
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
            tvTitle1.text = getString(R.string.screen_no_connect_title_1)
            tvTitle2.text = getString(R.string.screen_no_connect_title_2)
            tvTitle3.text = getString(R.string.screen_no_connect_title_3)
            tvTitle4.text = getString(R.string.screen_no_connect_title_4)
        }
    }

    /**
     * Declared below onCreate but lazy, so the layout is inflated on first access inside onCreate,
     * after the activity has its window and inflater.
     */
    private val mBinding by lazy {
        ActivityScreenNoConnectHelpBinding.inflate(layoutInflater)
    }
}
