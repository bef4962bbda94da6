/*
 * Checks the running environment three ways: the debuggable flag, whether any package from a fixed
 * list is installed, and whether the package manager's internal mPM field holds a
 * java.lang.reflect.Proxy. check combines only the last two, so isDebugMode and
 * getPackageManagerProxyName must be called separately. Every lookup catches its exceptions, so a
 * failure counts as "not found".
 */
package com.selvobex.cn.ui.setting

import android.content.Context
import android.content.pm.ApplicationInfo
import java.lang.reflect.Proxy

/**
 * Environment checks behind the anti-tamper warning (DialogActivity): a debuggable build, a
 * hooked package manager, hooking or cracking tools on the device.
 */
object SettingsChecker {

    private val forbiddenPackages = listOf(
        "de.robv.android.xposed.installer",
        "org.lsposed.manager",
        "org.meowcat.edxposed.manager",
        "com.topjohnwu.magisk",
        "com.chelpus.lackypatch",
        "com.dimonvideo.luckypatcher",
        "bin.mt.plus"
    )

    /** True when this install is debuggable, which a release build never is. */
    fun isDebugMode(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** True when a hooking or cracking tool is installed. */
    fun hasForbiddenApp(context: Context): Boolean {
        val packageManager = context.packageManager
        return forbiddenPackages.any {
            try {
                // getPackageInfo throws when the package is not installed; any exception counts as
                // not installed.
                packageManager.getPackageInfo(it, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /** True when the app's package manager binder has been swapped for a dynamic proxy. */
    fun hasPackageManagerProxy(context: Context): Boolean =
        packageManagerBinder(context)?.let { Proxy.isProxyClass(it.javaClass) } ?: false

    /**
     * Class name of the package manager binder, or an empty string when it cannot be read by
     * reflection.
     */
    fun getPackageManagerProxyName(context: Context): String =
        packageManagerBinder(context)?.javaClass?.name.orEmpty()

    /** Any abnormal setting: a forbidden app or a hooked package manager. */
    fun check(context: Context): Boolean =
        hasForbiddenApp(context) || hasPackageManagerProxy(context)

    private fun packageManagerBinder(context: Context): Any? = try {
        val packageManager = context.packageManager
        // Reads a private field by reflection; any failure returns null, which the callers treat
        // as no proxy.
        val field = packageManager.javaClass.getDeclaredField("mPM")
        field.isAccessible = true
        field.get(packageManager)
    } catch (e: Exception) {
        null
    }
}
