/*
 * Writes single user-profile properties to SensorsData. Each setter builds a one-key JSONObject
 * and passes it to profileSet. OB tag 3 is not passed in directly. Instead, resolveObType derives
 * a text label from the onboarding view model and the obType code.
 */
package tracking

import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject

object Tracker {

    /**
     * 相机权限
     */
    fun setCameraAuthorized(isOpen: Boolean) {
        // If building the object throws JSONException, the trace is printed and profileSet is
        // skipped, so the stored profile value stays unchanged. The other setters follow the same
        // pattern.
        try {
            val properties = JSONObject().apply {
                put("is_camera_authorized", isOpen)
            }
            // profileSet writes these keys as user-profile properties, not as an event.
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 通知权限
     */
    fun setNotificationAuthorized(isOpen: Boolean) {
        try {
            val properties = JSONObject().apply {
                put("is_notification_authorized", isOpen)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 设备标识符
     */
    fun setOaid(oaid: String) {
        try {
            val properties = JSONObject().apply {
                put("s_oaid", oaid)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 用户画像
     */

    /**
     * 年龄阶段
     */
    fun setAge(obValue: String) {
        try {
            val properties = JSONObject().apply {
                put("age", obValue)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 体重阶段
     */
    fun setBmi(obValue: String) {
        try {
            val properties = JSONObject().apply {
                put("bmi", obValue)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 性别
     */
    fun setSex(obValue: String) {
        try {
            val properties = JSONObject().apply {
                put("sex", obValue)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * OB标签1
     */
    fun setObTag1(obValue: String) {
        try {
            val properties = JSONObject().apply {
                put("ob_tag1_df", obValue)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * OB标签2
     */
    fun setObTag2(obValue: String) {
        try {
            val properties = JSONObject().apply {
                put("ob_tag2_df", obValue)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * OB标签3
     */
    fun reportObTag3(ob2ViewModel: Ob2ViewModel, obType: Int) {
        try {
            // The stored tag is the label text, not the numeric obType.
            val _obType = resolveObType(ob2ViewModel, obType)
            val properties = JSONObject().apply {
                put("ob_tag3_df", _obType)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * OB标签4
     */
    fun setObTag4(obProgramId: Int) {
        try {
            val properties = JSONObject().apply {
                // Unlike the other OB tags, this one is stored as a number rather than a string.
                put("ob_tag4_df", obProgramId)
            }
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Branches are tried top to bottom and the first match wins. The order is: isDataReady, then
     * obType 4, then sportStateIndex 2 to 5, then a basicItems entry with obCategory 2 to 5, then
     * the default. For example, with isDataReady false, obType 1, sportStateIndex 0, and items
     * with obCategory 3 and 4, the category-3 old-user label is returned.
     */
    fun resolveObType(ob2ViewModel: Ob2ViewModel, obType: Int): String {
        try {
            return when {
                // 默认OB
                ob2ViewModel.isDataReady -> "默认OB"
                // 增值OB
                obType == 4 -> "增值ob"
                // 体态
                ob2ViewModel.sportStateIndex == 2 -> if (obType == 1) "体态老用户ob" else "体态新用户ob"
                // 学舞蹈
                ob2ViewModel.sportStateIndex == 3 -> if (obType == 1) "学舞蹈老用户ob" else "学舞蹈新用户ob"
                // 塑形
                ob2ViewModel.sportStateIndex == 4 -> if (obType == 1) "塑形老用户ob" else "塑形新用户ob"
                // 开心
                ob2ViewModel.sportStateIndex == 5 -> if (obType == 1) "开心老用户ob" else "开心新用户ob"
                // 减重体态
                ob2ViewModel.basicItems.firstOrNull { it.obCategory == 2 } != null -> {
                    if (obType == 1) "体态老用户ob转减重老用户ob" else "体态新用户ob转减重新用户ob"
                }
                // 减重学舞蹈
                ob2ViewModel.basicItems.firstOrNull { it.obCategory == 3 } != null -> {
                    if (obType == 1) "学舞蹈转减重老用户ob" else "学舞蹈转减重新用户ob"
                }
                // 减重塑形
                ob2ViewModel.basicItems.firstOrNull { it.obCategory == 4 } != null -> {
                    if (obType == 1) "塑形转减重老用户ob" else "塑形转减重新用户ob"
                }
                // 减重开心
                ob2ViewModel.basicItems.firstOrNull { it.obCategory == 5 } != null -> {
                    if (obType == 1) "开心转减重老用户ob" else "开心转减重新用户ob"
                }
                else -> {
                    // This is reached when no sport state or item category matched, including when
                    // basicItems is empty.
                    if (obType == 1) "减重老用户ob" else "减重新用户ob"
                }
            }
        } catch (e: JSONException) {
            ErrorLogger.log(e)
            return ""
        }
    }
}
