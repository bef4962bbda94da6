/*
 * Bridges the danmaku engine's draw callbacks to the fragment layout: once preparation is
 * reported, it logs and starts the svDanmaku view, so danmaku begin rendering only after the
 * engine is prepared.
 */
package com.selvobex.cn.ui.play

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import android.util.Log
import com.selvobex.cn.databinding.FragmentPlayCourseBinding

/**
 * Only prepared() does anything; the other three callbacks are ignored.
 */
class DanmakuPreparedListener(private val binding: FragmentPlayCourseBinding) : DrawHandler.Callback {

    override fun prepared() {
        Log.d(CoursePlayFragment.logTag, "弹幕准备完成，开始生成并添加弹幕")
        binding.svDanmaku.start()
    }

    override fun danmakuShown(danmaku: BaseDanmaku?) {
    }

    override fun updateTimer(timer: DanmakuTimer?) {
    }

    override fun drawingFinished() {
    }

}
