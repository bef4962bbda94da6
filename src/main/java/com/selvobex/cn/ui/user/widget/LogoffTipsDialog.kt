/*
 * Shows the result of an account deletion attempt and, on success, tears down the account flow.
 * newInstance stores the outcome under "success"; onCreate reads it into isSuccess, which then
 * picks the icon, the message and whether the description line shows. The single submit button
 * always dismisses; on failure that is all it does, on success it logs out and restarts at the
 * main screen.
 */
package com.selvobex.cn.ui.user.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selvobex.cn.R
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.DialogLogoffTipsBinding
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.setting.SettingActivity
import com.selvobex.cn.ui.user.AccountActivity
import com.selvobex.cn.ui.user.LogoffActivity
import extensions.throttleClick

class LogoffTipsDialog : BasicDialogFragment() {
    private lateinit var mBinding: DialogLogoffTipsBinding

    private var isSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog)
        isCancelable = false
        // Absent arguments or an absent key read as false, so the dialog shows the failure state
        // by default.
        isSuccess = arguments?.getBoolean("success") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogLogoffTipsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivIcon.setImageResource(if (isSuccess) R.drawable.icon_success else R.drawable.icon_fail)
        mBinding.tvText.text = if (isSuccess) "已完成账号注销\n有机会常回来看看" else "账号验证失败"
        mBinding.tvDescribe.text = "请确认第三方账号是否为绑定账号"
        // The third-party account hint shows only on failure; with isSuccess true it is GONE and
        // takes no space.
        mBinding.tvDescribe.visibility = if (isSuccess) View.GONE else View.VISIBLE
        mBinding.tvSubmit.throttleClick {
            dismissAllowingStateLoss()
            // Failure only closes the dialog and leaves every activity in place.
            if (!isSuccess) return@throttleClick
            // Account is gone: clear the session, close the account screens and restart at the main screen
            UserSession.logout()
            // Each finishByClassName call targets one screen of the account flow by its class
            // name; the host activity is finished last, after MainActivity is started.
            ActivityStackManager.finishByClassName(LogoffActivity::class.java.name)
            ActivityStackManager.finishByClassName(AccountActivity::class.java.name)
            ActivityStackManager.finishByClassName(SettingActivity::class.java.name)
            startActivity(MainActivity.createIntent(requireContext(), 0))
            activity?.finish()
        }
    }

    companion object {

        fun newInstance(success: Boolean): LogoffTipsDialog {
            val args = Bundle()
            args.putBoolean("success", success)
            val fragment = LogoffTipsDialog()
            fragment.arguments = args
            return fragment
        }

    }

}
