/*
 * Shows a dialog telling the user that an account is already bound to someone, and asks whether to
 * go on. newInstance puts the account and nickname into the arguments Bundle, and onCreate reads
 * them back, defaulting to empty strings. onViewCreated builds one styled message from them and
 * wires two buttons. Each button passes true or false to callback and then dismisses the dialog.
 */
package com.selvobex.cn.ui.user.widget

import extensions.ColorUtil
import extensions.dpToPx
import extensions.throttleClick

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentAccountBindBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

/**
 * 账号已被绑定提示
 */
class AccountBindDialog : BasicDialogFragment() {
    lateinit var mBinding: FragmentAccountBindBinding
    /**
     * Set by the caller; receives true from the submit button and false from the cancel button. If
     * it is null, the buttons only dismiss.
     */
    var callback: ((action: Boolean) -> Unit)? = null
    /**
     * Read back from the arguments in onCreate. The nickname field is shortened in place in
     * onViewCreated.
     */
    private var account = ""
    private var nickname = ""

    companion object {
        fun newInstance(account: String, nickname: String): AccountBindDialog {
            return AccountBindDialog().apply {
                arguments = Bundle().apply {
                    putString("account", account)
                    putString("nickname", nickname)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme. This runs before the view is inflated.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        arguments?.let {
            account = it.getString("account") ?: ""
            nickname = it.getString("nickname") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAccountBindBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // p1 ends just before the nickname. Its length marks where the nickname's colour span
        // starts.
        val p1 = "该${account}已被"
        val p3 = "若要绑定请先解绑或换个${account}绑定"
        // A nickname longer than 5 characters is cut to its first 4 plus "...", so a 6-character
        // name becomes 7 characters. A name of exactly 5 characters is kept whole.
        if (nickname.length > 5) {
            nickname = "${nickname.substring(0, 4)}..."
        }
        // The text is p1, then the nickname, then the 3-character literal that ends the first
        // line, then two line breaks, then "+" and p3. Every span offset below is counted from
        // these pieces.
        val details2 = "$p1$nickname" + "绑定+" + "\n\n" + "+$p3"

        val spannableString = SpannableString(details2)
        val color = resources.getColor(R.color.cn_textview_theme_color)
        // For account "abc", p1 is 6 characters long. With nickname "Tom", this span covers 0 to
        // 6, the accent span covers 6 to 9, the next 2 characters (9 to 11) get the theme colour
        // again, and the remind colour runs from 11 to the end.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            p1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val color1 = resources.getColor(R.color.colorAccent)
        spannableString.setSpan(
            ForegroundColorSpan(color1),
            p1.length,
            p1.length + nickname.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val color2 = resources.getColor(R.color.cn_textview_theme_color)
        // Covers only the 2 characters after the nickname. The "+" after them falls into the
        // remind-colour range.
        spannableString.setSpan(
            ForegroundColorSpan(color2),
            p1.length + nickname.length,
            p1.length + nickname.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The 15dp size, converted to pixels by dpToPx, applies only to the first line, up to the
        // same end offset as the previous span.
        spannableString.setSpan(
            AbsoluteSizeSpan(
                resources.dpToPx(15f).toInt()
            ),
            0,
            p1.length + nickname.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ColorUtil.getColor(
                    resources, R.color.cn_textview_remind_color
                )
            ),
            p1.length + nickname.length + 2,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.textView.text = spannableString
        // The callback runs before the dismiss, so the caller is told the choice while the dialog
        // is still attached.
        mBinding.submitView.throttleClick {
            callback?.invoke(true)
            dismissAllowingStateLoss()
        }
        mBinding.cancelView.throttleClick {
            callback?.invoke(false)
            dismissAllowingStateLoss()
        }
    }
}
