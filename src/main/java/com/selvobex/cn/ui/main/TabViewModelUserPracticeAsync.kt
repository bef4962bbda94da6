/*
 * Returns the practice statistics result when ensureLoggedIn returns true, otherwise null without
 * calling the server.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.UserPracticeEntity

internal suspend fun userPracticeAsync(): UserPracticeEntity? {
    return if (UserSession.ensureLoggedIn()) {
        Api.appService.getPracticeStat().result as UserPracticeEntity?
    } else null
}
