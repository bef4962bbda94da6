/*
 * Fetches a session's details by id and opens the course player if the user has rights to it.
 * Preview requests use the ext session endpoint and the others use the regular one; both send the
 * id as a string with scene "1". After the player launches, MainActivity's pending fields record a
 * refresh and the user's current VIP states.
 */
package com.selvobex.cn.ui.main.adapter

import android.content.Context
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.play.CoursePlayActivity

/**
 * This is a suspend function, so it has to be called from a coroutine.
 */
internal suspend fun gotoPlayCourseById(
    sessionId: Int,
    fromPreview: Boolean,
    holder: ProgramSchemeViewHolder,
    context: Context
) {
    val response = if (fromPreview) {
        Api.getAppService().getExtSessionDetail(
            linkedMapOf(
                "session_id" to sessionId.toString(),
                "scene" to "1"
            )
        )
    } else {
        Api.getAppService().getSessionDetail(
            linkedMapOf(
                "session_id" to sessionId.toString(),
                "scene" to "1"
            )
        )
    }
    // The reload runs before the success check, so it happens even when the response fails.
    holder.homeInterface.reloadCurrentTab()
    if (response.isSuccess()) {
        // A successful response with a null result throws here.
        val course = response.result!!
        if (course.hasRight()) {
            // Normal courses get payment type 12; every other course gets 13.
            course.paymentType =
                if (course.isNormalCourse()) 12 else 13
            // Choice courses also get report type 4, on top of their payment type.
            if (course.isChoiceCourse()) {
                course.reportType = 4
            }
            val intent = CoursePlayActivity.createIntent(context, course, fromType = 1)
            context.startActivity(intent)
            MainActivity.pendingRefresh = true
            MainActivity.pendingTaskShown = UserSession.hasVipTwo()
            MainActivity.pendingPayShown = UserSession.hasVipFive()
        }
    }
}
