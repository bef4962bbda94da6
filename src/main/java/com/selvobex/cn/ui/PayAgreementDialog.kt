/*
 * Shows a payment agreement dialog that cannot be cancelled and reports the user's choice to
 * resultListener. onCreateView stores the binding, onViewCreated then adapts the shared privacy
 * layout and wires the buttons, and userAgreement builds the body text with a tinted, tappable
 * link. Each button dismisses the dialog first and then passes true for submit or false for
 * cancel. With no listener set, the buttons only dismiss.
 */
package com.selvobex.cn.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.FragmentPrivacyBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.widget.ThrottledClickSpan
import extensions.ColorUtil
import extensions.dpToPx
import extensions.throttleClick

class PayAgreementDialog : BasicDialogFragment() {
    /**
     * Assigned in onCreateView, so it is readable only from onViewCreated onward.
     */
    lateinit var mBinding: FragmentPrivacyBinding
    var resultListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BasicDialogTheme)
        // Back presses and outside taps do nothing, so closing is left to the two buttons.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_inner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.headView.visibility = View.GONE
        mBinding.titleView.text = getString(R.string.tips_pay_agreement_title)
        mBinding.privacyView.text = userAgreement()
        mBinding.privacyView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
        val params =
            mBinding.privacyView.layoutParams as ConstraintLayout.LayoutParams
        // Only the top margin changes, to 16dp in pixels; the other margins are passed back
        // unchanged.
        params.setMargins(
            params.leftMargin,
            resources.dpToPx(16f).toInt(),
            params.rightMargin,
            params.bottomMargin
        )
        mBinding.privacyView.layoutParams = params
        // Without LinkMovementMethod the TextView would not route taps to the click span.
        mBinding.privacyView.movementMethod =
            LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from showing a colored background.
        mBinding.privacyView.highlightColor =
            ColorUtil.getColor(
                resources,
                android.R.color.transparent
            )
        mBinding.submitView.throttleClick {
            dismissAllowingStateLoss()
            resultListener?.invoke(true)
        }
        mBinding.cancelView.throttleClick {
            dismissAllowingStateLoss()
            resultListener?.invoke(false)
        }
    }

    /**
     * start is the length after the intro and end the length after the link text, so both spans
     * cover only the link text. For example, a 20-character intro and 8-character link give [20,
     * 28).
     */
    fun userAgreement(): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(
            ColorUtil.getString(
                resources,
                R.string.tips_pay_agreement
            )
        )
        var start = builder.length
        builder.append(
            ColorUtil.getString(
                resources,
                R.string.agreement_privacy
            )
        )
        var end = builder.length
        builder.setSpan(
            ForegroundColorSpan(
                ColorUtil.getColor(
                    resources,
                    R.color.colorPrimary
                )
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ThrottledClickSpan(
                ColorUtil.getColor(
                    resources,
                    R.color.colorPrimary
                )
            ).apply {
                // The context and URL are resolved when the link is tapped, not when the text is
                // built.
                setClickListener {
                    WebNavigator.openWebPage(
                        requireContext(),
                        UrlBuilder.userAgreementUrl(),
                        ColorUtil.getString(
                            resources,
                            R.string.agreement_privacy_url
                        )
                    )
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    companion object
}
