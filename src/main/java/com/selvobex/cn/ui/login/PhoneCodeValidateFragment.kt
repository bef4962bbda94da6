/*
 * Runs the verification-code step: it shows the phone number held in the activity-scoped
 * PhoneCodeViewModel, posts the full code on toastMessageLiveData for the host to check, and
 * drives a 60-second resend countdown on the get-code button. Every code request goes through
 * requestVerCode, and its outcome comes back on verCodeLiveData. A ResponseException there is
 * shown in tvError, and any other value starts the countdown. Because the view model is
 * activity-scoped, the entered code stays readable after navigating on, and the reset-password
 * page sends it.
 */
package com.selvobex.cn.ui.login

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPhoneCodeValidateBinding
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.login.widget.CountDownListener
import com.selvobex.cn.ui.login.widget.LoginCountDownTimer
import com.selvobex.cn.ui.login.widget.VerCodeLayout
import component.selvobex.http.exception.ResponseException
import extensions.throttleClick

/**
 * Code entry shared by login, forgotten password, phone binding, password setting and logoff: the
 * entered code is posted on toastMessageLiveData for the host activity to check; back posts
 * loadingLiveData3.
 */
class PhoneCodeValidateFragment : BasicFragment() {

    /**
     * Shared with the host activity and the sibling login pages, so values set here, such as the
     * entered code, outlive this fragment.
     */
    private val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: FragmentPhoneCodeValidateBinding
    /**
     * The running resend timer, null until the first countdown; it is kept so a new countdown or
     * the view teardown can cancel it.
     */
    private var countDownTimer: LoginCountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPhoneCodeValidateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back does not pop the stack here; it only sets loadingLiveData3 to true for the activity
        // to act on.
        mBinding.toolbar.setNavigationOnClickListener { phoneCodeViewModel.loadingLiveData3.value = true }
        // A non-empty captchaToken replaces the title text; an empty one keeps the layout's own
        // title.
        if (phoneCodeViewModel.captchaToken.isNotEmpty()) {
            mBinding.tvTitle.text = phoneCodeViewModel.captchaToken
        }
        mBinding.tvSubTitle.text = phoneCodeViewModel.phoneNumber
        // Only the login flow has a password page to switch to.
        mBinding.tvPasswordLogin.visibility = if (phoneCodeViewModel.sceneType == 1) View.VISIBLE else View.GONE
        mBinding.tvPasswordLogin.throttleClick {
            findNavController().navigate(R.id.action_phone_code_login_validate_to_phone_password_login)
        }
        mBinding.verCode.setOnCompleteListener(object : VerCodeLayout.OnCompleteListener {
            override fun onComplete(complete: Editable?, completeText: String) {
                // Fires only once every box is filled; the code is posted as is and is not checked
                // on this page.
                phoneCodeViewModel.toastMessageLiveData.value = completeText
            }

            override fun onChanged() {
                // Any edit clears the previous error, so an old message does not stay next to a
                // new code.
                mBinding.tvError.text = ""
            }
        })
        // This lambda does not receive the request's result; it arrives through the
        // verCodeLiveData observer below.
        mBinding.getCodeButton.throttleClick { phoneCodeViewModel.requestVerCode() }
        // Tied to viewLifecycleOwner, so a result that arrives after the view is destroyed never
        // writes to the binding.
        phoneCodeViewModel.verCodeLiveData.observe(viewLifecycleOwner) {
            if (it is ResponseException) {
                mBinding.tvError.text = it.message
            } else {
                startCountDown()
            }
        }
        phoneCodeViewModel.exceptionLiveData.observe(viewLifecycleOwner) {
            mBinding.tvError.text = it?.message
        }
        // A code page reached from a phone-number page already had its code sent there.
        val previous = findNavController().previousBackStackEntry?.destination?.id
        // verCodeRequested takes priority over the previous page. A new code is requested, and the
        // countdown starts only when verCodeLiveData reports a non-exception result.
        if (phoneCodeViewModel.verCodeRequested) {
            phoneCodeViewModel.requestVerCode()
        } else if (previous == R.id.navigation_phone_code_login || previous == R.id.navigation_forget_password || previous == R.id.navigation_phone_code) {
            startCountDown()
        }
    }

    private fun startCountDown() {
        // Cancelling the old timer first keeps two timers from writing the button label at once
        // after a quick resend.
        countDownTimer?.cancel()
        mBinding.getCodeButton.isEnabled = false
        countDownTimer = LoginCountDownTimer(60_000, 1000, object : CountDownListener {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 counts a partial second as a whole one. At 59,400 ms the label reads
                // 60s, and at 400 ms it reads 1s.
                mBinding.getCodeButton.text = "${millisUntilFinished / 1000 + 1}s"
            }

            override fun onFinish() {
                mBinding.getCodeButton.isEnabled = true
                // The button is enabled again only here, after the 60 seconds have run out.
                mBinding.getCodeButton.text = "重新获取"
            }
        }).also { it.start() }
    }

    override fun onDestroyView() {
        // Cancelling before the view goes stops the timer's callbacks from touching views of a
        // destroyed binding.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
