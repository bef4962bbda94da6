/*
 * Callbacks a one-click login view raises, one per tappable control, for its host to implement.
 */
package com.selvobex.cn.ui.login.widget

/** The actions of a one-click login view, handled by its host. */
interface LoginAction {
    fun onOneKeyLoginClick()
    fun onCloseClick()
    fun onOtherPhoneClick()
    fun onWechatBtnClick()
}
