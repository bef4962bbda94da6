/*
 * Shows a full-screen tips dialog that explains why a set of Android permissions is needed, or,
 * when the rationale flag is set, that they were denied and must be enabled in system settings.
 * onCreate reads the permission array and flag from the fragment arguments and turns the array
 * into four group flags. onViewCreated then uses those flags to pick the icon, title, body and
 * button texts. The arguments and flags must be ready before the views are bound. The caller's
 * callback gets true from the next button and false from the close button or a cancel.
 */
package com.selvobex.cn.permission

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogPermissionTipsBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

import extensions.dp
import extensions.throttleClick

class PermissionTipsDialog : BasicDialogFragment() {

    /**
     * Raw permission names from the arguments; an empty array when the argument is absent.
     */
    private lateinit var mPermissions: Array<String>

    /**
     * When true, the dialog shows the denied texts, a settings button and the no-permission icons
     * instead of the request texts.
     */
    private var shouldShowRationale = false
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Group flags filled by checkPermissionStates; storage and read-media are merged into one
     * group wherever they are shown.
     */
    private var hasStoragePermission = false
    private var hasReadMediaPermission = false
    private var hasCameraPermission = false
    private var hasMicrophonePermission = false

    companion object {
        /**
         * Builds the dialog through arguments so the permission list and flag are read back in
         * onCreate under the same keys.
         */
        fun newInstance(
            permissions: Array<String>,
            shouldShowRequestPermissionRationale: Boolean
        ): PermissionTipsDialog {
            val fragment = PermissionTipsDialog()
            val bundle = Bundle()
            bundle.putStringArray("rermissions", permissions)
            bundle.putBoolean(
                "should_show_request_permission_rationale",
                shouldShowRequestPermissionRationale
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: DialogPermissionTipsBinding

    private fun setupDialog() {
        // Counts groups rather than raw permissions, so two media permissions alone still give a
        // single-group layout.
        val more = getVisiblePermissionCount() > 1
        bindViews(more)
    }

    private fun bindViews(showOther: Boolean) {
        mBinding.apply {
            // The large icon shows only for a single group, while the divider below shows only for
            // several groups; the two are kept in opposite states.
            ivTitle.isGone = showOther
            Glide.with(this@PermissionTipsDialog)
                .load(getIconRes())
                .into(this.ivTitle)
            tvTitle.text = if (shouldShowRationale) getDisabledSummary() else getEnabledSummary()
            viewTitleLine.isGone = !showOther
            tvContent.text = if (shouldShowRationale) getDeniedMessage() else getRationaleMessage()
            tvNext.text = if (shouldShowRationale) "设置" else "下一步"
            // Several groups get larger top margins, 27 and 32 dp against 10 and 20 dp for one
            // group.
            tvContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = if (showOther) dp(27) else dp(10)
            }
            tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = if (showOther) dp(32) else dp(20)
            }
            // Each button dismisses the dialog before reporting the choice, so the callback runs
            // after the dismiss has been requested.
            tvNext.throttleClick {
                dismissAllowingStateLoss()
                callback?.invoke(true)
            }
            ivClose.throttleClick {
                dismissAllowingStateLoss()
                callback?.invoke(false)
            }
        }
    }

    /**
     * Picks one icon in priority order (storage, then camera, then microphone) and returns 0 when
     * none of the groups is present.
     */
    private fun getIconRes(): Int {
        val hasStorage = hasStoragePermission || hasReadMediaPermission
        return when {
            hasStorage -> if (shouldShowRationale) R.drawable.ic_save_no_permission else R.drawable.ic_save_permission
            hasCameraPermission -> if (shouldShowRationale) R.drawable.ic_camera_no_permission else R.drawable.ic_camera_permission
            hasMicrophonePermission -> if (shouldShowRationale) R.drawable.ic_microphone_no_permission else R.drawable.ic_microphone_permission
            else -> 0
        }
    }

    fun getCallback(): ((Boolean) -> Unit)? = callback

    /**
     * Sets each group flag by membership in the array; any of the three media permissions or the
     * external-storage read permission sets the read-media flag.
     */
    private fun checkPermissionStates() {
        hasStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE in mPermissions
        hasReadMediaPermission = Manifest.permission.READ_EXTERNAL_STORAGE in mPermissions ||
                Manifest.permission.READ_MEDIA_IMAGES in mPermissions ||
                Manifest.permission.READ_MEDIA_VIDEO in mPermissions ||
                Manifest.permission.READ_MEDIA_AUDIO in mPermissions
        hasCameraPermission = Manifest.permission.CAMERA in mPermissions
        hasMicrophonePermission = Manifest.permission.RECORD_AUDIO in mPermissions
    }

    private fun buildPermissionMessage(
        permissionName: String,
        purpose: String
    ): String {
        return "热汗舞蹈需要您的同意才能访问${permissionName}，以便于$purpose"
    }

    private fun buildDeniedMessage(permissionName: String, purpose: String): String {
        return "未获得${permissionName}会导致无法$purpose，请前往系统“设置->热汗舞蹈”选项中，允许访问${permissionName}"
    }


    /**
     * Adds one sentence per present group in a fixed order, each ending with a newline.
     */
    private fun getRationaleMessage(): String {
        val builder = StringBuilder()
        if (hasStoragePermission || hasReadMediaPermission) {
            builder.append(buildPermissionMessage("存储空间权限", "保存图片，更换头像，或向客服发送图片和视频"))
            builder.append("\n")
        }
        if (hasCameraPermission) {
            builder.append(buildPermissionMessage("相机权限", "更换头像，拍摄照片，或向客服发送图片和视频"))
            builder.append("\n")
        }
        if (hasMicrophonePermission) {
            builder.append(buildPermissionMessage("麦克风权限", "联系客服或向客服发送视频"))
            builder.append("\n")
        }
        // Removes the last newline so the body does not end with an empty line.
        builder.delete(builder.length - 1, builder.length)
        return builder.toString()
    }

    private fun getDeniedMessage(): String {
        val builder = StringBuilder()
        if (hasStoragePermission || hasReadMediaPermission) {
            builder.append(buildDeniedMessage("存储空间权限", "保存图片，更换头像，或向客服发送图片和视频"))
            builder.append("\n")
        }
        if (hasCameraPermission) {
            builder.append(buildDeniedMessage("相机权限", "更换头像，拍摄照片，或向客服发送图片和视频"))
            builder.append("\n")
        }
        if (hasMicrophonePermission) {
            builder.append(buildDeniedMessage("麦克风权限", "联系客服或向客服发送视频"))
            builder.append("\n")
        }
        // Drops the newline after the last sentence, as in getRationaleMessage.
        builder.delete(builder.length - 1, builder.length)
        return builder.toString()
    }

    /**
     * Joins the group labels with a separator and adds a suffix meaning "not enabled"; for storage
     * plus camera, two labels and two separators are built, and the last separator is removed
     * before the suffix.
     */
    private fun getDisabledSummary(): String {
        val builder = StringBuilder()
        if (hasStoragePermission || hasReadMediaPermission) {
            builder.append("存储空间权限")
            builder.append("、")
        }
        if (hasCameraPermission) {
            builder.append("相机权限")
            builder.append("、")
        }
        if (hasMicrophonePermission) {
            builder.append("麦克风权限")
            builder.append("、")
        }
        builder.delete(builder.length - 1, builder.length)
        builder.append("未开启")
        return builder.toString()
    }

    /**
     * Puts a prefix meaning "enable" in front of the same label list and removes the trailing
     * separator with nothing after it.
     */
    private fun getEnabledSummary(): String {
        val hasStorage = hasStoragePermission || hasReadMediaPermission
        val builder = StringBuilder()
        builder.append("开启")
        if (hasStorage) {
            builder.append("存储空间权限")
            builder.append("、")
        }
        if (hasCameraPermission) {
            builder.append("相机权限")
            builder.append("、")
        }
        if (hasMicrophonePermission) {
            builder.append("麦克风权限")
            builder.append("、")
        }
        builder.delete(builder.length - 1, builder.length)
        return builder.toString()
    }

    // Storage and media permissions count together as one entry
    private fun getVisiblePermissionCount(): Int {
        // Becomes true at the first storage or media permission, so only that one is counted; for
        // example, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and CAMERA give 2.
        var extra = false
        return mPermissions.count {
            if (it == Manifest.permission.READ_MEDIA_IMAGES
                || it == Manifest.permission.READ_MEDIA_VIDEO
                || it == Manifest.permission.READ_MEDIA_AUDIO
                || it == Manifest.permission.WRITE_EXTERNAL_STORAGE
                || it == Manifest.permission.READ_EXTERNAL_STORAGE
            ) {
                if (!extra) {
                    extra = true
                    true
                } else false
            } else true
        }
    }

    fun setCallback(callback: ((Boolean) -> Unit)?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Absent arguments give an empty array and a false flag.
        mPermissions = arguments?.getStringArray("rermissions") ?: emptyArray()
        shouldShowRationale =
            arguments?.getBoolean("should_show_request_permission_rationale") ?: false
        // Marks the fragment non-cancelable, although onCreateView later sets the dialog itself as
        // cancelable.
        isCancelable = false
        checkPermissionStates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCancelable(true)
        // Touching outside the dialog does not dismiss it; a cancel through the dialog still
        // reaches onCancel.
        dialog?.setCanceledOnTouchOutside(false)
        mBinding = DialogPermissionTipsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel is reported as a refusal, the same as the close button.
        callback?.invoke(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here because mBinding is created in onCreateView and the group flags in
        // onCreate.
        setupDialog()
    }
}
