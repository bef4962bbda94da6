/*
 * Hosts the phone-binding screens inside a navigation host and links two view models. It sets up
 * the phone-code view model, then listens to it: one signal steps back in navigation, and another
 * passes its value with the phone number to bindMobile. A user update from that call shows a toast
 * and closes the screen. Loading flags from both view models drive one shared indicator.
 */
package com.selvobex.cn.ui.user.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.ActivityPhoneBindBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.login.PhoneCodeViewModel
import toast.ToastUtil

class PhoneBindActivity : BasicActivity() {

    private lateinit var mBinding: ActivityPhoneBindBinding
    private lateinit var mNavController: NavController
    private val phoneCodeViewModel: PhoneCodeViewModel by viewModels()//手机号相关
    private val userViewModel: UserViewModel by viewModels()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PhoneBindActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are set before setContentView creates the navigation host, so any fragment sharing
        // this activity-scoped instance sees them.
        phoneCodeViewModel.ticket = "手机号绑定"
        phoneCodeViewModel.captchaToken = "身份验证"
        phoneCodeViewModel.sceneType = 3
        mBinding = ActivityPhoneBindBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mNavController = findNavController(R.id.nav_host_fragment_bind)

        // Any emission navigates up, whatever its value.
        phoneCodeViewModel.loadingLiveData3.observe(this) {
            mNavController.navigateUp()
        }

        // Verification code entered: bind the phone number with it
        phoneCodeViewModel.toastMessageLiveData.observe(this) {
            userViewModel.bindMobile(phoneCodeViewModel.phoneNumber, it)
        }

        // Any emission counts as a successful bind.
        userViewModel.userLiveData.observe(this) {
            ToastUtil.show(this, "绑定成功")
            finish()
        }

        userViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // The latest emission from either view model decides whether the indicator shows.
        phoneCodeViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }
}
