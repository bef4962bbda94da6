/*
 * Refreshes the in-memory guess-you-like pool and downloads the Pag resources for the plan guide
 * page, inside the caller's coroutine scope.
 */
package com.selvobex.cn.core

import com.selvobex.cn.api.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 获取資源與相關信息。
 */
suspend fun     CoroutineScope.getPoolResource() {
        //预判池数据
        launch {
            // Launched as a child coroutine so this pool fetch runs alongside the Pag downloads
            // below.
            Api.appService.getGuessYouLikePool()
                .onSuccess {
                    // Cleared, then refilled, so the pool holds exactly the latest server list.
                    Config.mGuessYouLikePool.clear()
                    Config.mGuessYouLikePool.addAll(it)
                }
        }

        //方案引导页Pag预判池
        val resource = Api.appService.getPagResourcePool()
        // The function returns after the downloads, while the pool fetch, launched in the receiver
        // scope, may still be running; a failed or empty answer downloads nothing.
        if (resource.isSuccess && resource.result!!.isNotEmpty()) {
            // Each Pag resource is downloaded in turn within this coroutine.
            resource.result.forEach {
                Config.cachePagFile(it)
            }
        }
    }
