/*
 * Runs the one-key login screen on top of the JVerification service. onCreate sends the user to
 * LoginActivity when verification is unavailable. Otherwise it waits up to five seconds for
 * JVerification.resultReceived and up to seven more while JVerification.loginState is 1, then
 * pre-logs in. A pre-login code of 7000 shows the masked phone and carrier and wires the buttons;
 * any other result opens LoginActivity. Login needs the privacy box ticked, then sends the auth
 * token to LoginViewModel, whose loading, user and error LiveData drive the screen, and
 * loginAttempts makes the third failure fall back to regular login.
 */
package component.selvobex.jiguang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.StartActivityLauncher
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityLoginDisposeBinding
import com.selvobex.cn.model.MobileInfo
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.SplashActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.login.CloseLoginDialog
import com.selvobex.cn.ui.login.LoginActivity
import com.selvobex.cn.ui.login.LoginModel
import com.selvobex.cn.ui.login.LoginViewModel
import com.selvobex.cn.ui.login.widget.LoginPrivacyDialog
import com.selvobex.cn.core.AppManager
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.onboarding.ob2.PayedPlanEndActivity
import com.selvobex.cn.util.CommonUtil
import com.gyf.immersionbar.BarHide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import extensions.ColorUtil
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil
import extensions.throttleClick

/**
 * 登录页，处理极光一键登录流程
 */
class LoginDisposeActivity : BasicActivity() {

    /**
     * The delegate is kept as a field and loginViewModel reads its value on each access, so the
     * view model is resolved only when first used.
     */
    private val viewModelDelegate = viewModels<LoginViewModel>()
    private val loginViewModel get() = viewModelDelegate.value
    /**
     * Inflated in onCreate before the availability check, so it is set even when the activity
     * leaves early without calling setContentView.
     */
    private lateinit var binding: ActivityLoginDisposeBinding
    /**
     * Used only to await the result of the account-unlocking web page in the 10026 error branch.
     */
    private val launcher = StartActivityLauncher(this)

    //登录尝试次数，当一键登录的时候登录失败3次会直接跳到普通登录页
    private var loginAttempts = 0


    companion object {

        /**
         * The model is stored under its class name, the same key onCreate reads it back with.
         */
        fun createIntent(context: Context, loginModel: LoginModel): Intent {
            val intent = Intent(context, LoginDisposeActivity::class.java)
            intent.putExtra(LoginModel::class.java.name, loginModel)
            return intent
        }

        fun start(context: Context, loginModel: LoginModel) {
            val intent = createIntent(context, loginModel)
            // A non-Activity context needs NEW_TASK to start an activity; the zero-animation
            // transition is applied only when the context is an Activity.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
        }
    }

