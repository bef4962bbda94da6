/*
 * Shows and edits the personalized-recommendation switch. The switch is first set from the cached
 * session user, and then refreshed from the server through UserSwitchViewModel. A tap sends the
 * switch's current state back through the same view model. The view model's loading LiveData
 * toggles the loading indicator for both calls.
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
import com.selvobex.cn.databinding.ActivityPersionalRecommondBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.setting.viewmodel.UserSwitchViewModel

class PersonalRecommendActivity : BasicActivity() {

    companion object{
        fun createIntent(context: Context): Intent {
            return Intent(context,PersonalRecommendActivity::class.java)
        }
    }

    private val viewModel: UserSwitchViewModel by viewModels()

    private lateinit var mBinding:ActivityPersionalRecommondBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPersionalRecommondBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // This cached value is shown at once, so the switch is not blank while getUserSwitchInfo
        // runs, and the server result later overwrites it.
        mBinding.recommendSwitch.isChecked = UserSession.getCurrentUser().isRecommend
        mBinding.recommendSwitch.throttleClick {
            val map = hashMapOf<String,String>()
            // 1 = switched on, 2 = switched off
            map["recommend_switch"] = if (mBinding.recommendSwitch.isChecked) "1" else "2"
            viewModel.updateUserSwitchInfo(map)
        }
        // The request starts before the observers below are registered. This works because
        // LiveData hands its latest value to an observer once the activity is started, so no
        // result is lost.
        viewModel.getUserSwitchInfo()
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewModel.mSwitchLiveData.observe(this){
            if (it.isSuccess()){
                // result is assumed non-null whenever isSuccess() is true. Only 1 checks the
                // switch; 0, 2 or any other value unchecks it.
                mBinding.recommendSwitch.isChecked = it.result!!.recommendSwitch == 1
            }
        }
        viewModel.loadingLiveData.observe(this){
            if (it){
               showLoading()
            } else {
                dismissLoading()
            }
        }

        mBinding.arithmeticExplain.throttleClick {
            WebNavigator.openWebPage(this, UrlBuilder.individuationUrl(), "个性化内容推荐算法说明")
        }
    }
}
