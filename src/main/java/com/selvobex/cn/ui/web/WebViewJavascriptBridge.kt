/*
 * Lets JavaScript in the WebView call into the app by name and relays results back to the page.
 * Each @JavascriptInterface entry point takes an optional JSON string. Most of them move to the UI
 * thread through postToUiThread and a private run* worker, decode the string with parseArgs, and
 * hand the work to WebBrowserActivity or the shared WebViewViewModel. Replies go back through
 * activity.callJs(payload, callbackName), where the callback name usually comes from the page's
 * own args. State shared across calls is mViewModel.shareScene, which is set before a share or
 * request starts, and the persisted "is_show_notification_permission_dialog" flag in CacheStore.
 */
package com.selvobex.cn.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.JavascriptBridgeArgs
import com.selvobex.cn.model.Link
import com.selvobex.cn.model.QiYuUserData
import com.selvobex.cn.model.YSFUserInfoEntity
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import com.selvobex.cn.util.CommonUtil
import component.selvobex.miitmdid.MiitmdidHelper
import logging.ErrorLogger
import toast.ToastUtil
import app.network.json.MoshiHolder
import cache.CacheStore
import component.selvobex.qiyukf.QiYuUnicorn
import tracking.SensorsTracker
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Keeps the activity and view model passed in for its whole lifetime, so every bridge call acts on
 * that one page and its state.
 */
