/*
 * Privacy settings screen whose rows open the permission list screen, a web page describing
 * permissions, a download-information dialog and, for logged-in users, a consent-withdrawal
 * dialog. It observes the UserViewModel's privacyLiveData: a true value leaves the screen as it
 * is, while a false value opens the logoff screen. Every row responds through throttleClick rather
 * than a plain click listener.
 */
package com.selvobex.cn.ui.setting

import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityPrivacyBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.dialog.DownloadInfoDialog
import com.selvobex.cn.ui.dialog.WithdrawPrivaceDialog
import com.selvobex.cn.ui.user.LogoffActivity

class PrivacyActivity : BasicActivity() {

    private lateinit var mBinding: ActivityPrivacyBinding

    private val viewModel by viewModels<UserViewModel>()

    companion object {
        fun createIntent(context: Context) = Intent(context, PrivacyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        //用户权限说明
        mBinding.permission.throttleClick {
            startActivity(PermissionListActivity.createIntent(this))
        }
        mBinding.permissionDescription.throttleClick{
            val url = UrlBuilder.permissionListUrl()

            WebNavigator.openWebPage(this, url, "应用权限说明")
        }
        // The observer is bound to this activity's lifecycle, and each Boolean it receives runs
        // exactly one of the two handlers below.
        viewModel.privacyLiveData.observe(this) {
            if (it) onAgreed() else onDisagreed()
        }
        mBinding.downloadInfo.throttleClick {
            // The dialog's class name serves as its fragment tag, the same way the withdrawal
            // dialog is shown below.
            DownloadInfoDialog.newInstance().show(supportFragmentManager, DownloadInfoDialog::class.java.name)
        }
        mBinding.withdrawPrivacy.throttleClick {
            // The withdrawal dialog opens only when UserSession.checkLogin returns true. Otherwise
            // no dialog is shown here.
            if (UserSession.checkLogin(this)) {
                WithdrawPrivaceDialog.newInstance().show(supportFragmentManager, WithdrawPrivaceDialog::class.java.name)
            }
        }
    }

    // Consent kept: the screen stays as it is.
    private fun onAgreed() {}

    // Consent withdrawn: the account logoff screen opens.
    private fun onDisagreed() {
        startActivity(LogoffActivity.createIntent(this))
    }
}
