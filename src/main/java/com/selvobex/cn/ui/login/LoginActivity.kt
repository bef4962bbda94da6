/*
 * Runs the login screen. It reads a LoginModel from the launching intent into LoginViewModel,
 * shows a navigation host, and links LiveData from two view models, both scoped to this activity,
 * to screen changes. A code entered on the phone-code screen goes to LoginViewModel either as a
 * code login or as a code check. The results come back as user, error or verification emissions.
 * After login, loadingLiveData2 decides whether to show CloseLoginDialog or to finish and go on to
 * the main screen, a challenge page or a deep link.
 */
package com.selvobex.cn.ui.login

import tracking.OnBoardingClickEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityLoginBinding
import com.selvobex.cn.model.MobileInfo
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.SplashActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.core.AppManager
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.onboarding.ob2.PayedPlanEndActivity
import com.selvobex.cn.util.CommonUtil
import component.selvobex.http.exception.ResponseException
import component.selvobex.jiguang.LoginDisposeActivity
import com.gyf.immersionbar.ImmersionBar
import toast.showToast

class LoginActivity : BasicActivity() {

    companion object {
        /**
         * The extra is keyed by the LoginModel class name, and onCreate reads it back with the
         * same key.
         */
        fun createIntent(context: Context, loginModel: LoginModel): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(LoginModel::class.java.name, loginModel)
            }
        }
    }

    private val loginViewModel by viewModels<LoginViewModel>()
    private val phoneCodeViewModel by viewModels<PhoneCodeViewModel>()

    private lateinit var mBinding: ActivityLoginBinding
    private lateinit var mNavController: NavController

    /**
     * Every finish path, including those started from the observers, hides the soft keyboard
     * before the activity closes.
     */
    override fun finish() {
        CommonUtil.hideSoftKeyboard(this)
        super.finish()
    }

    /**
     * When goBack is false, the back press is swallowed and the activity stays open.
     */
    override fun onBackPressed() {
        if (loginViewModel.loginModel.goBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one that is not a LoginModel, falls back to a new LoginModel, so
        // loginModel is set before any observer reads it.
        val loginModel = intent.getParcelableExtra<Parcelable>(LoginModel::class.java.name) as? LoginModel
        loginViewModel.loginModel = loginModel ?: LoginModel()

        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // This must be set before observeLifecycle, because the verification and loadingLiveData3
        // observers navigate with it.
        mNavController = findNavController(R.id.nav_host_fragment_login)

        observeLifecycle()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .init()
    }

    private fun observeLifecycle() {
        // Both view models drive the same loading indicator, so a false from either one dismisses
        // it even while the other is still loading.
        loginViewModel.loadingLiveData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
        phoneCodeViewModel.loadingLiveData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
        // With sceneType 0 and a VIP user, the first emission shows the dialog and raises
        // sceneType to 1. The next emission then takes the else branch and leaves the screen.
        loginViewModel.loadingLiveData2.observe(this) {
            // The close-login dialog is offered only on the first pass
            if (loginViewModel.sceneType == 0 && UserSession.isAnyVip()) {
                val dialog = CloseLoginDialog.newInstance()
                dialog.show(supportFragmentManager, CloseLoginDialog::class.java.name)
                loginViewModel.sceneType += 1
            } else {
                // If MainActivity or SplashActivity is already in the stack, this activity and
                // LoginDisposeActivity are closed. Otherwise MainActivity is started and result
                // 202 is set before finishing.
                if (ActivityStackManager.hasActivity(MainActivity::class.java.name) || ActivityStackManager.hasActivity(
                        SplashActivity::class.java.name
                    )
                ) {
                    ActivityStackManager.finishByClassName(LoginDisposeActivity::class.java.name)
                    finish()
                } else {
                    startActivity(MainActivity.createIntent(this))
                    setResult(202)
                    finish()
                }
                // finish() does not stop this method, so the challenge page or deep link is still
                // launched afterwards. A non-empty challengeId takes precedence over endJumpType.
                if (loginViewModel.loginModel.challengeId.isNotEmpty()) {
                    val url = UrlBuilder.challengeRoundUrl(
                        id = loginViewModel.loginModel.challengeId,
                        paySuccess = 1
                    )
                    WebNavigator.openWebPage(this, url)
                } else if (loginViewModel.loginModel.endJumpType == 1) {
                    loginViewModel.loginModel.endLink?.let { deepLink ->
                        if (deepLink.available()) {
                            // pageType is set to 1 on the link before it is passed to Router.
                            deepLink.pageType = 1
                            Router.navigate(this, deepLink = deepLink)
                            // Marks the plan as opened and clears pending onboarding data so the
                            // same target is not opened again later.
                            AppManager.planOpened = true
                            OnBoarding2Activity.setCurrentCallback(null)
                        } else {
                            // An unavailable link falls back to the paid-plan end screen.
                            startActivity(PayedPlanEndActivity.createIntent(this))
                        }

                    }
                }
            }
        }
        loginViewModel.userLiveData.observe(this) {
            // On login success, LoginActivity instances are then finished by class name through
            // ActivityStackManager.
            loginViewModel.onLoginSuccess(this)
            ActivityStackManager.finishByClassName(LoginActivity::class.java.name)
        }
        loginViewModel.errorCodeLiveData.observe(this) {
            // The first value picks where the error goes: 2 sends it to the phone-code screen, 3
            // shows a toast, and other values show nothing here. Code -1000 with a MobileInfo
            // extra is also handled, whatever the first value is.
            when (it.first) {
                2 -> phoneCodeViewModel.exceptionLiveData.value = it.second
                3 -> showToast(it.second.message)
            }
            if (it.second.code == -1000 && it.second.extra is MobileInfo) {
                val mobileInfo = it.second.extra as MobileInfo
                mobileInfo.handleError(this, supportFragmentManager)
            }
        }
        loginViewModel.verCodeLiveData.observe(this) {
            // A ResponseException is shown on the phone-code screen. Any other value means the
            // code passed, and the flow moves on to reset-password.
            if (it is ResponseException) {
                phoneCodeViewModel.exceptionLiveData.value = it
            } else {
                mNavController.navigate(R.id.action_phone_code_validate_to_reset_password)
            }
        }
        phoneCodeViewModel.loadingLiveData3.observe(this) {
            mNavController.navigateUp()
        }
        // The emitted value is the entered code. sceneType 1 sends a tracking event and logs in
        // with the code, while other scenes check the code and pass their sceneType along.
        phoneCodeViewModel.toastMessageLiveData.observe(this) {
            CommonUtil.hideSoftKeyboard(this)
            if (phoneCodeViewModel.sceneType == 1) {
                OnBoardingClickEvent.create(500003).setClickSourceUrl("验证码登录").send()

                loginViewModel.verCodeLogin(phoneCodeViewModel.phoneNumber, it)
            } else {
                loginViewModel.checkVerCode(
                    phoneCodeViewModel.phoneNumber,
                    it,
                    phoneCodeViewModel.sceneType
                )
            }
        }
    }
}
