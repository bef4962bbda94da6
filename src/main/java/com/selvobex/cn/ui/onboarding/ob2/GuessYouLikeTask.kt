/*
 * Fetches the guess-you-like pool and, on success, replaces the contents of
 * Config.mGuessYouLikePool; on failure the old pool stays as it was.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Config

suspend fun guessYouLikeTask() {
    Api.appService.getGuessYouLikePool().onSuccess {
        Config.mGuessYouLikePool.clear()
        Config.mGuessYouLikePool.addAll(it)
    }
}
