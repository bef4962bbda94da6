/*
 * Shows two switches, one for ad recommendation and one for program recommendation, and sends each
 * toggle to UserSwitchViewModel as a one-key map. The ad switch first takes its value from the
 * cached UserSession user. Both switches are then overwritten when the result of getUserSwitchInfo
 * arrives through mSwitchLiveData. loadingLiveData shows and hides the loading indicator, and a
 * text link opens the ad-algorithm explanation page.
 */
package com.selvobex.cn.ui.setting

import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityAdManagerBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.setting.viewmodel.UserSwitchViewModel
import java.util.HashMap

class AdManagerActivity : BasicActivity() {

    private val viewModel: UserSwitchViewModel by viewModels()
    private lateinit var mBinding: ActivityAdManagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAdManagerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.switchRecommend.isChecked = UserSession.currentUser.isRecommend
        mBinding.switchRecommend.throttleClick {
            val map = HashMap<String, String>()
            // Checked sends "1" and unchecked sends "2"; only the ad_switch key is in the map, so
            // the program setting is not part of this request.
            map["ad_switch"] = if (mBinding.switchRecommend.isChecked) "1" else "2"
            viewModel.updateUserSwitchInfo(map)
        }

        mBinding.switchRecommend2.throttleClick {
            val map = HashMap<String, String>()
            // Same encoding as the ad switch, but under program_switch, so each toggle updates a
            // single setting.
            map["program_switch"] = if (mBinding.switchRecommend2.isChecked) "1" else "2"
            viewModel.updateUserSwitchInfo(map)
        }
        // Fetches the saved switch states; the result reaches the mSwitchLiveData observer below
        // and replaces the session value set earlier.
        viewModel.getUserSwitchInfo()
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewModel.mSwitchLiveData.observe(this) {
            if (it.isSuccess()) {
                // Only a value of 1 turns a switch on; any other value, such as the 2 sent on
                // toggle, leaves it off.
                mBinding.switchRecommend.isChecked = it.result!!.adSwitch == 1
                mBinding.switchRecommend2.isChecked = it.result.programSwitch == 1
            }
        }
        // true shows the loading indicator and false hides it.
        viewModel.loadingLiveData.observe(this){
            if (it){
                showLoading()
            }else{
                dismissLoading()
            }
        }
        mBinding.tvArithmeticExplain.throttleClick {
            // 查看算法说明
            WebNavigator.openWebPage(
                this,
                UrlBuilder.advertisementUrl(),
                "广告推荐算法说明"
            )
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(
            context,
            AdManagerActivity::class.java
        )
    }
}
