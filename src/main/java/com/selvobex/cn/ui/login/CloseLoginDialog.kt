/*
 * Asks for confirmation when the login screen is being closed. The LoginViewModel is shared with
 * the host activity and its fragments through activityViewModels, so this dialog reaches the same
 * instance as the login pages.
 */
package com.selvobex.cn.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogCloseLoginBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.throttleClick

/**
 * Asked when a VIP closes the login screen: "log in" stays on the screen, "not now" asks the
 * host to close through the login view model's close signal.
 */
class CloseLoginDialog : BasicDialogFragment() {

    private lateinit var binding: DialogCloseLoginBinding
    private val loginViewModel by activityViewModels<LoginViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() = CloseLoginDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog itself is created, for the theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCloseLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw after
        // the host's state is saved.
        binding.tvLogin.throttleClick { dismissAllowingStateLoss() }
        binding.tvNotNeed.throttleClick {
            dismissAllowingStateLoss()
            // The dialog is dismissed first, then the shared view model's showLoading is called.
            loginViewModel.showLoading()
        }
    }
}
