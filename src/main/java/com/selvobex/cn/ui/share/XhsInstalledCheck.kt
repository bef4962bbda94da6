/*
 * Holds a lambda that asks XhsInstallChecker whether Xiaohongshu is installed.
 */
package com.selvobex.cn.ui.share

import share.XhsInstallChecker

private val xhsInstalledCheck = {
    XhsInstallChecker.isInstalled()
}
