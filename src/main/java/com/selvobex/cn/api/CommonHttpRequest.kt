/*
 * Sends app-level requests through Api.getAppService() and stores selected results in CacheStore
 * under fixed string keys. The non-suspend functions each start their own coroutine on a new
 * CoroutineScope and return at once, so callers neither wait for nor cancel the work. The suspend
 * functions run inside the caller's coroutine instead. Server switch values become booleans in the
 * cache, and device and build details are posted as a form to AdvertStartUrl.
 */
package com.selvobex.cn.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.DeviceInfo
import com.selvobex.cn.widget.ThreeAppJumpDialog
import component.selvobex.miitmdid.MiitmdidHelper
import component.selvobex.wechat.AdvertStartUrl
import component.selvobex.wechat.ApiBaseUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogger
import cache.CacheStore

object CommonHttpRequest {

    /**
     * Null arguments are sent as empty strings, and the empty onSuccess block means the server's
     * reply is never used.
     */
    fun apiUpload(url: String?, exceptionDes: String?, responseString: String?) {
        // A fresh scope is made on each call, so nothing outside this launch can cancel the
        // upload.
        CoroutineScope(Dispatchers.IO).launch {
            val params = HashMap<String, String>()
            params["interface"] = url ?: ""
            params["exception_des"] = exceptionDes ?: ""
            params["response_string"] = responseString ?: ""
            Api.getAppService().postFormBody(ApiBaseUrl + "620/base/Clientupload/upload", params).onSuccess {
            }
        }
    }

    /**
     * Suspends until getPermit returns. Only a successful reply overwrites "user_info_ip", so
     * after a failure the previously cached address stays in place.
     */
    suspend fun getPrivacyAgreement() {
        Api.getAppService().getPermit().onSuccess {
            CacheStore.put("user_info_ip", it.ipAddr)
        }
    }

    suspend fun getStyle() {
        Api.getAppService().getStyleSwitch().onSuccess {
            // A switch is cached as true only when its field equals exactly 1. A value of 0, 2 or
            // anything else is stored as false.
            CacheStore.put("is_audit_switch", it.uiStyle == 1)
            CacheStore.put("compliance_switch", it.pageStyle == 1)
            CacheStore.put("jl_status", it.selectStyle == 1)
            CacheStore.put("jl_status_new_user_ob_page", it.selectStyleNewUserObPage == 1)
            CacheStore.put("jl_status_challenge", it.selectStyleChallenge == 1)
            CacheStore.put("jl_status_complete_practice", it.selectStyleCompletePractice == 1)
            CacheStore.put("jl_status_plan_details", it.selectStylePlanDetails == 1)
            CacheStore.put("jl_status_vip_center_page", it.selectStyleVipCenterPage == 1)
            CacheStore.put("jl_status_course_plan_page", it.selectStyleCoursePlanPage == 1)
            CacheStore.put("jl_status_other_page", it.selectStyleOtherPage == 1)
            CacheStore.put("jl_status_old_user_page", it.selectStyleOldUserPage == 1)
            CacheStore.put("jl_status_uninstall_page", it.selectStyleUninstallPage == 1)
            CacheStore.put("audit_back", if (it.uiStyleBack == 1) true else false)
        }
    }

    fun gotoXiaomiMarket(context: Context, marketPkg: String) {
        // The Main dispatcher keeps the dialog and startActivity on the UI thread. The request
        // inside the launch is still a suspend call.
        CoroutineScope(Dispatchers.Main).launch {
            val params = hashMapOf<String, String>()
            params["package_name"] = marketPkg
            Api.getAppService().getXiaomiDeepLink(params).onSuccess { xiaomiDeepLinkEntity ->
                val r = Runnable {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(xiaomiDeepLinkEntity.deeplink)
                    }
                    context.startActivity(intent)
                }

                // When no jump dialog with this label has been shown yet, the deeplink opens only
                // after the user confirms. Declining does nothing, and any later call skips the
                // dialog and opens the deeplink directly.
                if (!ThreeAppJumpDialog.isJumpDialogShown("应用市场")) {
                    ThreeAppJumpDialog.create(context).apply {
                        appName = "应用市场"
                        resultListener = { confirmed, _ ->
                            if (confirmed) {
                                r.run()
                            }
                        }
                        show()
                    }
                } else {
                    r.run()
                }
            }
        }
    }

    /**
     * When isClick is false, the upload waits 4000 ms and sends only the device and build fields.
     * When it is true, it sends at once and adds the diversion package name, id and source id.
     */
    fun uploadAscribeData(isClick: Boolean, diversionPackageName: String?, id: String?, sourceId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (!isClick) {
                    delay(4000)
                }
                val params = HashMap<String, String>()
                params["oaid"] = MiitmdidHelper.oaid
                params["widevineId"] = DeviceInfo.getWidevineId()
                params["anonymous_id"] = CommonUtil.getAnonymousId()
                params["cpu_core"] = DeviceInfo.getCpuCore().toString()
                params["ram_size"] = DeviceInfo.getRamSize(DanceFitApp.app).toString()
                params["rom_size"] = DeviceInfo.getRomSize().toString()
                params["window_info"] = DeviceInfo.getWindowInfo(DanceFitApp.app)
                params["board"] = Build.BOARD
                params["brand"] = Build.BRAND
                params["device"] = Build.DEVICE
                params["display"] = Build.DISPLAY
                params["build_host"] = Build.HOST
                params["build_id"] = Build.ID
                params["manufacturer"] = Build.MANUFACTURER
                params["model"] = Build.MODEL
                params["product"] = Build.PRODUCT
                params["tags"] = Build.TAGS
                params["build_type"] = Build.TYPE
                val inetAddress = CommonUtil.getLocalInetAddress()
                // A null address, or a null hostAddress, is sent as an empty string.
                val ip = if (inetAddress != null) inetAddress.hostAddress else ""
                params["ip"] = ip ?: ""
                params["package_name"] = DanceFitApp.app.packageName
                if (isClick) {
                    params["diversion_package_name"] = diversionPackageName ?: ""
                    params["id"] = id ?: ""
                    params["source_id"] = sourceId.toString()
                }
                val r = Api.getAppService().postFormToUrl(AdvertStartUrl, params)
                // Only a successful non-click upload sets "upload_diversion". Click uploads and
                // failed requests leave the flag unchanged.
                if (r.isSuccess() && !isClick) {
                    CacheStore.put("upload_diversion", true)
                }
            } catch (e: Exception) {
                // Exceptions from the device queries or the request are logged here and never
                // reach the caller.
                ErrorLogger.log(e)
            }
        }
    }

}
