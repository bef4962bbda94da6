/*
 * Holds a phone number, a registration time and a status code that can be parcelled and mapped to
 * JSON. It routes the user by that status: 1 opens the login challenge screen, and any other value
 * shows a dialog whose confirm path opens the customer center and whose cancel path runs the
 * caller's callback.
 */
package com.selvobex.cn.model

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.R
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.ui.login.ComposeLoginChallengeActivity
import com.selvobex.cn.widget.LoginChallengeDialog
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MobileInfo(
        @Json(name = "mobile")
        val mobile: String = "",
        @Json(name = "register_time")
        val registerTime: Long = 0, //注册时间
        @Json(name = "equity_status")
        val equityStatus: Int = 1 //本期是否可申请挑战
) : Parcelable {

    /**
     * The FragmentManager is used only in the dialog branch; if cancelCallBack is null, declining
     * the dialog does nothing further.
     */
    fun handleError(context: Context, supportFragmentManager: FragmentManager, cancelCallBack: (() -> Unit)? = null) {
        if (equityStatus == 1) {
            val intent = ComposeLoginChallengeActivity.createIntent(context, this)
            context.startActivity(intent)
        } else {
            // Only 2 selects the first message; every other value besides 1, such as 0 or 3, gets
            // the second message.
            val resId = if (equityStatus == 2) {
                R.string.had_challenge_please_call_server
            } else {
                R.string.had_challenge_please_call_server2
            }
            val msg = context.getString(resId)
            LoginChallengeDialog.newInstance(msg, this)
                    .apply {
                        setOnChallengeResult { c ->
                            if (c) {
                                requireContext().let {
                                    startActivity(CustomerCenterActivity.Launcher.createIntent(it))
                                }
                            } else {
                                cancelCallBack?.invoke()
                            }
                        }
                    }
                    .show(supportFragmentManager, LoginChallengeDialog::class.java.name)
        }
    }

}
