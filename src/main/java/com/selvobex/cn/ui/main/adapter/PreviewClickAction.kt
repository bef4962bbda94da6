/*
 * Click action for the preview entry that chooses between playing a preview and opening payment or
 * selection. A positive preview session id takes precedence over the first course. If preview is
 * disabled, or neither option can be played, it falls back to the holder's payment-or-select flow.
 */
package com.selvobex.cn.ui.main.adapter

import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.model.ObsessionDetail
import tracking.OnBoardingClickEvent
import tracking.SharedState

internal class PreviewClickAction(
    private val detail: ObsessionDetail,
    private val holder: ProgramSchemeViewHolder
): () -> Unit {

    override fun invoke() {
        if(!detail.obProgramConfig.isPreviewEnabled()) {
            holder.callOpenPaymentOrSelect()
            return
        }
        // This is the first day with at least one session; its first session is the fallback
        // preview.
        val day = detail.dayList.firstOrNull { it.sessionList.isNotEmpty() }
        // A positive preview session id is played as a preview (fromPreview true), with login
        // source 50028.
        if(detail.obProgramConfig.previewSessionId > 0) {
            OnBoardingClickEvent.create(500087).send()
            LoginSourceRecorder.recordSource(50028)
            SharedState.setSharedValue(501)
            holder.homeInterface.gotoPlayCourseById(detail.obProgramConfig.previewSessionId,true)
            return
        }

        day?.let { safeDay ->
            val course = safeDay.sessionList.first()
            // The first course plays only if the user has rights to it and it is not sensory. It
            // gets payment type 4 and login source 50009.
            if (course.hasRight() && !course.isSensory()) {
                OnBoardingClickEvent.create(500087).send()
                LoginSourceRecorder.recordSource(50009)
                SharedState.setSharedValue(501)
                course.paymentType = 4
                holder.homeInterface.gotoPlayCourse(course)
                return
            }
        }

        holder.callOpenPaymentOrSelect()
    }
}
