/*
 * A dialog showing the agreement text with cancel and agree buttons. The host creates it through
 * newInstance with a type and sets the agree callback before showing it. Type 1 takes its text
 * from JVerification, while any other type builds it from a string resource followed by
 * PrivacyDialog's agreement text. Both buttons dismiss the dialog, and only agree then calls the
 * stored callback.
 */
package com.selvobex.cn.ui.login.widget

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.selvobex.cn.R
import com.selvobex.cn.ui.PrivacyDialog
import com.selvobex.cn.ui.basic.BasicDialogFragment
import component.selvobex.jiguang.JVerification
import extensions.ColorUtil
import extensions.throttleClick

/**
 * Asked when login is tapped before the agreement box is ticked: shows the agreements (with the
 * carrier's terms on the one-click page, type 1); agreeing runs the agree listener.
 */
class LoginPrivacyDialog : BasicDialogFragment() {

    /**
     * Set by setOnAgreeListener; while it is null, tapping agree only dismisses the dialog.
     */
    private var onAgree: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = LoginPrivacyDialog().apply {
            // The type goes into the arguments so it survives the system recreating the fragment.
            arguments = bundleOf("type" to type)
        }
    }

    fun setOnAgreeListener(listener: () -> Unit) {
        onAgree = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_login_privacy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<TextView>(R.id.tv_content)
        // Only the one-click page has a carrier whose terms JVerification adds.
        if (arguments?.getInt("type") == 1) {
            content.text = JVerification.getPrivacyAgreement(requireContext())
        } else {
            // Other types put the login_item_text_one text in front of PrivacyDialog's shared
            // agreement text.
            content.text = SpannableStringBuilder(getString(R.string.login_item_text_one))
                .append(PrivacyDialog.agreementText(requireContext()))
        }
        // Without LinkMovementMethod, the link spans in the text would not react to taps.
        content.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from being painted with the default
        // selection colour.
        content.highlightColor = ColorUtil.getColor(resources, android.R.color.transparent)
        // dismissAllowingStateLoss avoids an exception if the tap arrives after the state has been
        // saved.
        view.findViewById<View>(R.id.tv_cancel).throttleClick { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.tv_submit).throttleClick {
            // Dismissing comes before the callback, so whatever onAgree opens is not left under
            // the dialog.
            dismissAllowingStateLoss()
            onAgree?.invoke()
        }
    }
}