class WebViewJavascriptBridge(private val activity: WebBrowserActivity,
                              private val mViewModel: WebViewViewModel) {

    /**
     * WebView calls JavaScript interface methods on a background thread, so UI work is moved onto
     * the main thread here. runSafely catches any Exception the worker throws, so a bad bridge
     * call prints a stack trace instead of crashing the main thread.
     */
    fun postToUiThread(runnable: Runnable) {
        activity.runOnUiThread { runSafely(runnable) }
    }

    @JavascriptInterface
    fun challengeShareToWechat() {
        postToUiThread { runChallengeShareToWechat() }
    }

    private fun runChallengeShareToWechat() {
        // The scene value is assigned before startShare is called; runShareToWechat follows the
        // same order with 3.
        mViewModel.shareScene = 4
        activity.startShare()
    }

    @JavascriptInterface
    fun challengeWithdrawalStyle(args: String) {
        postToUiThread { runChallengeWithdrawal(args) }
    }

    private fun runChallengeWithdrawal(args: String) {
        mViewModel.shareScene = 4
        // If the page passes JSON null, parseArgs gives back a default JavascriptBridgeArgs.
        // Malformed JSON throws instead, and runSafely swallows that.
        val javascriptBridgeArgs = parseArgs(args)
        activity.startRequest(javascriptBridgeArgs.callback)
    }

    @JavascriptInterface
    fun changeTitle(args: String) {
        // The raw args are logged on the bridge thread before the hop, so they are recorded even
        // if parsing later fails.
        Log.d("WebViewJavascriptBridge", "changeTitle()--args:$args")
        postToUiThread { runChangeTitle(args) }
    }

    private fun runChangeTitle(args: String) {
        val javascriptBridgeArgs = parseArgs(args)
        activity.setSubtitle(javascriptBridgeArgs.title)
    }

    @JavascriptInterface
    fun closeCurrentPage() {
        postToUiThread { runCloseCurrentPage() }
    }

    private fun runCloseCurrentPage() {
        activity.finish()
    }

    @JavascriptInterface
    fun getSafeDistanceNative() {
        postToUiThread { runGetSafeDistance() }
    }

    private fun runGetSafeDistance() {
        // The status bar height is converted from px to dp and embedded as a string. For example,
        // a converted value of 24 is sent as {"safe_distance":"24"} to the page function
        // getSafeDistance.
        try {
            val statusHeight = CommonUtil.getStatusBarHeight(activity)
            val safeDistance = CommonUtil.pxToDp(activity, statusHeight)
            activity.callJs("{\"safe_distance\":\"" + safeDistance + "\"" +
                    "}", "getSafeDistance")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @JavascriptInterface
    fun goRouter(args: String) {
        // Unlike most entry points, this runs directly on the calling bridge thread rather than
        // through postToUiThread. A JSON null parses to null and skips navigation, while parse or
        // navigation exceptions are logged.
        try {
            MoshiHolder.buildMoshi().adapter(Link::class.java)
                    .fromJson(args)
                    ?.let { link ->
                        Router.navigate(activity, link)
                    }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @JavascriptInterface
    fun gotoHome() {
        postToUiThread { runGotoHome() }
    }

    @JavascriptInterface
    fun gotoLogin() {
        postToUiThread { runGotoLogin() }
    }

    @JavascriptInterface
    fun gotoPay(args: String) {
        postToUiThread { runGotoPay(args) }
    }

    @JavascriptInterface
    fun hideAccUse() {
        postToUiThread { runHideAccUse() }
    }

    @JavascriptInterface
    fun mobileBack() {
        postToUiThread { runMobileBack() }
    }

    @JavascriptInterface
    fun mobileRedirect(args: String) {
        Log.d("WebViewJavascriptBridge", "mobileRedirect()--args:$args")
        postToUiThread { runMobileRedirect(args) }
    }

    @JavascriptInterface
    fun mobileSaveImage() {
        postToUiThread { runMobileSaveImage() }
    }

    @JavascriptInterface
    fun mobileShutLoading() {
        postToUiThread { runMobileShutLoading() }
    }

    @JavascriptInterface
    fun mobileUploadImage(args: String) {
        Log.d("WebViewJavascriptBridge", "mobileUploadImage()--args:$args")

        postToUiThread { runMobileUploadImage(args) }
    }

    @JavascriptInterface
    fun pushDeviceMessage() {
        postToUiThread { runPushDeviceMessage() }
    }

    @JavascriptInterface
    fun qyUserInfo(args: String) {
        postToUiThread { runQyUserInfo(args) }
    }

    @JavascriptInterface
    fun samplePicture(args: String) {
        Log.d("WebViewJavascriptBridge", "samplePicture()--args:$args")
        postToUiThread { runSamplePicture(args) }
    }

    @JavascriptInterface
    fun setImmersionBar() {
        postToUiThread { runSetImmersionBar() }
    }

    @JavascriptInterface
    fun shareContentToDouYin(args: String) {
        // Runs on the calling thread with a fixed numeric scene code; shareContentToXHS below
        // differs only in that code.
        activity.shareContentEnter(args, 3)
    }

    @JavascriptInterface
    fun shareContentToXHS(args: String) {
        activity.shareContentEnter(args, 5)
    }

    @JavascriptInterface
    fun shareToWechat() {
        postToUiThread { runShareToWechat() }
    }

    @JavascriptInterface
    fun showPermissionDialog() {
        postToUiThread { runShowPermissionDialog() }
    }

    @JavascriptInterface
    fun webRequest(args: String) {
        Log.d("WebViewJavascriptBridge", "mobileRedirect()--args:$args")
        postToUiThread { runWebRequest(args) }
    }

    @JavascriptInterface
    fun withdrawalStyle(args: String) {
        postToUiThread { runWithdrawalStyle(args) }
    }

    @JavascriptInterface
    fun showPermissionDialog(args: String) {
        postToUiThread { runShowPermissionDialogWithArgs(args) }
    }

    private fun runGotoHome() {
        activity.startActivity(MainActivity.createIntent(activity))
    }

    private fun runGotoLogin() {
        UserSession.gotoLogin(activity)
    }

    private fun runGotoPay(args: String) {
        val javascriptBridgeArgs = parseArgs(args)
        // Args are parsed first, but a logged-out user is sent to login and the request is
        // dropped, so the page gets no callback.
        if (!UserSession.isLoggedIn()) {
            UserSession.launchLogin(activity)
            return
        }
        // The sku is used only if it passes available(). mergePayType is applied to it before it
        // goes to startPay with the callback; otherwise a toast asks the user to retry.
        if (javascriptBridgeArgs.sku.available()) {
            javascriptBridgeArgs.sku!!.mergePayType()
            activity.startPay(javascriptBridgeArgs.sku!!, javascriptBridgeArgs.callback)
        } else {
            ToastUtil.show("未匹配到sku,请重试")
        }
    }

    private fun runHideAccUse() {
        // A fresh Intent carrying hide_accuse=true becomes both the activity result and the
        // activity's own intent. The caller then receives RESULT_OK when the activity finishes,
        // and later reads of activity.intent see the flag. Any earlier extras are replaced.
        val intent = Intent()
        intent.putExtra("hide_accuse", true)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.intent = intent
    }

    private fun runMobileBack() {
        activity.onBackPressed()
    }

    private fun runMobileRedirect(args: String) {
        val javascriptBridgeArgs = parseArgs(args)
        // Only the "jump_show_pictures" directive is acted on, and every other directive is
        // ignored. The first URL is opened, or an empty string if the list is empty.
        when (javascriptBridgeArgs.directive) {
            "jump_show_pictures" -> activity.openFingerImage(javascriptBridgeArgs.urls.firstOrNull() ?: "")
        }
    }

    private fun runMobileSaveImage() {
        activity.mobileSaveImage()
    }

    private fun runMobileShutLoading() {
        activity.hideFab()
    }

    private fun runMobileUploadImage(args: String) {
        val javascriptBridgeArgs = parseArgs(args)
        // Passes the requested image count and the callback name to the picker, which reports back
        // under that name.
        activity.openPhotoPicker(javascriptBridgeArgs.uploadImageSum, javascriptBridgeArgs.callback)
    }

    private fun runPushDeviceMessage() {
        // Each identifier is masked by keeping its first two characters and its last one. For
        // example, an Android ID "a1b2c3d4" becomes "a1****4". Values that are empty or shorter
        // than 3 characters become "".
        var phoneID = SensorsTracker.instance.getAndroidId()
        phoneID = if (!TextUtils.isEmpty(phoneID) && phoneID.length >= 3) {
            phoneID.substring(0, 2) + "****" + phoneID.substring(phoneID.length - 1)
        } else {
            ""
        }
        var easeId = MiitmdidHelper.oaid
        easeId = if (!TextUtils.isEmpty(easeId) && easeId.length >= 3) {
            easeId.substring(0, 2) + "****" + easeId.substring(easeId.length - 1)
        } else {
            ""
        }
        var ip = CacheStore.get("user_info_ip", String::class.java) ?: ""
        ip = if (!TextUtils.isEmpty(ip) && ip.length >= 3) {
            ip.substring(0, 2) + "*.*.*.*" + ip.substring(ip.length - 1)
        } else {
            ""
        }
        // The fields are joined into hand-built JSON sent to getDeviceMessage, and "imei" is
        // always an empty string.
        val model = Build.MODEL ?: ""
        val uid = UserSession.getCurrentUser().uid
        val versionName = Build.VERSION.RELEASE ?: ""
        activity.callJs("{\"android_id\":\"" + phoneID + "\"," +
                "\"oaid\":\"" + easeId + "\"," +
                "\"imei\":\"\"," +
                "\"model\":\"" + model + "\"," +
                "\"uid\":\"" + uid + "\"," +
                "\"os_version\":\"" + versionName + "\"," +
                "\"ip_addr\":\"" + ip + "\"}", "getDeviceMessage")
    }

    private fun runQyUserInfo(args: String) {
        try {
            val javascriptBridgeArgs = parseArgs(args)
            Log.d("WebViewJavascriptBridge", "mobileRedirect()--javascriptBridgeArgs:$javascriptBridgeArgs")
            var uid: String? = UserSession.getCurrentUser().uid
            // A null or empty uid is replaced with a fixed uid string so the entity always has
            // one. The user data is built from QiYuUnicorn's current order data, serialized with
            // Moshi, and returned under the page's callback name.
            if (uid.orEmpty().isEmpty()) uid = "5000000"
            val body = QiYuUserData.data(QiYuUnicorn.instance.order.data)
            val userInfoEntity = YSFUserInfoEntity(uid ?: "", data = body)
            val json = MoshiHolder.createMoshiBuilder().build().adapter(YSFUserInfoEntity::class.java).toJson(userInfoEntity)
            Log.d("QiYuUnicorn", "setUserInfo--json:$json)")
            activity.callJs(json, javascriptBridgeArgs.callback)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun runSamplePicture(args: String) {
        val javascriptBridgeArgs = parseArgs(args)
        // Hands the parsed type straight to the activity, which chooses which sample image to
        // show.
        activity.showImageDialog(javascriptBridgeArgs.type)
    }

    private fun runSetImmersionBar() {
        // Sends the same payload as getSafeDistanceNative first and then applies the immersive
        // bar. If callJs throws, the bar is not applied.
        try {
            val statusHeight = CommonUtil.getStatusBarHeight(activity)
            val safeDistance = CommonUtil.pxToDp(activity, statusHeight)
            activity.callJs("{\"safe_distance\":\"" + safeDistance + "\"" +
                    "}", "getSafeDistance")
            activity.setImmersionBar()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun runShareToWechat() {
        mViewModel.shareScene = 3
        activity.startShare()
    }

    private fun runShowPermissionDialog() {
        // The prompt is skipped when it was already offered once or when notifications are already
        // enabled.
        val isShow = CacheStore.get("is_show_notification_permission_dialog", Boolean::class.java) ?: false
        if (isShow) return
        if (NoticePermissionDialog.checkNotifyEnabled()) return
        // The coroutine is tied to the activity's lifecycle. On API 33 and above without
        // POST_NOTIFICATIONS it asks for the runtime permission; otherwise it shows the in-app
        // dialog.
        activity.lifecycleScope.launch {
            if (Build.VERSION.SDK_INT >= 33 &&
                    !Permissions.hasPermissions(activity, "android.permission.POST_NOTIFICATIONS")) {
                Permissions().requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), false)
            } else {
                val dialog = NoticePermissionDialog.create(2)
                // The listener's boolean selects whether to open the system app-details settings
                // page for this package. A failure to start that activity is logged.
                dialog.setListener { shouldGoSystemSetting ->
                    if (shouldGoSystemSetting) {
                        try {
                            val intent = Intent()
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            val uri = Uri.fromParts("package", "com.selvobex.cn", null)
                            intent.data = uri
                            dialog.startActivity(intent)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
                dialog.show(activity.supportFragmentManager, NoticePermissionDialog::class.java.name)
            }
        }
        // The flag is written right after the coroutine is launched, not after the user responds,
        // so later calls return early even if the prompt was dismissed.
        CacheStore.put("is_show_notification_permission_dialog", true)
    }

    private fun runShowPermissionDialogWithArgs(args: String) {
        val javascriptBridgeArgs = parseArgs(args)
        val isShow = CacheStore.get("is_show_notification_permission_dialog", Boolean::class.java) ?: false
        // Every path in this variant calls the page's callback with a null payload, so the page
        // always hears back. That happens when the prompt is skipped, after the runtime request is
        // issued, or when the dialog listener fires.
        if (isShow) {
            activity.callJs(null, javascriptBridgeArgs.callback)
            return
        }
        if (NoticePermissionDialog.checkNotifyEnabled()) {
            activity.callJs(null, javascriptBridgeArgs.callback)
            return
        }
        activity.lifecycleScope.launch {
            // Android 13 及以上直接申请通知权限
            if (Build.VERSION.SDK_INT >= 33 &&
                    !Permissions.hasPermissions(activity, "android.permission.POST_NOTIFICATIONS")) {
                Permissions().requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), false)
                activity.callJs(null, javascriptBridgeArgs.callback)
            } else {
                val dialog = NoticePermissionDialog.create(2)
                dialog.setListener { shouldGoSystemSetting ->
                    activity.callJs(null, javascriptBridgeArgs.callback)
                    if (shouldGoSystemSetting) {
                        try {
                            val intent = Intent()
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            val uri = Uri.fromParts("package", "com.selvobex.cn", null)
                            intent.data = uri
                            dialog.startActivity(intent)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
                dialog.show(activity.supportFragmentManager, NoticePermissionDialog::class.java.name)
            }
        }
        CacheStore.put("is_show_notification_permission_dialog", true)
    }

    private fun runWebRequest(args: String) {
        try {
            val javascriptBridgeArgs = parseArgs(args)
            Log.d("WebViewJavascriptBridge", "mobileRedirect()--javascriptBridgeArgs:$javascriptBridgeArgs")
            val paramsMap = mutableMapOf<String, String>()
            // Args are read twice: once into JavascriptBridgeArgs for type, url and callback, and
            // again raw to pull "params". optString returns the text of either a JSON string or a
            // nested object, which is then parsed again. Each value becomes its toString, so
            // {"params":{"page":1}} yields page to "1". A missing params leaves the map empty.
            val o = JSONObject(args)
            val paramsStr = o.optString("params")
            if (paramsStr.isNotEmpty()) {
                val jsonObject = JSONObject(paramsStr)
                val keySet = jsonObject.keys()
                for (key in keySet) {
                    val obj = jsonObject[key]
                    paramsMap[key] = obj.toString()
                }
            }
            Log.d("WebViewJavascriptBridge", "mobileRedirect()--params:$paramsStr")
            activity.webRequest(javascriptBridgeArgs.type, javascriptBridgeArgs.url, paramsMap, javascriptBridgeArgs.callback)
        } catch (e: Exception) {
            // Logs the exception message together with the raw args, so the failing input can be
            // seen.
            ErrorLogger.log(e.message + "args: $args")
        }
    }

    private fun runWithdrawalStyle(args: String) {
        // Same flow as runChallengeWithdrawal except for the scene value written before
        // startRequest.
        mViewModel.shareScene = 3
        val javascriptBridgeArgs = parseArgs(args)
        activity.startRequest(javascriptBridgeArgs.callback)
    }

    /**
     * Only Exception is caught. Errors still propagate to the main thread.
     */
    private fun runSafely(runnable: Runnable) {
        try {
            runnable.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call builds a Moshi instance. fromJson returns null only for a JSON null, which becomes
     * a default-constructed args object; malformed input throws to the caller.
     */
    fun parseArgs(args: String): JavascriptBridgeArgs {
        return MoshiHolder.buildMoshi().adapter(JavascriptBridgeArgs::class.java)
                .fromJson(args) ?: JavascriptBridgeArgs()
    }

    companion object
}
