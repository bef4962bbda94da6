/*
 * Singleton factory function that builds a new BottomImageAdapter on each invocation.
 */
package com.selvobex.cn.ui.pay

object BottomAdapterFactory : () -> BottomImageAdapter {
    override fun invoke(): BottomImageAdapter = BottomImageAdapter()
}
