/*
 * Suspending wrapper that asks getFreeSession for dayInWeek; the result may be null.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.ChoiceCourse

internal suspend fun requestFreeSessionAsync(model: TabViewModel, dayInWeek: Int): ChoiceCourse? {
        return model.getFreeSession(dayInWeek)
    }
