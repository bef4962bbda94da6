/*
 * Runs the first step of the forgotten-password flow by reusing PhoneCodeFragment. Only the
 * validation action, the back behaviour and the scene type differ from the base class.
 */
package com.selvobex.cn.ui.login

import androidx.navigation.fragment.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.ui.user.bind.PhoneCodeFragment

/**
 * Forgotten password, first step: sends a code (scene 2) to the entered number and opens the code
 * page; the reset page follows once the code checks out. The phone-binding page, in the login flow.
 */
class ForgetPasswordFragment : PhoneCodeFragment() {

    /**
     * The base class uses this navigation action to move to code validation.
     */
    override val validateAction = R.id.action_forget_password_to_phone_code_validate

    override fun onBack() {
        findNavController().navigateUp()
    }

    override fun requestVerCode() {
        // The scene is set before the base request runs, so the request goes out with scene 2.
        phoneCodeViewModel.sceneType = 2
        super.requestVerCode()
    }
}
