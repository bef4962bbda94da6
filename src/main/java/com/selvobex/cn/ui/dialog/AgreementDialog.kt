/*
 * A payment agreement prompt that shows a tappable agreement link, an optional challenge-rule link
 * and a confirmation text, in one of two layouts chosen by a cached switch. newInstance stores the
 * flags and a request key in the arguments. onCreate sets the style, and onCreateView inflates the
 * binding. onActivityCreated then reads the switch and arguments, sets up the window, builds the
 * text and wires the buttons. The submit buttons post an empty fragment result under the request
 * key to parentFragmentManager before dismissing, while the close buttons only dismiss, so a
 * caller learns of acceptance only through that result.
 */
package com.selvobex.cn.ui.dialog

import extensions.ColorUtil
import extensions.throttleClick
import cache.CacheStore
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.FragmentPayAgreementBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.pay.widget.ChallengeRuleDialog
import com.selvobex.cn.widget.ThrottledClickSpan
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

@StabilityInferred(parameters = 0)
class AgreementDialog : BasicDialogFragment() {

    /**
     * Assigned in onCreateView, and every other method reads it afterwards, so touching it before
     * the view exists throws.
     */
    private lateinit var mBinding: FragmentPayAgreementBinding

    // Remote switch "subscribe_compliance_ui": value 2 selects the bottom layout
    private var newComplianceUi: Boolean = false

