/*
 * Parcelable set of options handed to the login screens. It also gives the menu icon derived from
 * goBack.
 */
package com.selvobex.cn.ui.login

import android.os.Parcelable
import com.selvobex.cn.R
import com.selvobex.cn.model.Link
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginModel(
    val showJustLook: Boolean = false,//底部是否展示随便看看
    val onBoarding: Boolean = false,
    var goBack: Boolean = false,//点击菜单是返回还是关闭（显示图标不一样）
    val challengeId: String = "",
    val fromType: Int = 0,
    val phoneNumber: String = "", // 手机号码
    val endLink: Link? = null,
    val endJumpType: Int = 0,
    val isValidateView: Boolean = false, // 从登录挑战页进入
) : Parcelable {
    /**
     * Only primary-constructor properties are parcelled, so this icon is recomputed from goBack on
     * every read. True gives the back icon and false gives the close icon.
     */
    val menuIconRes: Int
        get() = if (goBack) {
            R.drawable.icon_menu_back_white
        } else {
            R.drawable.icon_menu_close_white
        }
}
