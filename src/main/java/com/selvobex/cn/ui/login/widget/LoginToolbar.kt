/*
 * A FrameLayout wrapping the login toolbar layout. The host has to call setup to give it an icon
 * and both click handlers, since nothing is wired before that call.
 */
package com.selvobex.cn.ui.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.selvobex.cn.databinding.ToolbarLoginBinding

/**
 * The login screens' top bar: a close or back icon on the left, "other phone number" on the
 * right.
 */
class LoginToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ToolbarLoginBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call replaces the icon and both listeners; each handler receives the view that was
     * tapped.
     */
    fun setup(@DrawableRes menuIconRes: Int, onClose: (View) -> Unit, onOtherPhone: (View) -> Unit) {
        binding.toolbar.setNavigationIcon(menuIconRes)
        binding.toolbar.setNavigationOnClickListener { onClose(it) }
        binding.tvOtherLogin.setOnClickListener { onOtherPhone(it) }
    }
}
