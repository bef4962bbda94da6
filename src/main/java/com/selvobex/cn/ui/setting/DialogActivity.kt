/*
 * Hosts a blocking alert dialog and, in its companion, checks and reports whether the app's
 * signing certificate matches fixed digests. isSignatureIllegal takes the first signer from
 * getSignatures and compares its MD5, SHA-1 and SHA-256 hex digests with built-in values; a
 * mismatch on any one of them flags it. reportVerifyWarning combines that verdict, package-manager
 * proxy details from SettingsChecker and the three digests into one tracked event. The
 * process-wide dismissed flag limits that event to once per process, and shown records that this
 * activity was created, which isShown exposes.
 */
package com.selvobex.cn.ui.setting

import logging.ErrorLogger
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import com.selvobex.cn.ui.basic.BasicActivity
import component.selvobex.droidassist.DataUtils
import java.security.MessageDigest
import org.json.JSONObject
import tracking.SensorsTracker

class DialogActivity : BasicActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is shown and never cleared in this class, so isShown stays true
        // for the rest of the process.
        shown = true
        val dialog = IllegalAlertDialog.newInstance()
        dialog.show(
            supportFragmentManager, IllegalAlertDialog::class.java.name
        )
    }


    /**
     * Because super is not called, the back key cannot finish the activity, and the dialog stays
     * up.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    companion object {

        /**
         * Companion state is shared by all instances and resets only when the process restarts.
         */
        private var shown: Boolean = false

        /**
         * 用来辅助检测，IllegalAlertDialog 是否显示
         */
        fun isShown(): Boolean {
            return shown
        }

        /**
         * 用来标志是否已经上报过风险。
         * 注意： 此变量一旦被置为 true，在程序重启之前，都不再上报。
         */
        private var dismissed: Boolean = false

        fun isDismissed(): Boolean {
            return dismissed
        }

        fun setDismissed(value: Boolean) {
            dismissed = value
        }

        /**
         * 用来判断是否有非法攻击
         */
        fun isSignatureIllegal(context: Context): Boolean {
            val sigs = getSignatures(context)
            val len = sigs.size
            // If there is no signer, for example when the package lookup failed, the result is
            // false rather than illegal.
            if (len == 0) {
                return false
            }
            // Only the first signer is checked; any further signers are ignored.
            val sig = sigs[0]
            val md5Sig = getMd5(sig)
            val sha1Sig = getSha1(sig)
            val sha256Sig = getSha256(sig)
            // A mismatch in any single digest makes the result true. The comparison ignores case
            // because getMd5 produces lowercase hex while getSha1 and getSha256 produce uppercase
            // hex.
            return !"199cbb1a1ae5a1d04a978475a4ab6eaf".equals(
                md5Sig,
                ignoreCase = true
            ) || !"971DA0D8842F7539C666F87B74676C4548C26341".equals(
                sha1Sig,
                ignoreCase = true
            ) || !"B8B9A8B347E102532CF3596F9F29A8465210E4C1AA7C407BD78FFD3F3706F8DC".equals(
                sha256Sig,
                ignoreCase = true
            )
        }

        /**
         * 获取md5签名信息
         * @param sig 签名数据
         */
        fun getMd5(sig: Signature): String {
            val appinfoStr = StringBuffer()
            try {
                val md5 = MessageDigest.getInstance("MD5")
                md5.update(sig.toByteArray())
                val digest = md5.digest()
                for (ch in digest) {
                    // Masking with 0xFF maps the signed byte into 0..255, so a byte of -1 becomes
                    // "ff" instead of "ffffffff".
                    appinfoStr.append(Integer.toHexString(0xFF and ch.toInt()))
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed, so the caller gets whatever was appended before
                // the failure.
                ErrorLogger.log("DialogActivity signingInfo: ${e.message}")
            }
            return appinfoStr.toString()
        }

        /**
         * 获取sha1签名信息
         * @param sig 签名数据
         */
        fun getSha1(sig: Signature): String {
            val appinfoStr = StringBuffer()
            try {
                val md5 = MessageDigest.getInstance("SHA1")
                md5.update(sig.toByteArray())
                val digest = md5.digest()
                for (ch in digest) {
                    // %02X always writes two uppercase digits per byte, so 10 becomes "0A" and -1
                    // becomes "FF"; a SHA-1 digest gives 40 characters.
                    val s = String.format("%02X", ch)
                    appinfoStr.append(s)
                }
            } catch (e: Exception) {
                ErrorLogger.log("DialogActivity signingInfo: ${e.message}")
            }
            return appinfoStr.toString()
        }

        /**
         * 获取sha256签名信息
         * @param sig 签名数据
         */
        fun getSha256(sig: Signature): String {
            val appinfoStr = StringBuffer()
            try {
                val md5 = MessageDigest.getInstance("SHA-256")
                md5.update(sig.toByteArray())
                val digest = md5.digest()
                for (ch in digest) {
                    // Same formatting as getSha1, which gives 64 characters for a SHA-256 digest.
                    val s = String.format("%02X", ch)
                    appinfoStr.append(s)
                }
            } catch (e: Exception) {
                ErrorLogger.log("DialogActivity signingInfo: ${e.message}")
            }
            return appinfoStr.toString()
        }


        fun createIntent(context: Context) = Intent(context, DialogActivity::class.java)

        fun getSignatures(context: Context): Array<Signature> {
            return try {
                // The package info is requested through DataUtils with GET_SIGNING_CERTIFICATES.
                // On Android P and later the signers come from signingInfo; on older versions they
                // come from the signatures array.
                val info: PackageInfo = DataUtils.overclockGetPackageInfo(context.packageManager, context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.signingInfo.apkContentsSigners
                } else {
                    info.signatures
                }
            } catch (e: Exception) {
                // Any exception is logged and turned into an empty array, which callers treat as
                // "no signer".
                ErrorLogger.log("DialogActivity signingInfo: ${e.message}")
                arrayOf()
            }
        }


        fun reportVerifyWarning(context: Context) {
            if (isDismissed()) {
                return
            }
            // 防止多次上报
            setDismissed(true)
            val packageManageProxy: Boolean = SettingsChecker.hasPackageManagerProxy(context)
            val packageManageProxyName: String = SettingsChecker.getPackageManagerProxyName(context)
            val illegalSignature = isSignatureIllegal(context)
            // The signatures are looked up again here, separately from the lookup inside
            // isSignatureIllegal.
            val sigs = getSignatures(context)
            val properties = JSONObject()
            properties.put("package_manage_proxy", packageManageProxy)
            properties.put("illegal_signature", illegalSignature)
            properties.put("package_manage_proxy_name", packageManageProxyName)
            // With no signer, the three digest fields are sent as empty strings, so the event
            // always carries the same six keys.
            if (sigs.isEmpty()) {
                properties.put("illegal_signature_md5", "")
                properties.put("illegal_signature_sha1", "")
                properties.put("illegal_signature_sha256", "")
            } else {
                val sig = sigs[0]
                val md5 = getMd5(sig)
                val sha1 = getSha1(sig)
                val sha256 = getSha256(sig)
                properties.put("illegal_signature_md5", md5)
                properties.put("illegal_signature_sha1", sha1)
                properties.put("illegal_signature_sha256", sha256)
            }
            SensorsTracker.instance.trackEvent(
                "verify_warning",
                properties
            )
        }
    }
}
