/*
 * Collects the new password twice through the shared bindPasswordForm helper. When the helper
 * calls back, it asks the activity-scoped UserViewModel to resetPassword with the phone number
 * kept in PhoneCodeViewModel. Both view models are activity-scoped, so the number entered on the
 * earlier steps is still available here. Failures arrive on resetPasswordErrorLiveData and are
 * shown inline, and success is left to the activity.
 */
package com.selvobex.cn.ui.user.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.databinding.FragmentSetPasswordBinding
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.login.PhoneCodeViewModel
import com.selvobex.cn.ui.login.ResetPasswordFragment.Companion.bindPasswordForm

/**
 * Sets or changes the password of the bound phone once its code has been checked
 * (resetPassword); SetPasswordActivity closes on the refreshed user.
 */
class SetPasswordFragment : BasicFragment() {

    private val userViewModel by activityViewModels<UserViewModel>()
    private val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: FragmentSetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSetPasswordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            // The helper wires the toolbar, the clear and show/hide buttons and the submit button.
            // The trailing block receives the password as it and runs only when the helper invokes
            // it.
            bindPasswordForm(toolbar, etPassword, etPasswordAgain, ivPasswordClear, ivPasswordClearAgain,
                ivPasswordSwitch, ivPasswordSwitchAgain, nextStep, tvError) {
                userViewModel.resetPassword(
                    phoneCodeViewModel.phoneNumber,
                    phoneCodeViewModel.toastMessageLiveData.value ?: "",
                    it
                )
            }
        }
        userViewModel.resetPasswordErrorLiveData.observe(viewLifecycleOwner) {
            mBinding.tvError.text = it.message
        }
    }
}
