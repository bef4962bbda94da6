/*
 * Shows a non-cancelable dialog explaining why permissions are needed and reports the user's
 * choice through onConfirm. The arguments carry the permission list and a mode flag. In the
 * default mode, the message is a fixed sentence built from whether storage or camera permissions
 * are present. In rationale mode, it joins one resource string per permission into a formatted
 * message that points to settings. Both buttons dismiss the dialog and then invoke onConfirm: true
 * for the next button and false for the close icon.
 */
package com.selvobex.cn.ui.basic

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogPermissionTipsBinding
import extensions.throttleClick

class PermissionTipsDialog : BasicDialogFragment() {
    private lateinit var mBinding: DialogPermissionTipsBinding
    private lateinit var mRermissions: Array<String>
    private var shouldShowRationale = false
    /**
     * The caller sets this after newInstance, and it is not kept in arguments. A fragment
     * recreated by the system therefore starts with it null.
     */
    var onConfirm: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * The flag selects which message onViewCreated builds; PermissionsActivityLauncher passes
         * true only after a denial.
         */
        fun newInstance(permissions: Array<String>, show: Boolean) = PermissionTipsDialog().apply {
            arguments = Bundle().apply {
                putStringArray("rermissions", permissions)
                putBoolean("should_show_request_permission_rationale", show)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_DialogFragment_NoFloat)
        // Missing arguments leave an empty permission array and rationale mode off.
        mRermissions = arguments?.getStringArray("rermissions") ?: arrayOf()
        shouldShowRationale = arguments?.getBoolean("should_show_request_permission_rationale") ?: false
        // With cancel disabled, back presses and outside taps do not close it, so the two buttons
        // are the shown ways to reach onConfirm.
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogPermissionTipsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.S_Animation_PopupScaleWindow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tips = if (shouldShowRationale) {
            val appName = resources.getString(R.string.app_name)
            val permissionTextBuilder = StringBuilder()
            // Each permission appends its own string plus a comma. Example: CAMERA and
            // WRITE_EXTERNAL_STORAGE give the camera text, a comma, the storage text and a comma,
            // before trimming.
            mRermissions.forEach {
                val res = when (it) {
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        R.string.tips_permissions
                    }
                    Manifest.permission.CAMERA -> {
                        R.string.tips_permission_camera
                    }
                    else -> {
                        R.string.tips_permission_def
                    }
                }
                permissionTextBuilder.append(resources.getString(res))
                permissionTextBuilder.append(",")
            }
            // Only the trailing comma is removed; an empty list leaves lastIndexOf at -1, so
            // nothing is deleted.
            val lastComma = permissionTextBuilder.lastIndexOf(",")
            if (lastComma > 0) permissionTextBuilder.deleteCharAt(lastComma)
            // Any storage permission picks content2 as the settings text, and otherwise content1
            // is used. The format takes the app name, the permission list and that text, in that
            // order.
            if (mRermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val settingId = R.string.account_setting_permission_content2
                String.format(
                    resources.getString(R.string.account_setting_permission_content),
                    appName,
                    permissionTextBuilder.toString(),
                    resources.getString(settingId)
                )
            } else if (mRermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val settingId = R.string.account_setting_permission_content2
                String.format(
                    resources.getString(R.string.account_setting_permission_content),
                    appName,
                    permissionTextBuilder.toString(),
                    resources.getString(settingId)
                )
            } else {
                val settingId = R.string.account_setting_permission_content1
                String.format(
                    resources.getString(R.string.account_setting_permission_content),
                    appName,
                    permissionTextBuilder.toString(),
                    resources.getString(settingId)
                )
            }
        } else {
            // Storage counts when either the read or the write permission is listed, so the two
            // produce one phrase between them.
            val isStoragePermissions = mRermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    mRermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
            val isCamera = mRermissions.contains(Manifest.permission.CAMERA)
            val permissionTextBuilder = StringBuilder("为了正常")
            if (isStoragePermissions) permissionTextBuilder.append("读取本地相册、保存图片").append("、")
            if (isCamera) permissionTextBuilder.append("使用拍照或录视频功能").append("、")
            // This deletes the last character, the trailing separator, from the purpose list
            // before the request clause is appended. With storage and camera both present, the two
            // purpose phrases stay joined by one separator.
            permissionTextBuilder.delete(permissionTextBuilder.length - 1, permissionTextBuilder.length)
                .append("，请允许我们获取您的")
            if (isStoragePermissions) permissionTextBuilder.append("存储").append("、")
            if (isCamera) permissionTextBuilder.append("相机").append("、")
            // The same trailing-separator trim is applied to the permission names, so storage and
            // camera end as 存储、相机 followed by 权限.
            val lastComma = permissionTextBuilder.lastIndexOf("、")
            if (lastComma > 0) permissionTextBuilder.deleteCharAt(lastComma)
            permissionTextBuilder.append("权限")
            permissionTextBuilder.toString()
        }
        mBinding.tvContent.text = tips
        // The dialog is dismissed before the callback runs, so the launcher's next step, the
        // permission request or the resume, starts with this dialog already closing.
        mBinding.tvNext.throttleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke(true)
        }
        mBinding.ivClose.throttleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke(false)
        }
    }
}