    /**
     * Can run twice, once from values cached in JVerification during onCreate and again after
     * pre-login, and each call binds the same handlers again. The extra login options appear only
     * when fromType is 3.
     */
    private fun showPhoneAndOperator(phone: String, operator: String) {
        dismissLoading()
        binding.phoneNumberText.text = phone
        operator.run {
            binding.loginHintIcon.visibility = if (UserSession.isLoginHintEnabled()) View.VISIBLE else View.GONE
            binding.otherLoginView.setVisibility(if (loginViewModel.loginModel.fromType == 3) View.VISIBLE else View.GONE)
            binding.loginToolbar.setup(
                loginViewModel.loginModel.menuIconRes,
                {
                    onCloseButtonClick(it)
                },
                {
                    onOtherPhoneClick(it)
                }
            )
            binding.otherLoginView.setOnWechatClickListener {
                onWeChatClick(it)
            }
            // Maps the carrier code to a display name, for example "CT" to R.string.ct; an unknown
            // code yields an empty name that is still formatted into the certification text.
            val operatorName = when (operator) {
                "CM" -> getString(R.string.cm_chinese)
                "CT" -> getString(R.string.ct)
                "CU" -> getString(R.string.cu)
                else -> ""
            }
            binding.operatorText.text = getString(R.string.certification_services, operatorName)
            binding.loginText.throttleClick {
                OnBoardingClickEvent.create(500001).setClickSourceUrl("一键登录").send()
                // When the box is unticked, the dialog's agree callback runs performOneKeyLogin
                // later and this tap stops here; when it is ticked, login runs at once.
                if (!checkPrivacyAgreed { performOneKeyLogin() }) {
                    return@throttleClick
                }
                performOneKeyLogin()
            }
        }
        //初始化用户协议内容
        initAgreement()
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Finishes this page on every path and starts MainActivity only when neither MainActivity nor
     * SplashActivity is on the stack.
     */
    private fun navigateAfterLogin() {
        val manager = ActivityStackManager
        //任务栈中存在MainActivity就不执行跳转，直接关闭当前页面
        if (manager.hasActivity(MainActivity::class.java.name)) {
            finishActivity()
            // 任务栈中不存在MainActivity，存在SplashActivity时也直接关闭当前页面
        } else if (manager.hasActivity(SplashActivity::class.java.name)) {
            finishActivity()
        } else {
            startActivity(MainActivity.createIntent(this))
            finishActivity()
        }
        // A challenge id takes precedence over the end link; both start from this context right
        // after finish was requested.
        if (loginViewModel.loginModel.challengeId.isNotEmpty()) {
            WebNavigator.openWebPage(
                this,
                UrlBuilder.challengeRoundUrl(
                    loginViewModel.loginModel.challengeId,
                    paySuccess = 1
                )
            )
        } else if (loginViewModel.loginModel.endJumpType == 1 && loginViewModel.loginModel.endLink != null) {
            val link = loginViewModel.loginModel.endLink!!
            // A usable link is routed with pageType 1, marks the plan as opened and clears the
            // onboarding callback; otherwise the paid-plan end page opens.
            if (link.available()) {
                link.pageType = 1
                Router.navigate(this, link)
                AppManager.planOpened = true
                OnBoarding2Activity.setCurrentCallback(null)
            } else {
                startActivity(PayedPlanEndActivity.createIntent(this))
            }
        }
    }

    /**
     * goBack is written into the shared loginModel before it is handed to LoginActivity;
     * finishCurrent false keeps this page underneath, as the other-phone button does.
     */
    private fun openLoginPage(finishCurrent: Boolean, goBack: Boolean) {
        loginViewModel.loginModel.goBack = goBack
        startActivity(LoginActivity.createIntent(this, loginViewModel.loginModel))
        if (finishCurrent) {
            finishActivity()
        }
    }

    private fun initAgreement() {
        binding.userCaseText.text = JVerification.getPrivacyAgreement(this)
        //设置超链接可点该方法
        binding.userCaseText.movementMethod = LinkMovementMethod.getInstance()
        //设置超链接点击时文字的背景颜色
        binding.userCaseText.highlightColor =
            ColorUtil.getColor(resources, android.R.color.transparent)
        // The listener only reports the change; agreement is read directly from isChecked in
        // checkPrivacyAgreed.
        binding.userCaseCheckBox.setOnCheckedChangeListener { checkBox, isChecked ->
            onProtocolCheckChanged(checkBox, isChecked)
        }
        // Tapping the text toggles the box through performClick, so the change listener fires as
        // well.
        binding.userCaseText.throttleClick {
            binding.userCaseCheckBox.performClick()
        }
    }

    private fun onProtocolCheckChanged(checkBox: CompoundButton, isChecked: Boolean) {
        OnBoardingClickEvent
            .create(500001)
            .setClickSourceUrl(if (isChecked) "勾选协议" else "取消协议")
            .send()
    }


    /**
     * Counts the attempt before the auth call, which has a 5000 ms timeout.
     */
    private fun performOneKeyLogin() {
        loginAttempts++
        showLoading()
        JVerificationInterface.loginAuth(this, 5000) { code, content, operator, result ->
            handleLoginAuthResult(code, content, operator, result)
        }
    }

    private fun handleLoginAuthResult(
        code: Int,
        content: String?,
        operator: String?,
        result: JSONObject?
    ) {
        // Success needs code 6000 plus a non-empty token in content and a non-empty operator.
        // Loading is not dismissed here; the view model's loadingLiveData does that, and the
        // outcome arrives through userLiveData or errorCodeLiveData.
        if (code == 6000 && !content.isNullOrEmpty() && !operator.isNullOrEmpty()) {
            loginViewModel.onKeyLogin(content)
        } else {
            dismissLoading()
            // The first two failures only show a toast; the third (loginAttempts == 3) opens the
            // regular login page and finishes this one.
            if (loginAttempts == 3) {
                openLoginPage(true, false)
            } else {
                ToastUtil.show(this, R.string.one_key_login_fail)
            }
        }
        // On success content holds the login token, so it is left out of the log.
        Log.d(
            "LoginDisposeFragment",
            "[" + code + "]message=" + (if (code == 6000) "" else content) + ", operator=" + operator
        )
    }
    private fun observeViewModel() {
        loginViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Any emitted user is treated as a completed login: the view model finishes the login
        // work, then this page closes.
        loginViewModel.userLiveData.observe(this) {
            loginViewModel.onLoginSuccess(this)
            finishActivity()
        }

        // The pair's second element carries the error message, code and optional extra.
        loginViewModel.errorCodeLiveData.observe(this) {
            val errorMsg = it.second.message
            val errorCode = it.second.code
            when (errorCode) {
                -1000 -> {
                    binding.errorText.text = ""
                    val extra = it.second.extra
                    if (extra is MobileInfo) {
                        extra.handleError(this, supportFragmentManager) {
                            openLoginPage(true, false)
                        }
                    }
                }

                // For 10026 the error text becomes a link to the account-unlocking page; the
                // coroutine waits for that page's result, and a hide_accuse flag of true redraws
                // the text with the extra true argument.
                10026 -> {
                    binding.loginHintIcon.visibility = View.GONE
                    binding.errorText.highlightColor = ColorUtil.getColor(resources, android.R.color.transparent)
                    binding.errorText.movementMethod = LinkMovementMethod.getInstance()
                    PageViewEventBuilder.create(500053).setPageInfo("一键登录").sendPageview()
                    binding.errorText.text = CommonUtil.getClickableText(this, it.second.message ?: "") {
                        lifecycleScope.launch {
                            OnBoardingClickEvent.create(500068).setPageInfo("一键登录").send()
                            val intent = WebNavigator.createWebIntent(
                                this@LoginDisposeActivity,
                                UrlBuilder.accountUnlockingUrl(""),
                                needBar = false
                            )
                            val result = launcher.launchAwait(intent)
                            if (result?.data?.getBooleanExtra("hide_accuse", false) == true) {
                                binding.errorText.text = CommonUtil.getClickableText(this@LoginDisposeActivity, it.second.message ?: "", true)
                            }
                        }
                    }
                }

                else -> {
                    // Other codes clear the inline error and show the message as a toast.
                    binding.errorText.text = ""
                    ToastUtil.show(this, errorMsg)
                }
            }
            // Runs after every error branch, so an error on the third attempt redirects whatever
            // its code.
            if (loginAttempts == 3) {
                openLoginPage(true, false)
            }
        }
    }

    /**
     * 处理极光预登录返回的数据
     */
    fun handlePreLoginResult(
        code: Int?,
        content: String?,
        phone: String?,
        operator: String?,
        result: JSONObject?
    ) {
        // Only code 7000 shows the number. A null code or any other code opens the regular login
        // page and finishes this one.
        dismissLoading()
        code?.run {
            if (this == 7000) {
                // Null phone or operator is stored as an empty string, and onCreate shows cached
                // values only when both are non-empty.
                JVerification.phone = phone ?: ""
                JVerification.operator = operator ?: ""
                showPhoneAndOperator(JVerification.phone, JVerification.operator)
                PageViewEventBuilder.create(500002).sendPageview()
                // run is inline, so this return leaves handlePreLoginResult and skips the fallback
                // below.
                return
            }
        }
        openLoginPage(finishCurrent = true, false)
    }

    /**
     * 预登录，不支持一键登录时直接打开普通登录页
     */
    private fun preLoginCheck() {
        // Availability is checked again here, after the waits in onCreate.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            dismissLoading()
            openLoginPage(true, false)
            return
        }
        showLoading()
        JVerificationInterface.preLogin(this, 5000) { code, content, phone, operator, result ->
            handlePreLoginResult(code, content, phone, operator, result)
        }
    }

