/*
 * Finishes the forgotten-password flow. bindPasswordForm wires up the two password fields and
 * calls back only once they match. The callback sends three values to loginViewModel.findPassword:
 * the phone number, the code the code page posted on toastMessageLiveData, and the new password.
 * The companion's helpers take a Fragment or plain views, so other password pages can reuse the
 * same form and eye toggle.
 */
package com.selvobex.cn.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selvobex.cn.databinding.FragmentResetPasswordBinding
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.widget.Toolbar
import extensions.throttleClick

/**
 * Forgotten password, last step: the new password is entered twice and sent with the checked
 * code (findPassword), which also logs the user in.
 */
class ResetPasswordFragment : BasicFragment() {

    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: FragmentResetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            bindPasswordForm(toolbar, etPassword, etPasswordAgain, ivPasswordClear, ivPasswordClearAgain,
                ivPasswordSwitch, ivPasswordSwitchAgain, nextStep, tvError) {
                // If toastMessageLiveData was never set, an empty code is sent rather than the
                // call being skipped.
                loginViewModel.findPassword(
                    phoneCodeViewModel.phoneNumber,
                    phoneCodeViewModel.toastMessageLiveData.value ?: "",
                    it
                )
            }
        }
        // Failures reported after findPassword show under the form, replacing any mismatch
        // message.
        loginViewModel.exceptionLiveData.observe(viewLifecycleOwner) {
            mBinding.tvError.text = it.message
        }
    }

    companion object {
        /** The two-password form (also SetPasswordFragment's): [submit] gets the password once both match. */
        fun Fragment.bindPasswordForm(toolbar: Toolbar, etPassword: EditText, etPasswordAgain: EditText, clear: View,
            clearAgain: View, switch: View, switchAgain: View, nextStep: View, tvError: TextView, submit: (String) -> Unit) {
            // navigateUp uses the receiving fragment's NavController, so the form has to be hosted
            // inside a navigation graph.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            clear.throttleClick { etPassword.setText("") }
            clearAgain.throttleClick { etPasswordAgain.setText("") }
            // Each eye icon keeps its own selected state, so the two fields can be shown or masked
            // independently.
            switch.throttleClick { togglePassword(it, etPassword) }
            switchAgain.throttleClick { togglePassword(it, etPasswordAgain) }
            nextStep.throttleClick {
                val password = etPassword.text.toString()
                // An empty first field gets the same message, since two empty fields would
                // otherwise match. For example, "abc" and "abc" submits, while "abc" and "abd", or
                // "" and "", shows the message.
                if (password.isEmpty() || password != etPasswordAgain.text.toString()) {
                    tvError.text = "两次输入的密码不一致"
                    return@throttleClick
                }
                // submit is reached only with a non-empty password that is equal in both fields.
                submit(password)
            }
        }

        /** Shows or hides the password as the eye icon is toggled (also the password login's). */
        fun togglePassword(view: View, editText: EditText) {
            // Flipping first means selected equals shown: a selected icon shows plain text and an
            // unselected one masks it.
            view.isSelected = !view.isSelected
            editText.transformationMethod = if (view.isSelected)
                HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Swapping the transformation can move the cursor, so it is put back at the end of the
            // text.
            editText.setSelection(editText.length())
        }
    }
}
