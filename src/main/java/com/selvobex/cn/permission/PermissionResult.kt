/*
 * Holds one permission's name, whether it was granted, and whether the platform suggests showing a
 * rationale.
 */
package com.selvobex.cn.permission

data class PermissionResult(
    val name: String,
    val isGranted: Boolean,
    val shouldShowRationale: Boolean,
) {
    override fun toString(): String {
        return "Permission(name=$name, granted=$isGranted, shouldShowRequestPermissionRationale=$shouldShowRationale)"
    }
}
