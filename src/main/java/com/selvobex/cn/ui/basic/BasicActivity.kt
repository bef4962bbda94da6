/*
 * Base activity for screens that extend it. A ScreenshotPreviewManager follows the lifecycle: it
 * is created in onCreate, registered in onStart, unregistered in onStop and reset in onDestroy.
 * Each setContentView reapplies the immersion bar, and each resume runs the environment checks.
 * The class also keeps one loading dialog guarded by a shown flag, plus a keyboard helper.
 * Failures in these helpers are printed or logged instead of thrown.
 */
package com.selvobex.cn.ui.basic

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.ScreenshotPreviewManager
import com.selvobex.cn.ui.SplashActivity
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.ui.setting.DialogActivity
import com.selvobex.cn.ui.setting.SettingsChecker
import component.selvobex.droidassist.MethodTransform
import com.gyf.immersionbar.ImmersionBar
import logging.ErrorLogger

open class BasicActivity : AppCompatActivity() {

    private var loadingShown = false
    /**
     * showLoading creates this on demand and dismissLoading drops it, so each show after a dismiss
     * uses a new dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    private var screenshotPreviewManager: ScreenshotPreviewManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenshotPreviewManager = ScreenshotPreviewManager(this)
    }

    // A screenshot taken while the page shows offers its preview with a feedback link.
    override fun onStart() {
        super.onStart()
        screenshotPreviewManager?.registerCaptureCallback()
    }

    override fun onStop() {
        super.onStop()
        screenshotPreviewManager?.unregisterCaptureCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        screenshotPreviewManager?.reset()
    }

    /**
     * Subclasses override this to change bar handling; it runs after every setContentView below,
     * so the content view already exists.
     */
    open fun setupImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupImmersionBar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupImmersionBar()
    }

    /**
     * SplashActivity skips every check. A bad signature or debug mode is reported even on
     * DialogActivity and CustomerCenterActivity, but those two never start the dialog. The dialog
     * opens only if the privacy policy was agreed and Config enables it.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (javaClass.name == SplashActivity::class.java.name) {
                return
            }
            val isDebug = SettingsChecker.isDebugMode(this)
            val agreePrivacyPolicy = MethodTransform.agreePrivacyPolicy()
            val isSignError = DialogActivity.isSignatureIllegal(this)
            if (isSignError || isDebug) {
                DialogActivity.reportVerifyWarning(this)
            }
            if (javaClass.name == DialogActivity::class.java.name ||
                javaClass.name == CustomerCenterActivity::class.java.name
            ) {
                return
            }
            if (agreePrivacyPolicy && (isSignError || isDebug) && Config.isAntiDecryptionEnabled()) {
                startActivity(DialogActivity.createIntent(this))
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Repeated calls return the same dialog and show it only once. If show throws, the flag stays
     * true and later calls skip showing until dismissLoading runs.
     */
    open fun showLoading(): LoadingDialog {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }
        try {
            if (!loadingShown) {
                loadingShown = true
                loadingDialog?.show(
                    supportFragmentManager,
                    LoadingDialog::class.java.name
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return loadingDialog!!
    }


    open fun dismissLoading() {
        try {
            // The flag is cleared first, so even if the dismiss throws, the next showLoading tries
            // to show again.
            loadingShown = false
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Hides the soft keyboard for the window holding editText; errors are printed and ignored.
     */
    open fun hideKeyboard(editText: EditText) {
        try {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                editText.windowToken,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
