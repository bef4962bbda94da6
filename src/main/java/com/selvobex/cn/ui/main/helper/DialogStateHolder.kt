/*
 * Process-wide volatile dialog states, each starting at -1.
 */
package com.selvobex.cn.ui.main.helper

object DialogStateHolder {
    //dialog状态
    @Volatile
    var badgeState = -1

    @Volatile
    var oldUserObState = -1

    @Volatile
    private var goalState = -1
}