    /**
     * Appends the challenge-rule text at the current end and spans only that appended range, from
     * the old length to the new length. The click finds the top activity from ActivityStackManager
     * and shows ChallengeRuleDialog there only if it is a FragmentActivity; otherwise the tap does
     * nothing.
     */
    private fun appendChallengeRule(builder: SpannableStringBuilder) {
        val resources = requireContext().resources
        val start = builder.length
        builder.append(ColorUtil.getString(resources, R.string.challenge_rule))
        val span = ThrottledClickSpan(
            textColor = ColorUtil.getColor(resources, R.color.cn_textview_theme_color)
        )
        span.setClickListener {
            val topActivity = ActivityStackManager.getTopActivity()
            if (topActivity is FragmentActivity) {
                val dialog = ChallengeRuleDialog.newInstance()
                dialog.show(topActivity.supportFragmentManager, ChallengeRuleDialog::class.java.name)
            }
        }
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Both layouts' submit and close views are wired whatever layout is visible, so the hidden set
     * simply never fires. Each action sends click event 500061, labelled by newComplianceUi and by
     * which button was pressed. dismissAllowingStateLoss avoids an exception if the host state is
     * already saved.
     */
    private fun initListener(requestKey: String) {
        val submitListener: () -> Unit = {
            val result = Bundle()
            parentFragmentManager.setFragmentResult(requestKey, result)
            dismissAllowingStateLoss()
            OnBoardingClickEvent.create(500061)
                .setPageInfo(if (newComplianceUi) "新版" else "旧版")
                .setClickSourceUrl("确定")
                .send()
        }
        val closeListener: () -> Unit = {
            dismissAllowingStateLoss()
            OnBoardingClickEvent.create(500061)
                .setPageInfo(if (newComplianceUi) "新版" else "旧版")
                .setClickSourceUrl("关闭")
                .send()
        }
        mBinding.tvSubmit.throttleClick { submitListener.invoke() }
        mBinding.tvSubmitBottom.throttleClick { submitListener.invoke() }
        mBinding.ivClose.throttleClick { closeListener.invoke() }
        mBinding.ivCloseBottom.throttleClick { closeListener.invoke() }
    }

    /**
     * Builds the top layout's text as intro, then agreement title, then the optional challenge
     * rule, then the confirmation text. For example, if the intro is 5 characters and the title 8,
     * the link span covers [5, 13). SPAN_EXCLUSIVE_EXCLUSIVE keeps the later appends from widening
     * it.
     */
    private fun userAgreement(isSubscribe: Boolean, showChallengeRule: Boolean) {
        val resources = requireContext().resources
        val builder = SpannableStringBuilder().apply {
            append(ColorUtil.getString(resources, R.string.login_item_text_one))
            val start = length
            append(
                ColorUtil.getString(
                    resources,
                    if (isSubscribe) {
                        R.string.member_agreement_book
                    } else {
                        R.string.member_service_agreement_book
                    }
                )
            )
            val clickSpan = ThrottledClickSpan(
                textColor = ColorUtil.getColor(resources, R.color.cn_textview_theme_color)
            )
            // The URL is the same for both agreement kinds; isSubscribe only changes the shown
            // text and the web page title.
            clickSpan.setClickListener {
                val url = UrlBuilder.memberAgreementUrl()
                WebNavigator.openWebPage(
                    context = it.context,
                    url = url,
                    title = ColorUtil.getString(
                        resources,
                        if (isSubscribe) {
                            R.string.member_agreement
                        } else {
                            R.string.member_service_agreement
                        }
                    )
                )
            }
            setSpan(clickSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (showChallengeRule) {
                appendChallengeRule(this)
            }
            append(ColorUtil.getString(resources, R.string.confirm_the_activation_of_the_package))
        }
        mBinding.tvPrivacy.text = builder
        // A ClickableSpan only receives taps when LinkMovementMethod is set, and the transparent
        // highlight hides the press background.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacy.highlightColor = ColorUtil.getColor(resources, R.color.transparent)
    }

    /**
     * Same construction as userAgreement, but written into tvPrivacyBottom for the bottom layout;
     * edits to the text must be made in both methods.
     */
    private fun userAgreementBottom(isSubscribe: Boolean, showChallengeRule: Boolean) {
        val resources = requireContext().resources
        val builder = SpannableStringBuilder().apply {
            append(ColorUtil.getString(resources, R.string.login_item_text_one))
            val start = length
            append(
                ColorUtil.getString(
                    resources,
                    if (isSubscribe) {
                        R.string.member_agreement_book
                    } else {
                        R.string.member_service_agreement_book
                    }
                )
            )
            val clickSpan = ThrottledClickSpan(
                textColor = ColorUtil.getColor(resources, R.color.cn_textview_theme_color)
            )
            clickSpan.setClickListener {
                val url = UrlBuilder.memberAgreementUrl()
                WebNavigator.openWebPage(
                    context = it.context,
                    url = url,
                    title = ColorUtil.getString(
                        resources,
                        if (isSubscribe) {
                            R.string.member_agreement
                        } else {
                            R.string.member_service_agreement
                        }
                    )
                )
            }
            setSpan(clickSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (showChallengeRule) {
                appendChallengeRule(this)
            }
            append(ColorUtil.getString(resources, R.string.confirm_the_activation_of_the_package))
        }
        mBinding.tvPrivacyBottom.text = builder
        mBinding.tvPrivacyBottom.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacyBottom.highlightColor = ColorUtil.getColor(resources, R.color.transparent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With both flags off, neither back nor outside taps close it, so only the close and
        // submit views end the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // A missing cache value counts as 1, so the old layout is used unless the value is exactly
        // 2.
        newComplianceUi = (CacheStore.get("subscribe_compliance_ui", Int::class.java) ?: 1) == 2
        // These defaults apply when the dialog is created without newInstance: a subscription
        // agreement, no challenge rule and the default request key.
        val isSubscribe = arguments?.getBoolean("IS_SUBSCRIBE") ?: true
        val showChallengeRule = arguments?.getBoolean("SHOW_CHALLENGE_RULE") ?: false
        val tagType = arguments?.getString("TAG_TYPE") ?: "PAY_AGREEMENT"
        // The bottom layout anchors the window to the screen bottom at full width and swaps which
        // container is visible. The else branch leaves visibility as inflated.
        if (newComplianceUi) {
            dialog?.window?.apply {
                val windowParams = attributes
                windowParams.gravity = Gravity.BOTTOM
                windowParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                attributes = windowParams
            }
            mBinding.constraintLayout.visibility = View.VISIBLE
            mBinding.linearLayout.visibility = View.GONE
            userAgreementBottom(isSubscribe, showChallengeRule)
        } else {
            userAgreement(isSubscribe, showChallengeRule)
        }
        // The TAG_TYPE argument becomes the request key of the submit result, so it must match the
        // key the caller listens on.
        initListener(tagType)
        PageViewEventBuilder.create(500044)
            .setPageInfo(if (newComplianceUi) "新版" else "旧版")
            .sendPageview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, which setStyle requires to take effect.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPayAgreementBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    companion object {

        /**
         * Arguments go into a Bundle so they survive fragment recreation, and tag is stored as
         * TAG_TYPE, the fragment result request key.
         */
        @JvmStatic
        fun newInstance(
            isSubscribe: Boolean,
            showChallengeRule: Boolean,
            tag: String = "PAY_AGREEMENT"
        ): AgreementDialog {
            return AgreementDialog().apply {
                arguments = Bundle().also {
                    it.putBoolean("IS_SUBSCRIBE", isSubscribe)
                    it.putBoolean("SHOW_CHALLENGE_RULE", showChallengeRule)
                    it.putString("TAG_TYPE", tag)
                }
            }
        }
    }
}
