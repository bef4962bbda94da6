/*
 * Maps Build.BRAND to a small integer code through case-insensitive substring checks. In
 * getBrandType the first matching check wins, so a brand string containing several names gets the
 * earliest code.
 */
package com.selvobex.cn.util

import android.os.Build

object BrandChecker {

    /**
     * Returns 1 for Huawei, 2 for Xiaomi or Redmi, 3 for Oppo, 4 for Vivo, 5 for Honor, and 0 when
     * nothing matches.
     */
    fun getBrandType(): Int {
        return if (isHuawei()) {
            1
        } else if (isXiaomi()) {
            2
        } else if (isOppo()) {
            3
        } else if (isVivo()) {
            4
        } else if (isHonor()) {
            5
        } else {
            0
        }
    }

    fun isHonor(): Boolean {
        return Build.BRAND.lowercase().contains("HONOR".lowercase())
    }

    fun isHuawei(): Boolean {
        return Build.BRAND.lowercase().contains("huawei".lowercase())
    }

    fun isOppo(): Boolean {
        return Build.BRAND.lowercase().contains("oppo".lowercase())
    }

    fun isVivo(): Boolean {
        return Build.BRAND.lowercase().contains("vivo".lowercase())
    }

    fun isXiaomi(): Boolean {
        return Build.BRAND.lowercase().contains("xiaomi".lowercase())
                || Build.BRAND.lowercase().contains("redmi".lowercase())
    }

}