    /**
     * 判断是否同意协议，如果没有同意弹窗提示
     * @param c lambda 当同意并继续时调用
     */
    private fun checkPrivacyAgreed(c: () -> Unit): Boolean {
        // Returns true when the box is already ticked. On false the caller must stop; c runs later
        // only if the user agrees, after the box is ticked for them.
        if (!binding.userCaseCheckBox.isChecked) {
            val dialog = LoginPrivacyDialog.newInstance(1)
            dialog.setOnAgreeListener {
                binding.userCaseCheckBox.isChecked = true
                c()
            }
            PageViewEventBuilder.create(500022).sendPageview()
            dialog.show(supportFragmentManager, LoginPrivacyDialog::class.java.name)
            return false
        }
        return true
    }

    /**
     * 点击关闭登录页面
     */
    private fun onCloseButtonClick(view: View) {
        OnBoardingClickEvent.create(500097).send()
        // For a VIP user the first close tap at sceneType 0 shows CloseLoginDialog and raises
        // sceneType, so the next tap leaves through navigateAfterLogin.
        if (loginViewModel.sceneType == 0 && UserSession.isAnyVip()) {
            CloseLoginDialog.newInstance().show(supportFragmentManager, CloseLoginDialog::class.java.name)
            loginViewModel.sceneType++
        } else {
            navigateAfterLogin()
        }
    }

