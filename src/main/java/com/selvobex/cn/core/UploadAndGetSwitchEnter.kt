/*
 * Calls uploadAndGetSwitch right away, then with false after 2 seconds and again 30 seconds later.
 */
package com.selvobex.cn.core

import kotlinx.coroutines.delay

suspend fun uploadAndGetSwitchEnter() {
    Config.uploadAndGetSwitch()
    delay(2000L)
    Config.uploadAndGetSwitch(false)
    delay(30000L)
    Config.uploadAndGetSwitch(false)
}
