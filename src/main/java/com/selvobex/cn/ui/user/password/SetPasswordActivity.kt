/*
 * Runs a two-step password flow inside a navigation host: first a phone code check, then a
 * set-password screen. The phone view model is filled from the current user's bound entry before
 * the layout is inflated. Each toastMessageLiveData value goes to userViewModel.checkVerCode, a
 * successful check moves to the next screen, and checker errors are passed back into the phone
 * view model. A userLiveData emission ends the activity with a toast.
 */
package com.selvobex.cn.ui.user.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.ActivitySetPasswordBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.login.PhoneCodeViewModel
import toast.showToast

class SetPasswordActivity : BasicActivity() {
    private val userViewModel by viewModels<UserViewModel>()
    private val phoneCodeViewModel by viewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: ActivitySetPasswordBinding
    private lateinit var mNavController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneCodeViewModel.apply {
            verCodeRequested = true
            // first throws if no bind entry has loginType 1, so the user must have one.
            phoneNumber = UserSession.getCurrentUser().bindInfo.first { it.loginType == 1 }.name
            captchaToken = "身份验证"
            sceneType = 5
        }
        mBinding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mNavController = findNavController(R.id.nav_host_fragment_password)
        //观察者
        phoneCodeViewModel.loadingLiveData3.observe(this) {
            // Any emission closes the activity, and the emitted value is not read.
            finish()
        }
        phoneCodeViewModel.toastMessageLiveData.observe(this) {
            // Each emitted value is used as the code to check.
            userViewModel.checkVerCode(
                phone = phoneCodeViewModel.phoneNumber,
                code = it, sceneType = phoneCodeViewModel.sceneType
            )
        }
        userViewModel.verCodeLiveData.observe(this) {
            mNavController.navigate(R.id.action_phone_code_validate_to_set_password)
        }
        userViewModel.errorLiveData.observe(this) {
            phoneCodeViewModel.exceptionLiveData.value = it
        }
        //监听数据
        userViewModel.userLiveData.observe(this) {
            val txt = if (UserSession.getCurrentUser().hasPassword) "修改密码" else "设置密码成功"
            showToast(txt)
            finish()
        }
        userViewModel.loadingLiveData.observe(this) {
            // Both view models drive the one loading dialog, so a false from either hides it even
            // while the other may still be loading.
            if (it) showLoading() else dismissLoading()
        }
        phoneCodeViewModel.loadingLiveData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, SetPasswordActivity::class.java)
    }
}
