/*
 * Runs the privacy consent dialog. onViewCreated reads the cached PrivacyChangeEntity to choose
 * between the first-run and changed-policy headings. It then fills the agreement line with two
 * tappable titles and wires agree and decline. The companion helpers are shared with
 * PrivacyRetainDialog, so both dialogs show the same links and report choices the same way. The
 * caller sets the listener, and may do so any time before a button is tapped.
 */
package com.selvobex.cn.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import cache.CacheStore
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.FragmentPrivacyBinding
import com.selvobex.cn.model.PrivacyChangeEntity
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.widget.ThrottledClickSpan
import extensions.ColorUtil
import extensions.throttleClick

/**
 * Splash consent dialog, also shown again when the policy has changed: reports the choice once
 * through the result listener, true for agree. Back and outside taps don't close it.
 */
class PrivacyDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentPrivacyBinding
    /**
     * Null until setResultListener is called. A tap before then still closes the dialog but
     * reports nothing.
     */
    private var resultListener: ((Boolean) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance() = PrivacyDialog()

        /** "《用户协议》和《隐私政策》", each title opening its agreement page. */
        fun agreementText(context: Context): CharSequence {
            val resources = context.resources
            val color = ColorUtil.getColor(resources, R.color.color_86C325)
            val builder = SpannableStringBuilder()
            // start is taken before the title is appended, so the span covers exactly the title.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after it, such as the and string, out
            // of the link.
            fun appendLink(titleRes: Int, pageTitleRes: Int, url: () -> String) {
                val start = builder.length
                builder.append(ColorUtil.getString(resources, titleRes))
                val span = ThrottledClickSpan(color)
                // url is a lambda called on each tap, so the address is built when the link is
                // clicked, not when the text is built.
                span.setClickListener { v ->
                    WebNavigator.openWebPage(v.context, url(), ColorUtil.getString(resources, pageTitleRes))
                }
                builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            appendLink(R.string.user_agreement_book, R.string.user_agreement) { UrlBuilder.userAgreementUrl() }
            builder.append(ColorUtil.getString(resources, R.string.and))
            appendLink(R.string.privacy_policy_book, R.string.privacy_policy) { UrlBuilder.privacyPolicyUrl() }
            return builder
        }

        /** Agree and decline each close [dialog] and report true or false (also PrivacyRetainDialog's). */
        fun bindChoice(dialog: DialogFragment, submit: View, cancel: View, listener: () -> ((Boolean) -> Unit)?) {
            // listener() is read at tap time, so a listener set after the view was created still
            // takes effect. The dialog is closed before the result is reported. The state-loss
            // variant keeps a tap that arrives after state saving from throwing.
            submit.throttleClick {
                dialog.dismissAllowingStateLoss()
                listener()?.invoke(true)
            }
            cancel.throttleClick {
                dialog.dismissAllowingStateLoss()
                listener()?.invoke(false)
            }
        }
    }

    fun setResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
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
    ): View {
        binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pending policy change swaps the first-run title for the change title and hint.
        val changed = CacheStore.get(
            PrivacyChangeEntity::class.java.simpleName,
            PrivacyChangeEntity::class.java
        )?.isNotify() == true
        // A missing cache entry counts as no change, so the first-run title shows.
        binding.titleView.isVisible = !changed
        binding.titleChangeView.isVisible = changed
        binding.hintChangeView.isVisible = changed
        binding.privacyView.text = agreementText(requireContext())
        // Spans receive taps only with LinkMovementMethod set. The transparent highlight hides the
        // background a tapped link would otherwise get.
        binding.privacyView.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyView.highlightColor =
            ColorUtil.getColor(resources, android.R.color.transparent)
        bindChoice(this, binding.submitView, binding.cancelView) { resultListener }
    }
}
