/*
 * Starts account logoff from the next-step button, and the current user's bind entries choose the
 * path. An account with a bind entry of login type 3 goes through WechatApi authorization, and the
 * auth it returns is posted to the activity-scoped UserViewModel. Any other account confirms in
 * LogoffDialog, whose callback calls logoff on that same view model. Either way the result lands
 * in shared view-model state for the hosting activity to act on.
 */
package com.selvobex.cn.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.user.widget.LogoffDialog
import com.selvobex.cn.widget.Toolbar
import component.selvobex.wechat.WechatApi
import extensions.throttleClick
import kotlinx.coroutines.launch

/**
 * Logoff for an account without a bound phone: a WeChat-bound account confirms through WeChat
 * (LogoffStepActivity then asks for the final confirmation); any other account confirms in the
 * logoff dialog.
 */
class LogoffStepFragment : BasicFragment() {

    /**
     * Activity-scoped, so the WeChat auth posted here reaches observers in the hosting activity
     * and not only this fragment.
     */
    private val userViewModel by activityViewModels<UserViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_logoff_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().finish() }
        view.findViewById<View>(R.id.tv_next).throttleClick {
            if (UserSession.getCurrentUser().bindInfo.any { it.loginType == 3 }) {
                // The view lifecycle scope cancels the wait if the view is destroyed first, and a
                // null authorization result returns without posting anything.
                viewLifecycleOwner.lifecycleScope.launch {
                    val auth = WechatApi.authorize() ?: return@launch
                    userViewModel.wechatUserLiveData.value = auth
                }
            } else {
                val dialog = LogoffDialog.newInstance()
                dialog.confirmCallback = { userViewModel.logoff() }
                dialog.show(childFragmentManager, LogoffDialog::class.java.name)
            }
        }
    }
}
