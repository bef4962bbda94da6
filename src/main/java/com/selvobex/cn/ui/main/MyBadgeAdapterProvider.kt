/*
 * Singleton factory that builds a fresh MyBadgeAdapter on every call.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.ui.main.adapter.MyBadgeAdapter

object MyBadgeAdapterProvider : () -> MyBadgeAdapter {
    override fun invoke(): MyBadgeAdapter {
        return MyBadgeAdapter()
    }
}
