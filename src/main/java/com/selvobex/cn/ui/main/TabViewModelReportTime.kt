package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.ReportTimeEntity
import logging.Logger
import logging.ErrorLogger
import cache.CacheStore
import java.util.LinkedHashMap

/**
 * Resends offline practice-time reports stored in cache area 3; a report is removed only after the
 * server confirms it.
 */
internal suspend fun TabViewModel.tabViewModelReportTime(){
    try {
        CacheStore.keys(3)?.forEach {
            val reportTimeEntity = CacheStore.get(it, ReportTimeEntity::class.java, 3)
            if (reportTimeEntity != null) {
                // Returns from the whole function, not just this entry, so the first report from
                // another uid stops all the remaining ones.
                if (reportTimeEntity.getUid() != UserSession.currentUser.uid) return
                val reportApi = Api.appService.reportPractice(LinkedHashMap<String, String>().apply {
                    put("session_id", reportTimeEntity.getSessionId())
                    put("calories", reportTimeEntity.getCalories())
                    put("play_time", reportTimeEntity.getPlayTime())
                    put("is_exit", reportTimeEntity.isExit())
                    put("practice_start_time", reportTimeEntity.getPracticeStartTime())
                    put("ob_program_id", reportTimeEntity.getObProgramId())
                    // Program reports leave out program_id and rely on ob_program_id alone.
                    if (!reportTimeEntity.isObProgramReport()) {
                        put("program_id", reportTimeEntity.getProgramId())
                    }
                    put("report_type", reportTimeEntity.getReportType())
                    put("is_internal", reportTimeEntity.isInternal())
                    put("order_day", reportTimeEntity.getOrderDay())
                    put("is_offline", "true")
                    put("practice_progress", reportTimeEntity.getPlayerCurrent())
                    put("session_progress_percent", reportTimeEntity.getSessionProgressPercent())
                    put("somatosensory_score", reportTimeEntity.getSomatosensoryScore())
                })
                Logger.log(reportApi.onSuccess(TabViewModelReportSent(it)).result)
            }
        }
    }catch (e:Exception){
        ErrorLogger.log(e)
    }
}
