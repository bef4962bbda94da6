/*
 * Resends practice reports that were stored offline in cache store 3. Each cached ReportTimeEntity
 * that belongs to the current uid is posted to reportPractice. TabViewModelReportSent removes its
 * key only when the call succeeds. Reports are sent one at a time inside a single try, so one
 * exception stops the remaining sends and is only logged.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.ReportTimeEntity
import logging.Logger
import logging.ErrorLogger
import cache.CacheStore
import java.util.LinkedHashMap

internal suspend fun TabViewModel.tabViewModelReportTime(){
    try {
        // A null key set sends nothing. A key whose entity reads back as null is skipped.
        CacheStore.keys(3)?.forEach {
            val reportTimeEntity = CacheStore.get(it, ReportTimeEntity::class.java, 3)
            if (reportTimeEntity != null) {
                // Skips a report from another uid and moves on to the remaining ones.
                if (reportTimeEntity.uid != UserSession.currentUser.uid) return@forEach
                val reportApi = Api.appService.reportPractice(LinkedHashMap<String, String>().apply {
                    put("session_id", reportTimeEntity.sessionId)
                    put("calories", reportTimeEntity.calories)
                    put("play_time", reportTimeEntity.playTime)
                    put("is_exit", reportTimeEntity.isExit)
                    put("practice_start_time", reportTimeEntity.practiceStartTime)
                    put("ob_program_id", reportTimeEntity.obProgramId)
                    // ob_program_id is always sent, while program_id is added only for reports
                    // that are not ob-program reports.
                    if (!reportTimeEntity.isObProgramReport()) {
                        put("program_id", reportTimeEntity.programId)
                    }
                    put("report_type", reportTimeEntity.reportType)
                    put("is_internal", reportTimeEntity.isInternal)
                    put("order_day", reportTimeEntity.orderDay)
                    // Marks each request as an offline resend.
                    put("is_offline", "true")
                    put("practice_progress", reportTimeEntity.playerCurrent)
                    put("session_progress_percent", reportTimeEntity.sessionProgressPercent)
                    put("somatosensory_score", reportTimeEntity.somatosensoryScore)
                })
                // Logs the response result whatever the outcome. A failed report keeps its key and
                // is retried on a later call.
                Logger.log(reportApi.onSuccess(TabViewModelReportSent(it)).result)
            }
        }
    }catch (e:Exception){
        ErrorLogger.log(e)
    }
}
