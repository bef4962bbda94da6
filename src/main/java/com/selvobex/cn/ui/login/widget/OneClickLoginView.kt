/*
 * The contract a host uses to fill a one-click login layout with the number and operator, show
 * errors, and read or set the agreement checkbox.
 */
package com.selvobex.cn.ui.login.widget

import com.selvobex.cn.ui.login.LoginViewModel

/** A one-click login layout (bottom sheet or full screen) as its host drives it. */
interface OneClickLoginView {
    fun displayJvUi(viewModel: LoginViewModel, phone: String, operator: String, onAction: LoginAction)
    fun showErrorText(errorText: CharSequence)
    fun setErrorText(errorText: CharSequence)
    fun isProtocolChecked(): Boolean
    fun setUserCaseStatus(isChecked: Boolean)
}
