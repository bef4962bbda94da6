/*
 * Lists the storage, camera, microphone and notification permission rows. Every row sends the user
 * to the same system app-details settings screen for this package, where permissions are changed.
 * No permission is requested or checked here.
 */
package com.selvobex.cn.ui.setting

import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.selvobex.cn.databinding.ActivityPermissionListBinding
import com.selvobex.cn.ui.basic.BasicActivity

class PermissionListActivity : BasicActivity() {

    companion object{
        fun createIntent(context: Context): Intent {
            return Intent(context,PermissionListActivity::class.java)
        }
    }

    private lateinit var mBinding:ActivityPermissionListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPermissionListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // This builds the intent for Settings.ACTION_APPLICATION_DETAILS_SETTINGS with a
        // "package:" URI, written as a literal string with a fixed package name. A new intent is
        // built on each call, so repeated taps do not share state.
        val openSettingAction = {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", "com.selvobex.cn", null)
            intent.data = uri
            startActivity(intent)
        }
        mBinding.storeLayout.throttleClick { openSettingAction.invoke() }
        mBinding.cameraLayout.throttleClick { openSettingAction.invoke() }
        mBinding.microphoneLayout.throttleClick { openSettingAction.invoke() }
        mBinding.notificationLayout.throttleClick { openSettingAction.invoke() }
    }
}
