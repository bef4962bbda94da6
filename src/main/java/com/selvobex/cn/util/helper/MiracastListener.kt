/*
 * Callbacks MiracastManager fires with a fresh display snapshot after a display is added or
 * removed.
 */
package com.selvobex.cn.util.helper

interface MiracastListener {

    fun onStarted(miracastDisplay: MiracastDisplay)

    fun onStopped(miracastDisplay: MiracastDisplay)
}
