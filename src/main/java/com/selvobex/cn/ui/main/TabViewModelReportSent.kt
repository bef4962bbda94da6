/*
 * Once a report is sent, deletes its key from cache store 3. The Course argument is ignored.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.Course
import cache.CacheStore

internal class TabViewModelReportSent(
    private val it: String
) : Function1<Course, Unit> {

    override fun invoke(it: Course) {
        CacheStore.remove(this.it, 3)
    }
}
