/*
 * Debounces camera-button clicks to one per second and runs CameraAction.onClick only when CAMERA
 * is granted. Otherwise it passes the activity, a one-element CAMERA array and this action to
 * requestPermission.
 */
package component.selvobex.qiyukf

import android.app.Activity
import com.selvobex.cn.permission.Permissions
import com.qiyukf.unicorn.api.customization.action.BaseAction
import com.qiyukf.unicorn.api.customization.action.CameraAction

class CustomCameraAction(private val requestPermission: (activity: Activity,permissions:Array<String>,baseAction:BaseAction)->Unit, iconUrl: Int, titleId: String) : CameraAction(iconUrl,titleId){

    private var lastClickTime = 0L

    override fun onClick() {
        if (lastClickTime != 0L && System.currentTimeMillis() - lastClickTime < 1000) {
            return
        }
        // The time is stamped before the permission check, so a click that only requests
        // permission also blocks further clicks for the next 1000 ms.
        lastClickTime = System.currentTimeMillis()

        if (Permissions.hasPermissions(activity,android.Manifest.permission.CAMERA)) {
            super.onClick()
        } else {
            requestPermission(activity,arrayOf(android.Manifest.permission.CAMERA),this)
        }
    }

}
