/*
 * Collects a phone number and requests a verification code through the activity-scoped
 * PhoneCodeViewModel. When the request succeeds, it moves to the code-entry destination.
 * takePhoneNumber validates the number into the view model, requestVerCode sends the request, and
 * verCodeLiveData brings back the outcome. A ResponseException is shown inline, and any other
 * value navigates along validateAction. Subclasses override validateAction, onBack and
 * requestVerCode to reuse this page in another flow.
 */
package com.selvobex.cn.ui.user.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPhoneCodeBinding
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.login.PhoneCodeLoginFragment.Companion.bindPhoneField
import com.selvobex.cn.ui.login.PhoneCodeLoginFragment.Companion.takePhoneNumber
import com.selvobex.cn.ui.login.PhoneCodeViewModel
import component.selvobex.http.exception.ResponseException
import extensions.throttleClick

/**
 * Phone binding, first step: sends a code (the scene set by PhoneBindActivity) to the entered
 * number and opens the code page; the activity binds the number once the code is entered.
 * ForgetPasswordFragment is the same page in the login flow.
 */
open class PhoneCodeFragment : BasicFragment() {

    /**
     * Activity-scoped and protected, so subclasses and the following code page share the same
     * number and request state.
     */
    protected val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: FragmentPhoneCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPhoneCodeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.toolbar.setNavigationOnClickListener { onBack() }
        bindPhoneField(mBinding.etPhone, mBinding.ivPhoneClear, phoneCodeViewModel.phoneNumber)
        mBinding.nextStep.throttleClick {
            if (!takePhoneNumber(phoneCodeViewModel, mBinding.etPhone, mBinding.tvError)) return@throttleClick
            requestVerCode()
        }
        // Any value that is not a ResponseException counts as success. Because the observer
        // follows viewLifecycleOwner, a value still held is delivered again when the view is
        // recreated.
        phoneCodeViewModel.verCodeLiveData.observe(viewLifecycleOwner) {
            if (it is ResponseException) {
                mBinding.tvError.text = it.message
            } else {
                findNavController().navigate(validateAction)
            }
        }
    }

    protected open val validateAction = R.id.action_phone_code_to_phone_code_validate

    protected open fun onBack() {
        requireActivity().finish()
    }

    protected open fun requestVerCode() {
        phoneCodeViewModel.requestVerCode()
    }
}
