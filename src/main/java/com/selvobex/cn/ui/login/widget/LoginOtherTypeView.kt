/*
 * A FrameLayout that inflates its own layout and exposes only the WeChat button's click, so hosts
 * never reach into its binding.
 */
package com.selvobex.cn.ui.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selvobex.cn.databinding.ViewLoginOtherTypeBinding

/**
 * "Other ways to sign in" under the login form: the WeChat button.
 */
class LoginOtherTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent adds the layout as this view's child during construction.
     */
    private val binding = ViewLoginOtherTypeBinding.inflate(LayoutInflater.from(context), this)

    fun setOnWechatClickListener(listener: (View) -> Unit) {
        // Each call replaces the previous listener, since a view keeps only one click listener.
        binding.ivWechat.setOnClickListener { listener(it) }
    }
}
