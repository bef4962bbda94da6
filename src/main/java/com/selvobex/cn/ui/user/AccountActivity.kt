/*
 * Shows the account screen's phone and WeChat binding state and opens the screens for password,
 * phone binding and LogoffActivity, while WeChat binding goes through UserViewModel. The binding
 * rows are rebuilt from UserSession's current user on every onResume and on every userLiveData
 * emission. Three observers turn view model LiveData into a bind dialog, a success toast and the
 * loading indicator.
 */
package com.selvobex.cn.ui.user

import toast.ToastUtil
import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.ActivityAccountBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.user.bind.PhoneBindActivity
import com.selvobex.cn.ui.user.password.SetPasswordActivity
import com.selvobex.cn.ui.user.widget.AccountBindDialog

class AccountActivity : BasicActivity() {

    private val viewModel by viewModels<UserViewModel>()

    private lateinit var mBinding: ActivityAccountBinding

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountActivity::class.java)
        }
    }

    /**
     * First resets both rows to the unbound look, then marks each row found in user.bindInfo, so a
     * binding that has disappeared is not left displayed. Entries with loginType 1 mark the phone
     * row, entries with 3 mark the WeChat row, and any other type is ignored. If two entries share
     * a type, the later one's name is shown.
     */
    private fun updateBindViews() {
        val user = UserSession.getCurrentUser()
        mBinding.tvPassword.visibility = View.GONE
        mBinding.tvPhoneTips.visibility = View.GONE
        mBinding.tvWechatTips.visibility = View.GONE
        mBinding.tvPhoneBind.text = "去绑定"
        mBinding.tvPhoneBind.isSelected = false
        mBinding.tvPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_gray_right, 0)
        mBinding.tvWechatBind.text = "去绑定"
        mBinding.tvWechatBind.isSelected = false
        mBinding.tvWechat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_gray_right, 0)
        user.bindInfo.forEach {
            when (it.loginType) {
                // phone binding
                1 -> {
                    // The password row is shown only once a phone binding exists, and its label
                    // depends on hasPassword.
                    mBinding.tvPassword.visibility = View.VISIBLE
                    mBinding.tvPassword.text = if (user.hasPassword) "修改密码" else "设置密码"
                    mBinding.tvPhoneBind.isSelected = true
                    mBinding.tvPhoneBind.text = "已绑定"
                    mBinding.tvPhoneTips.visibility = View.VISIBLE
                    mBinding.tvPhoneTips.text = it.name
                }
                // WeChat binding
                3 -> {
                    mBinding.tvWechatBind.isSelected = true
                    mBinding.tvWechatBind.text = "已绑定"
                    mBinding.tvWechatTips.visibility = View.VISIBLE
                    mBinding.tvWechatTips.text = it.name
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.tvPassword.throttleClick {
            val intent = SetPasswordActivity.createIntent(this)
            startActivity(intent)
        }
        mBinding.tvPhoneBind.throttleClick {
            // isSelected is set by updateBindViews only for bound rows, so a tap on an already
            // bound row does nothing.
            if (it.isSelected) return@throttleClick
            val intent = PhoneBindActivity.createIntent(this)
            startActivity(intent)
        }
        mBinding.tvWechatBind.throttleClick {
            if (it.isSelected) return@throttleClick
            // The outcome is not returned here; it arrives through the messageLiveData,
            // userLiveData and loadingLiveData observers below.
            viewModel.bindWechat()
        }
        mBinding.llLogoff.throttleClick {
            val intent = LogoffActivity.createIntent(this)
            startActivity(intent)
        }

        viewModel.messageLiveData.observe(this) {
            // The pair's first and second values are passed to the dialog in that order.
            val dialog = AccountBindDialog.newInstance(it.first, it.second)
            dialog.show(supportFragmentManager, AccountBindDialog::class.java.name)
        }
        // The emitted value is not read; any emission shows the toast and rereads the rows from
        // UserSession.
        viewModel.userLiveData.observe(this) {
            ToastUtil.show(this, "绑定成功")
            updateBindViews()
        }
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The rows are reread whenever the screen comes back to the foreground, for example after
        // PhoneBindActivity or SetPasswordActivity closes.
        updateBindViews()
    }
}
