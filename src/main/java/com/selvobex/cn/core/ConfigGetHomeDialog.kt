/*
 * Delegates straight to Config.reallyGetHomeDialog and adds no logic of its own.
 */
package com.selvobex.cn.core

/**
 * 获取首页插屏弹窗数据
 */
suspend fun getHomeDialog() {
    Config.reallyGetHomeDialog()
}
