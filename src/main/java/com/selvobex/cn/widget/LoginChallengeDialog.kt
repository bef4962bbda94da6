package com.selvobex.cn.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.selvobex.cn.R
import com.selvobex.cn.model.MobileInfo
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.throttleClick

/**
 * Told when a challenged login can't be appealed in the app: shows the message; the result is
 * true for "contact customer service", false for cancel.
 */
class LoginChallengeDialog : BasicDialogFragment() {

    private var onChallengeResult: ((Boolean) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(msg: String, mobileInfo: MobileInfo) = LoginChallengeDialog().apply {
            arguments = bundleOf("msg" to msg, MobileInfo::class.java.simpleName to mobileInfo)
        }
    }

    fun setOnChallengeResult(listener: (Boolean) -> Unit) {
        onChallengeResult = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_login_challenge_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_content).text = arguments?.getString("msg").orEmpty()
        view.findViewById<View>(R.id.tv_confirm).throttleClick {
            onChallengeResult?.invoke(true)
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_cancel).throttleClick {
            onChallengeResult?.invoke(false)
            dismissAllowingStateLoss()
        }
    }
}
