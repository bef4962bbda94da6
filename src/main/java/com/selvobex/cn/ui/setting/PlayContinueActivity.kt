/*
 * Shows one switch for continuous course playback. Its starting state is read from PlaySettings.
 * Each time the user flips it, the screen sends a click-tracking event and stores the new value in
 * CacheStore under the course_play_continuity key. The toolbar's navigation icon goes back.
 */
package com.selvobex.cn.ui.setting

import cache.CacheStore
import storage.PlaySettings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvobex.cn.databinding.ActivityPlayContinueBinding
import com.selvobex.cn.ui.basic.BasicActivity
import tracking.OnBoardingClickEvent

class PlayContinueActivity : BasicActivity() {

    private lateinit var mBinding: ActivityPlayContinueBinding

    companion object {
        fun createIntent(context: Context) = Intent(context, PlayContinueActivity::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPlayContinueBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val isContinuePlay = PlaySettings.isContinuePlay()
        // The switch state is set before the change listener is attached, so this initial value
        // neither sends a tracking event nor writes to the cache.
        mBinding.continueSwitch.isChecked = isContinuePlay
        //开关小事件跟踪
        mBinding.continueSwitch.setOnCheckedChangeListener{ buttonView, isChecked ->
            OnBoardingClickEvent.create(500023)
                .setClickSourceUrl(if(isChecked) "打开" else "关闭")
                .send()
            // The cache write runs after the tracking event is sent.
            CacheStore.put("course_play_continuity", isChecked)
        }

        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

}
