/*
 * Shows a bottom-anchored confirmation dialog before leaving for another app, and remembers per
 * resolved app name that the user confirmed it. The caller must set appName, scheme and
 * resultListener before the dialog is shown, because onCreate reads them once to build the message
 * and wire the buttons. Confirming writes a CacheStore flag that isJumpDialogShown later reads.
 * Both build the key through resolveAppName, so they match when appName and scheme are passed the
 * same way. Cancelling writes nothing, so the flag stays unset.
 */
package com.selvobex.cn.widget

import extensions.throttleClick
import cache.CacheStore
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentThreeAppJumpBinding
import com.selvobex.cn.util.ThirdPartyAppSchemeChecker

@StabilityInferred(parameters = 0)
class ThreeAppJumpDialog(context: Context) : Dialog(context, R.style.Theme_Dialog) {
    companion object {
        fun create(context: Context): ThreeAppJumpDialog {
            return ThreeAppJumpDialog(context)
        }

        /**
         * A missing key reads as false. Example: confirming with an empty appName and a scheme the
         * checker does not know stores the flag under the fallback label. Any other unknown scheme
         * then reads that same flag.
         */
        fun isJumpDialogShown(appName: String = "", scheme: String = ""): Boolean {
            val app = resolveAppName(appName, scheme)
            return CacheStore.get("is_showed_three_app_jump_dialog$app", Boolean::class.java) ?: false
        }

        /**
         * A non-empty appName wins. Otherwise the scheme's name from ThirdPartyAppSchemeChecker is
         * used. An empty scheme or an empty lookup result both fall back to the same generic
         * label.
         */
        fun resolveAppName(appName: String, scheme: String): String {
            var app = appName
            if (app.isEmpty()) {
                app = if (scheme.isNotEmpty()) {
                    ThirdPartyAppSchemeChecker.getInstance().getAppName(scheme).ifEmpty { "其他应用" }
                } else {
                    "其他应用"
                }
            }
            return app
        }
    }

    private lateinit var mBinding: FragmentThreeAppJumpBinding

    var appName: String = ""
    var scheme: String = ""
    var resultListener: ((Boolean, View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = FragmentThreeAppJumpBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        // Back presses and outside touches do not close the dialog, so only the two buttons
        // dismiss it and report a result.
        setCancelable(false)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.8f
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }

        mBinding.tvContent.text = buildJumpMessage(appName, scheme)
        mBinding.tvSure.throttleClick {
            val app = resolveAppName(appName, scheme)
            CacheStore.put("is_showed_three_app_jump_dialog$app", true)
            // The flag is saved before the listener runs, so a listener that checks
            // isJumpDialogShown already sees true.
            resultListener?.invoke(true, mBinding.tvSure)
            dismiss()
        }
        mBinding.tvCancel.throttleClick {
            resultListener?.invoke(false, mBinding.tvCancel)
            dismiss()
        }
    }

    fun buildJumpMessage(appName: String, scheme: String): String {
        return DanceFitApp.app.getString(R.string.dancefit_jump_three_app, resolveAppName(appName, scheme))
    }
}
