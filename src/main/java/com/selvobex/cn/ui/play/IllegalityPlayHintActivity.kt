/*
 * Screen showing a hint about disallowed playback: it inflates its view binding, and its toolbar's
 * navigation icon acts like the back key and records the click for analytics.
 */
package com.selvobex.cn.ui.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvobex.cn.databinding.ActivityIllegalityPlayHintBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 违规播放提示页
 */
class IllegalityPlayHintActivity : BasicActivity() {
    private lateinit var mBinding: ActivityIllegalityPlayHintBinding

    companion object {
        /**
         * Callers build the launch intent here; it carries no extras.
         */
        fun createIntent(context: Context) =
            Intent(context, IllegalityPlayHintActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityIllegalityPlayHintBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener {
            // Back handling runs first, and the click is tracked after it.
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
