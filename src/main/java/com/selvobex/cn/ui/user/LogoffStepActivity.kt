/*
 * Runs the account logoff flow. It fills phoneCodeViewModel from the current user's first binding
 * with loginType 1, then opens either the phone-code validation screen or the logoff step screen
 * in the nested nav host. Each value on the toast message stream is checked as a verification
 * code. A passed check or a WeChat user result opens a confirm dialog that calls logoff.
 */
package com.selvobex.cn.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.ActivityLogoffStepBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.login.PhoneCodeViewModel
import com.selvobex.cn.ui.user.widget.LogoffDialog
import com.selvobex.cn.ui.user.widget.LogoffTipsDialog

/**
 * 注销账号第一步
 */
class LogoffStepActivity : BasicActivity() {

    lateinit var mBinding: ActivityLogoffStepBinding

    lateinit var mNavController: NavController

    val userViewModel: UserViewModel by viewModels()

    private val phoneCodeViewModel: PhoneCodeViewModel by viewModels()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LogoffStepActivity::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindInfo = UserSession.getCurrentUser().bindInfo.firstOrNull {
            it.loginType == 1
        }
        if (bindInfo != null) {
            phoneCodeViewModel.phoneNumber = bindInfo.name
        }
        phoneCodeViewModel.captchaToken = "身份验证"
        phoneCodeViewModel.sceneType = 4

        mBinding = ActivityLogoffStepBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mNavController = findNavController(R.id.nav_host_fragment_logoff)
        // Runs after the view model fields are set, so the start screen sees the phone number and
        // scene type.
        mNavController.navigate(if (bindInfo != null) R.id.navigation_phone_code_validate else R.id.navigation_logoff_step)

        // Any emission closes the activity; the emitted value is ignored.
        phoneCodeViewModel.loadingLiveData3.observe(this) {
            finish()
        }

        //校验验证码
        phoneCodeViewModel.toastMessageLiveData.observe(this) {
            // The code is read back from the LiveData, and null becomes an empty string.
            userViewModel.checkVerCode(
                phoneCodeViewModel.phoneNumber,
                phoneCodeViewModel.toastMessageLiveData.value ?: "",
                phoneCodeViewModel.sceneType
            )
        }
        //验证码检验
        userViewModel.verCodeLiveData.observe(this) {
            val dialog = LogoffDialog.newInstance()
            // The code is read again when confirm is pressed, not when the dialog opens.
            dialog.confirmCallback = {
                userViewModel.logoff(phoneCodeViewModel.toastMessageLiveData.value ?: "")
            }
            dialog.show(supportFragmentManager, LogoffDialog::class.java.name)
        }

        //微信注销
        userViewModel.wechatUserLiveData.observe(this) {
            val dialog = LogoffDialog.newInstance()
            // it is the WeChat result from this emission, so logoff gets that auth result.
            dialog.confirmCallback = {
                userViewModel.logoff(authResult = it)
            }
            dialog.show(supportFragmentManager, LogoffDialog::class.java.name)
        }
        userViewModel.errorLiveData.observe(this) {
            // Errors from userViewModel are shown through phoneCodeViewModel's exception stream.
            phoneCodeViewModel.exceptionLiveData.value=it
        }
        userViewModel.logoffLiveData.observe(this) {
            val fragment = LogoffTipsDialog.newInstance(true)
            fragment.show(supportFragmentManager, LogoffTipsDialog::class.java.name)
        }
        userViewModel.loadingLiveData.observe(this) {
            // Both view models drive one indicator, so whichever emits last decides whether it
            // shows.
            if (it) showLoading() else dismissLoading()
        }
        phoneCodeViewModel.loadingLiveData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
    }
}
