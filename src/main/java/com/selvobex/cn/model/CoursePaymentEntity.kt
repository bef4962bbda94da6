/*
 * Parcelable, Moshi-serializable course data whose shouldShow decides visibility from per-user
 * timestamps in CacheStore and the current user's VIP state.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.CommonUtil
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import cache.CacheStore

@JsonClass(generateAdapter = true)
@Parcelize
data class CoursePaymentEntity(
    val dayOrder: Int = 1,
    val sessionList: List<Course> = emptyList(),
    val noPractice3Day: Boolean = false,
    val isPractice: Boolean = false,
) : Parcelable {

    /* 是否显示 */
    fun shouldShow(): Boolean {
        // A missing cache entry reads as 0, which means no show has been recorded for this uid.
        val firstShowTime: Long =
            (CacheStore.get("half_course_first_show_time" + UserSession.getCurrentUser().uid, Long::class.java) as Long?)
                ?: 0
        val lastShowTime: Long =
            (CacheStore.get("half_course_last_show_time" + UserSession.getCurrentUser().uid, Long::class.java) as Long?) ?: 0
        // Blocks a second show on the same day as the last recorded show.
        if (lastShowTime != 0L && CommonUtil.isToday(lastShowTime)) return false
        // Practice entries skip the VIP and seven-day checks and show only when noPractice3Day is
        // true.
        if (isPractice) return if (noPractice3Day) {
            true
        } else {
            false
        }
        // 604800 seconds = 7 days
        return UserSession.getCurrentUser().isVip() && (firstShowTime == 0L || CommonUtil.getDayStartTimestamp() - firstShowTime < 604800L)
    }

}