    private fun onOtherPhoneClick(view: View) {
        OnBoardingClickEvent
            .create(500001)
            .setClickSourceUrl("其他手机号码登录")
            .send()
        openLoginPage(false, true)
    }

    /**
     * 点击微信登录
     */
    private fun onWeChatClick(view: View) {
        OnBoardingClickEvent
            .create(500001)
            .setClickSourceUrl("微信")
            .send()
        // Same agreement gate as one-key login: WeChat login runs now if the box is ticked, or
        // later from the dialog.
        if (!checkPrivacyAgreed { loginViewModel.wechatLogin() }) {
            return
        }
        loginViewModel.wechatLogin()
    }

    override fun finish() {
        // The pre-login cache is cleared on every finish, including each fallback to the regular
        // login page.
        JVerificationInterface.clearPreLoginCache(this)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, falls back to a default LoginModel.
        loginViewModel.loginModel =
            intent.getParcelableExtra<Parcelable>(LoginModel::class.java.name) as? LoginModel ?: LoginModel()
        binding = ActivityLoginDisposeBinding.inflate(layoutInflater)
        // Returns before setContentView and the observers; openLoginPage finishes this activity.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            openLoginPage(true, false)
            return
        }
        setContentView(binding.root)
        observeViewModel()
        showLoading()
        lifecycleScope.launch {
            // Polls once a second, so about five checks fit in the 5000 ms limit; a timeout gives
            // null and leads to the regular login page.
            val resultInit = async(Dispatchers.IO) {
                withTimeoutOrNull(5000) {
                    while (!JVerification.resultReceived) {
                        delay(1000)
                    }
                    return@withTimeoutOrNull true
                }
            }.await()
            if (resultInit != true) {
                openLoginPage(true, false)
            } else {
                // Cached values fill the screen before pre-login runs again and refreshes them.
                if (JVerification.phone.isNotEmpty() && JVerification.operator.isNotEmpty()) {
                    showPhoneAndOperator(JVerification.phone, JVerification.operator)
                }
                // The awaited value is ignored; even after the 7000 ms timeout the flow continues
                // to preLoginCheck.
                val loginState = async(Dispatchers.IO) {
                    return@async withTimeoutOrNull(7000) {
                        while (JVerification.loginState == 1) {
                            delay(1000)
                        }
                        return@withTimeoutOrNull JVerification.loginState
                    }
                }
                loginState.await()
                preLoginCheck()
            }
        }
    }

    override fun onPause() {
        // Suppresses the exit animation, matching the zero transition used in start.
        overridePendingTransition(0, 0)
        super.onPause()
    }
    override fun setupImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    /**
     * Back presses do nothing, so the page is left only through its own buttons or a navigation
     * path.
     */
    override fun onBackPressed() {
        //屏蔽系统返回键
    }
}
