/*
 * Loads the course to show for a session or plan id and publishes it on courseLiveData as a triple
 * of current course, access flag and next course. loadCourse runs in viewModelScope, so the
 * request is cancelled with the ViewModel and the LiveData value is set on the main thread.
 */
package com.selvobex.cn.ui.pay.viewholder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicViewModel
import kotlinx.coroutines.launch

class FullScreenPaymentViewModel : BasicViewModel() {
    /**
     * Only the plan path can fill the third element. On the session path the flag is false
     * whenever the course is null.
     */
    val courseLiveData = MutableLiveData<Triple<Course?, Boolean, Course?>>()

    fun loadCourse(sessionType: Int, id: Int) {
        viewModelScope.launch {
            // Types 1 and 2 are single sessions; anything else is a plan with progress
            if (sessionType == 1 || sessionType == 2) {
                val response = Api.appService.getSessionDetail(hashMapOf(
                    "session_id" to id.toString()
                ))
                val course = response.result
                courseLiveData.value = Triple(course, course != null && course.hasRight(), null)
            } else {
                val response = Api.appService.getChoicePlanDetail(hashMapOf(
                    "id" to id.toString()
                ))
                val detailsEntity = response.result
                if (detailsEntity != null) {
                    // The next course is the entry after progress. For example, progress 2 with 4
                    // entries gives list[3], while progress 2 with 3 entries gives null.
                    val nextCourse = if (detailsEntity.progress + 1 < detailsEntity.list.size) detailsEntity.list[detailsEntity.progress + 1] else null
                    // These assignments change the entry inside detailsEntity.list itself.
                    nextCourse?.reportType = 3
                    nextCourse?.programId = id
                    nextCourse?.planType = 2
                    nextCourse?.planName = detailsEntity.name
                    // If progress is at or past the list size, the course is null, but the flag
                    // still comes from haveRight().
                    val course = if (detailsEntity.progress < detailsEntity.list.size) detailsEntity.list[detailsEntity.progress] else null
                    courseLiveData.value = Triple(course, detailsEntity.haveRight(), nextCourse)
                } else {
                    // A missing result still emits a value, so observers get an update either way.
                    courseLiveData.value = Triple(null, false, null)
                }
            }
        }
    }
}
