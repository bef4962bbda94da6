/*
 * Shows a Compose screen for a user whose phone number is already known, offering three choices:
 * register a new account, log in with another phone, or go back. The MobileInfo arrives as an
 * intent extra and is read in onCreate and again in onNewIntent. Both account choices send a click
 * event, then open LoginActivity with the stored number and a differing fromType.
 */
package com.selvobex.cn.ui.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.selvobex.cn.model.MobileInfo
import com.selvobex.cn.ui.basic.BasicActivity
import com.gyf.immersionbar.ImmersionBar
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class ComposeLoginChallengeActivity : BasicActivity() {

    /**
     * Held in Compose state, so reading it inside setContent lets the screen recompose when
     * onNewIntent stores a new value.
     */
    private val mobileInfoState = mutableStateOf<MobileInfo?>(null)

    private fun readMobileInfoFromIntent() {
        // Android 13 and later use the typed overload, and older versions use the deprecated
        // untyped one. A missing extra or a null intent yields null.
        val mobileInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(MobileInfo::class.java.simpleName, MobileInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<MobileInfo>(MobileInfo::class.java.simpleName)
        }
        setMobileInfo(mobileInfo)
    }

    private val mobileInfo: MobileInfo?
        get() = mobileInfoState.value

    private fun loginWithOtherPhone() {
        OnBoardingClickEvent.create(500140)
            .setClickSourceUrl("其他手机号登录")
            .send()
        // With no MobileInfo, an empty number is passed rather than null.
        val mobile = mobileInfo?.mobile ?: ""
        startActivity(
            LoginActivity.createIntent(
                this,
                LoginModel(
                    isValidateView = true,
                    fromType = 5,
                    phoneNumber = mobile
                )
            )
        )
    }

    /**
     * Mirrors loginWithOtherPhone but uses a different click label and fromType 4 instead of 5.
     */
    private fun registerNewAccount() {
        OnBoardingClickEvent.create(500140)
            .setClickSourceUrl("注册新账号")
            .send()
        val mobile = mobileInfo?.mobile ?: ""
        startActivity(
            LoginActivity.createIntent(
                this,
                LoginModel(
                    isValidateView = true,
                    fromType = 4,
                    phoneNumber = mobile
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar()
        // Runs before setContent so the first composition already sees the number.
        readMobileInfoFromIntent()
        setContent {
            MaterialTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    LoginChallengeScreen(
                        mobileInfo = mobileInfo,
                        onRegisterNewAccount = { registerNewAccount() },
                        onLoginOtherAccount = { loginWithOtherPhone() },
                        onBack = { finish() }
                    )
                }
            }
        }
        PageViewEventBuilder.create(500117).sendPageview()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, readMobileInfoFromIntent would read the launching intent's extras,
        // not the new ones.
        setIntent(intent)
        readMobileInfoFromIntent()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).init()
    }

    private fun setMobileInfo(info: MobileInfo?) {
        mobileInfoState.value = info
    }

    companion object {

        /**
         * The extra key must match the one readMobileInfoFromIntent reads: the MobileInfo simple
         * name.
         */
        fun createIntent(context: Context, mobileInfo: MobileInfo): Intent {
            return Intent(context, ComposeLoginChallengeActivity::class.java).apply {
                putExtra(MobileInfo::class.java.simpleName, mobileInfo)
            }
        }
    }
}
