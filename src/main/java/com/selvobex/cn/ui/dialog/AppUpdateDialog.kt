/*
 * Shows a non-cancelable dialog that describes a new app version and lets the user either decline
 * it or open the system installer for its downloaded APK. newInstance stores the AppVersion in the
 * arguments under its class name, and onViewCreated reads it back with the same key; if there are
 * no arguments, it uses a default AppVersion. Both buttons write markers to CacheStore before
 * closing, and closing runs the listener passed to setOnDismissListener.
 */
package com.selvobex.cn.ui.dialog

import extensions.throttleClick
import cache.CacheStore
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.core.AppUpdate
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.FragmentAppUpdateBinding
import com.selvobex.cn.model.AppVersion
import com.selvobex.cn.ui.basic.BasicDialogFragment
import java.io.File

class AppUpdateDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentAppUpdateBinding
    private var dismissListener: (() -> Unit)? = null

    /**
     * Points the intent at a URI that FileHelper builds for the file and grants the receiving
     * activity read and write access to it. setDataAndType sets both values in one call, because
     * setting the data or the type on its own clears the other.
     */
    private fun prepareInstallIntent(intent: Intent, type: String, file: File) {
        val context = requireContext()
        val uri = FileHelper.getFileUri(file, context)
        intent.setDataAndType(uri, type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // With cancelling disabled, the back key and outside touches do nothing, so the dialog
        // closes only through closeView or submitView.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is kept only in this instance, not in the arguments, so a recreated
        // fragment has none until it is set again.
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appVersion =
            arguments?.getParcelable<AppVersion>(AppVersion::class.java.name) ?: AppVersion()
        // Reports the version id to AppUpdate with code "4" when the view is built; the close
        // button reports code "2".
        AppUpdate.grayReport2(appVersion.id, "4")
        //提示更新信息
        binding.textView.text = "${appVersion.desc}\n"
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.closeView.throttleClick {
            AppUpdate.grayReport2(appVersion.id, "2")
            // The refusal key ends with grayVersion, so each gray version gets its own refusal
            // flag; the show time is stored in epoch milliseconds.
            CacheStore.put("app_update_version_refuse" + appVersion.grayVersion, true)
            CacheStore.put("app_update_dialog_show_time", System.currentTimeMillis())
            dismissAllowingStateLoss()
        }
        //安装更新
        binding.submitView.throttleClick {
            //版本记录
            CacheStore.put("app_update_version", appVersion.grayVersion)
            //更新
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            //核心文件
            val apkFile = appVersion.apkFile()!!
            val fileType = "application/vnd.android.package-archive"
            prepareInstallIntent(intent, fileType, apkFile)
            //跳转
            requireContext().startActivity(intent)
            //关闭窗口
            dismissAllowingStateLoss()
        }
    }

    companion object {

        fun newInstance(appVersion: AppVersion) = AppUpdateDialog().apply {
            arguments = Bundle().apply {
                putParcelable(AppVersion::class.java.name, appVersion)
            }
        }
    }
}
