/*
 * Builds the settings screen: it inflates the layout binding and gives every row a throttled click
 * handler that opens another screen, a web page or the logout dialog. Most rows first pass a
 * UserSession check (ensureLoginType or ensureLoggedIn). The subscription check and logout do not
 * act directly; they call UserViewModel and react when its LiveData emits. onResume redraws the
 * account-binding icons and the logout row each time the screen returns to the foreground. The
 * personal-information row opens a web page whose URL carries masked device identifiers.
 */
package com.selvobex.cn.ui.setting

import extensions.ColorUtil
import toast.ToastUtil
import extensions.throttleClick
import cache.CacheStore
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivitySettingNewBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.challenge.MyChallengeActivity
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.ui.order.OrderCenterActivity
import com.selvobex.cn.ui.pay.SubscribeManageActivity
import com.selvobex.cn.ui.user.AccountActivity
import com.selvobex.cn.ui.user.UserInfoEditActivity
import com.selvobex.cn.ui.user.widget.LogoutDialog
import com.selvobex.cn.util.CommonUtil
import component.selvobex.miitmdid.MiitmdidHelper
import tracking.OnBoardingClickEvent
import tracking.SensorsTracker

class SettingActivity : BasicActivity() {

    /**
     * Assigned in onCreate before any listener is set; onResume always runs after onCreate, so it
     * is initialized there.
     */
    private lateinit var mBinding: ActivitySettingNewBinding
    /**
     * The ViewModel is scoped to this activity, so it survives configuration changes, and the
     * observers below stay tied to this activity's lifecycle.
     */
    private val viewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingNewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.tvUserInfo.throttleClick {
            // The user info and account rows use ensureLoginType, while most other rows use
            // ensureLoggedIn; the gender, privacy center, legal page, help and about rows open
            // with no check.
            if (UserSession.ensureLoginType(this)) {
                startActivity(UserInfoEditActivity.createIntent(this))
            }
        }
        mBinding.tvAccount.throttleClick {
            if (UserSession.ensureLoginType(this)) {
                startActivity(AccountActivity.createIntent(this))
            }
        }
        mBinding.tvGender.throttleClick {
            startActivity(GeneralActivity.createIntent(this))
        }
        mBinding.tvContentManager.throttleClick {
            if (UserSession.ensureLoggedIn(this)) {
                startActivity(PersonalRecommendActivity.createIntent(this))
            }
        }
        mBinding.tvAdManager.throttleClick {
            if (UserSession.ensureLoggedIn(this)) {
                startActivity(AdManagerActivity.createIntent(this))
            }
        }
        mBinding.tvOrderCenter.throttleClick {
            if (UserSession.ensureLoggedIn(this)) {
                // The click event is sent only after the login check passes, and just before the
                // order center opens with argument 1.
                OnBoardingClickEvent.create(500044).send()
                startActivity(OrderCenterActivity.createIntent(this, 1))
            }
        }
        // Receives the result requested at the subscribe row's click: false shows a toast, and
        // true opens subscription management.
        viewModel.subscribeLiveData.observe(this) {
            if (!it) {
                ToastUtil.show(this, R.string.you_have_not_subscribe)
            } else {
                startActivity(SubscribeManageActivity.createIntent(this))
            }
        }
        // Computed once in onCreate with the no-argument ensureLoggedIn, so this row's visibility
        // is not refreshed in onResume.
        val showSubscribe = CommonUtil.isComplianceSwitchOn() || CommonUtil.isJlStatusOn()
        mBinding.tvSubscribeManager.visibility =
            if (showSubscribe && UserSession.ensureLoggedIn()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mBinding.tvSubscribeManager.throttleClick {
            if (UserSession.ensureLoggedIn(this)) {
                // The answer comes back asynchronously through the subscribeLiveData observer
                // registered above, not as a return value.
                viewModel.hasSubscribeLivedata()
            }
        }
        mBinding.tvChallenge.throttleClick {
            if (UserSession.ensureLoggedIn(this)) {
                startActivity(MyChallengeActivity.createIntent(this))
            }
        }
        mBinding.tvPrivacyCenter.throttleClick {
            startActivity(PrivacyActivity.createIntent(this))
        }
        mBinding.tvPersonInfoCollect.throttleClick {
            if (!UserSession.ensureLoggedIn(this)) {
                return@throttleClick
            }
            // Device identifiers are masked before being appended to the page URL
            var androidId = SensorsTracker.instance.getAndroidId()
            // Keeps the first two characters, then four asterisks, then the last character; for
            // example "a1b2c3d4" becomes "a1****4". Values that are empty or shorter than three
            // characters become "".
            androidId = if (TextUtils.isEmpty(androidId) || androidId.length < 3) {
                ""
            } else {
                androidId.substring(0, 2) + "****" + androidId.substring(androidId.length - 1)
            }

            val oaid = MiitmdidHelper.oaid
            // Uses the same masking as the Android ID, but into a new variable so the helper's
            // value is left unchanged.
            val shortOaid = if (TextUtils.isEmpty(oaid) || oaid.length < 3) {
                ""
            } else {
                oaid.substring(0, 2) + "****" + oaid.substring(oaid.length - 1)
            }
            var ip = CacheStore.get("user_info_ip", String::class.java) ?: ""
            ip = if (TextUtils.isEmpty(ip) || ip.length < 3) {
                ""
            } else {
                ip.substring(0, 2) + "*.*.*.*" + ip.substring(ip.length - 1)
            }
            // Each parameter is joined with "&", so the base URL is expected to carry a query
            // already. The imei parameter is always sent empty, and null build fields become "".
            val cacheUrl = UrlBuilder.personalCollectionUrl() +
                    "&android_id=" + androidId +
                    "&imei=" +
                    "&oaid=" + shortOaid +
                    "&model=" + (Build.MODEL ?: "") +
                    "&os_version=" + (Build.VERSION.RELEASE ?: "") +
                    "&ip_addr=" + ip
            // Only this page is opened with needBar = true; the other web rows use the default.
            WebNavigator.openWebPage(
                this,
                cacheUrl,
                ColorUtil.getString(resources, R.string.person_collect_list),
                needBar = true
            )
        }
        mBinding.tvPrivacyCollectList.throttleClick {
            WebNavigator.openWebPage(
                this,
                UrlBuilder.thirdPartySdkUrl(),
                ColorUtil.getString(resources, R.string.three_side_privacy_collect_list)
            )
        }
        mBinding.tvPrivacyPolicyDigest.throttleClick {
            WebNavigator.openWebPage(
                this,
                UrlBuilder.privacyPolicySummaryUrl(),
                ColorUtil.getString(resources, R.string.privacy_policy_digest)
            )
        }
        mBinding.tvAgreementTerms.throttleClick {
            WebNavigator.openWebPage(
                this,
                UrlBuilder.userAgreementUrl(),
                ColorUtil.getString(resources, R.string.agreement_terms)
            )
        }
        mBinding.tvHistoryAgreement.throttleClick {
            WebNavigator.openWebPage(
                this,
                UrlBuilder.historyAgreementUrl(),
                ColorUtil.getString(resources, R.string.history_agreement)
            )
        }
        mBinding.tvRiskInformation.throttleClick {
            WebNavigator.openWebPage(
                this,
                UrlBuilder.exerciseRiskNoticeUrl(),
                ColorUtil.getString(resources, R.string.exercise_risk_information)
            )
        }
        mBinding.tvHelp.throttleClick {
            startActivity(CustomerCenterActivity.Launcher.createIntent(this))
        }
        mBinding.tvAbout.throttleClick {
            startActivity(AboutActivity.createIntent(this))
        }
        mBinding.tvLogout.throttleClick {
            // The dialog only calls viewModel.logout() on confirm; the session is cleared in the
            // logoutLiveData observer, after the ViewModel emits.
            LogoutDialog.newInstance().also { fragment ->
                fragment.onLogoutConfirmed = {
                    viewModel.logout()
                }
            }.show(supportFragmentManager, LogoutDialog::class.java.name)
        }
        // Clears the session, opens login, then finishes so that Back cannot return to a
        // signed-out settings screen.
        viewModel.logoutLiveData.observe(this) {
            UserSession.logout()
            UserSession.launchLogin(this, true)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val user = UserSession.getCurrentUser()
        // Both icons are reset to gray first, so an account that was unbound since the last visit
        // no longer shows as lit.
        mBinding.ivPhone.setImageResource(R.drawable.icon_account_phone_gray)
        mBinding.ivWechat.setImageResource(R.drawable.icon_account_wechat_gray)
        // loginType 1 lights the phone icon and 3 lights the WeChat icon; any other type leaves
        // both gray, and duplicates simply set the same icon again.
        user.bindInfo.forEach { bindInfo ->
            when (bindInfo.loginType) {
                1 -> {
                    mBinding.ivPhone.setImageResource(R.drawable.icon_account_phone_light)
                }

                3 -> {
                    mBinding.ivWechat.setImageResource(R.drawable.icon_account_wechat_light)
                }
            }
        }
        // Rechecked on every resume, so the row hides whenever ensureLoginType() returns false.
        mBinding.tvLogout.visibility =
            if (!UserSession.ensureLoginType()) View.GONE else View.VISIBLE
    }

    companion object {

        /**
         * Returns a plain explicit Intent with no extras; the screen reads everything it needs
         * from UserSession.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingActivity::class.java)
        }
    }
}
