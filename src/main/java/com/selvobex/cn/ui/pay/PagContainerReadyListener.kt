/*
 * A private singleton function object that hands each FrameLayout it receives to a handler that
 * ignores it.
 */
package com.selvobex.cn.ui.pay

/**
 * PAG 容器就绪监听器
 */
private object PagContainerReadyListener : (android.widget.FrameLayout) -> Unit {
    override fun invoke(container: android.widget.FrameLayout) {
        onPagContainerReady(container)
    }

    /**
     * PAG 容器就绪回调，不做任何处理
     */
    private fun onPagContainerReady(container: android.widget.FrameLayout) {
    }
}
