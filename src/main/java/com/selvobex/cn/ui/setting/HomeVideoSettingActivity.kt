/*
 * Lets the user choose one of three home-video options, saved per user in CacheStore. On creation
 * the stored value is read, defaulting to 0, and the matching check icon is shown. Tapping a row
 * updates the icons and saves that row's value: allText saves 0, wifiText saves 1 and detailsText
 * saves 2.
 */
package com.selvobex.cn.ui.setting

import extensions.throttleClick
import cache.CacheStore
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityHomeVideoSettingBinding
import com.selvobex.cn.ui.basic.BasicActivity

class HomeVideoSettingActivity : BasicActivity() {

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, HomeVideoSettingActivity::class.java)
        }
    }

    private lateinit var mBinding: ActivityHomeVideoSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeVideoSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The key is "home_video_setting" followed by the current user's uid, e.g. uid 42 gives
        // "home_video_setting42", and a missing entry reads as 0.
        val select =
            CacheStore["home_video_setting${UserSession.getCurrentUser().uid}", Int::class.java]
                ?: 0
        selectVideoOption(select)
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.allText.throttleClick {
            selectVideoOption(0)
            // The key is rebuilt on every tap from the user current at that moment.
            CacheStore.put("home_video_setting${UserSession.getCurrentUser().uid}", 0)
        }
        mBinding.wifiText.throttleClick {
            selectVideoOption(1)
            CacheStore.put("home_video_setting${UserSession.getCurrentUser().uid}", 1)
        }
        mBinding.detailsText.throttleClick {
            selectVideoOption(2)
            CacheStore.put("home_video_setting${UserSession.getCurrentUser().uid}", 2)
        }
    }

    /**
     * Values 0, 1 and 2 leave exactly one icon visible: selectAllIcon, wifiIcon or closeIcon in
     * turn. Any other value leaves all three icons as the layout set them.
     */
    private fun selectVideoOption(select: Int) {
        when (select) {
            0 -> {
                mBinding.selectAllIcon.visibility = View.VISIBLE
                mBinding.wifiIcon.visibility = View.GONE
                mBinding.closeIcon.visibility = View.GONE
            }
            1 -> {
                mBinding.selectAllIcon.visibility = View.GONE
                mBinding.wifiIcon.visibility = View.VISIBLE
                mBinding.closeIcon.visibility = View.GONE
            }
            2 -> {
                mBinding.selectAllIcon.visibility = View.GONE
                mBinding.wifiIcon.visibility = View.GONE
                mBinding.closeIcon.visibility = View.VISIBLE
            }
        }
    }

}
