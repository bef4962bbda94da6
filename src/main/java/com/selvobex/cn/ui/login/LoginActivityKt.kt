/*
 * Builds the login screen's agreement sentence as one styled CharSequence. It is a lead-in text,
 * then the user-agreement title, a connector, and the privacy-policy title. Each title is coloured
 * and clickable. A click hides the keyboard of the given phone field and opens the matching web
 * page under its own title.
 */
package com.selvobex.cn.ui.login

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.widget.ThrottledClickSpan
import util.KeyboardUtil
import extensions.ColorUtil

fun createAgreementText(context: Context, etPhone: EditText): CharSequence {
    val resources = context.resources
    val builder = SpannableStringBuilder()
    builder.append(ColorUtil.getString(resources, R.string.login_item_text_one))
    // Start offset of the first title, so its spans cover only that title. For example, a
    // 7-character lead-in gives spans from 7 to 7 plus the title length.
    val index1 = builder.length
    builder.append(ColorUtil.getString(resources, R.string.user_agreement_book))
    val span1 = ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_86C325))
    // EXCLUSIVE_EXCLUSIVE keeps text appended later from joining the span, so the connector added
    // next stays uncoloured.
    builder.setSpan(span1, index1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val span2 = ThrottledClickSpan(ColorUtil.getColor(resources, R.color.color_86C325))
    span2.setClickListener { v ->
        KeyboardUtil.hideKeyboard(etPhone)
        WebNavigator.openWebPage(
            v.context,
            UrlBuilder.userAgreementUrl(),
            ColorUtil.getString(resources, R.string.user_agreement)
        )
    }
    builder.setSpan(span2, index1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(ColorUtil.getString(resources, R.string.and))
    // Recorded after the connector is appended, so the second pair of spans starts at the
    // privacy-policy title.
    val index2 = builder.length
    builder.append(ColorUtil.getString(resources, R.string.privacy_policy_book))
    val span3 = ForegroundColorSpan(ColorUtil.getColor(resources, R.color.color_86C325))
    builder.setSpan(span3, index2, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val span4 = ThrottledClickSpan(ColorUtil.getColor(resources, R.color.color_86C325))
    span4.setClickListener { v ->
        KeyboardUtil.hideKeyboard(etPhone)
        WebNavigator.openWebPage(
            v.context,
            UrlBuilder.privacyPolicyUrl(),
            ColorUtil.getString(resources, R.string.privacy_policy)
        )
    }
    builder.setSpan(span4, index2, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
