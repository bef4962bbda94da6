/*
 * Guards the album button with a one-second debounce and a media-permission check before handing
 * off to AlbumAction.onClick. When permissions are missing, the injected requestPermission
 * receives the activity, the permission list and this action.
 */
package component.selvobex.qiyukf

import android.app.Activity
import android.os.Build
import com.selvobex.cn.permission.Permissions
import com.qiyukf.unicorn.api.customization.action.AlbumAction
import com.qiyukf.unicorn.api.customization.action.BaseAction

class CustomAlbumAction(private val requestPermission: (activity: Activity,permissions:Array<String>,baseAction:BaseAction)->Unit, iconUrl: Int, titleId: String): AlbumAction(iconUrl,titleId){

    private var lastClickTime = 0L

    override fun onClick() {
        // Zero means there was no earlier click; after a click at 5000 ms, one at 5600 ms is
        // dropped and one at 6100 ms passes.
        if (lastClickTime != 0L && System.currentTimeMillis() - lastClickTime < 1000) {
            return
        }
        lastClickTime = System.currentTimeMillis()


        // API 33 and above ask for the media permissions, and older versions ask for the
        // external-storage pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO"
            )
        } else {
            arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        }

        if (Permissions.hasPermissions(activity,*permissions)) {
            super.onClick()
        } else {
            requestPermission(activity,permissions,this)
        }

    }


}
