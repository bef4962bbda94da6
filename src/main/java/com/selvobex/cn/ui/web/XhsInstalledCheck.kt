/*
 * Returns whatever XhsInstallChecker reports about installation.
 */
package com.selvobex.cn.ui.web

import share.XhsInstallChecker

private fun isXhsInstalled(): Boolean {
    return XhsInstallChecker.isInstalled()
}
