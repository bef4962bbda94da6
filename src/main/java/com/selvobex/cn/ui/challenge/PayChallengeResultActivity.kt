/*
 * Full-screen page shown after a challenge payment, with one button that closes it. The extras
 * from_type and challenge_id are read in onCreate. The overridden finish uses them when the page
 * closes: it may start login, or open the challenge round page, before it updates the login state.
 */
package com.selvobex.cn.ui.challenge

import android.os.Bundle
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityPayChallengeResultBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick

class PayChallengeResultActivity : BasicActivity() {
    val mBinding by lazy {
        ActivityPayChallengeResultBinding.inflate(layoutInflater)
    }
    /**
     * Replaced by the from_type extra in onCreate, which falls back to 0 when the extra is
     * missing.
     */
    private var fromType: Int = 1
    private var challengeId: String = "0"

    companion object

    private fun initView() {
        mBinding.tvSure.throttleClick {
            finish()
        }
    }

    override fun finish() {
        // In the special login type, login is started, and it carries the challenge id only when
        // from_type is 2 or 3.
        if (UserSession.isLoginTypeSpecial()) {
            UserSession.launchLogin(context = this, challengeId =  if (fromType == 2 || fromType == 3)challengeId else "")
        } else {
            // Otherwise the round page opens only for from_type 2 or 3 with a logged-in user and a
            // non-empty id.
            if ((fromType == 2 || fromType == 3) && UserSession.checkLogin()) {
                if (challengeId.isNotEmpty()) {
                    WebNavigator.openWebPage(this, UrlBuilder.challengeRoundUrl(challengeId))
                }
            }
        }
        // This runs on both branches before the activity actually closes.
        LoginGate.setLoginState()
        super.finish()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        fromType = intent.getIntExtra("from_type", 0)
        challengeId = intent.getStringExtra("challenge_id") ?: ""

        initView()
    }
}
