package com.selvobex.cn.ui.play

import I5.c
import J5.d_2
import J5.f
import android.util.Log
import com.selvobex.cn.databinding.FragmentPlayCourseBinding

/**
 * Only f() does anything; the other three callbacks are ignored.
 */
class DanmakuPreparedListener(private val binding: FragmentPlayCourseBinding) : c.d_2 {

    override fun f() {
        Log.d(CoursePlayFragment.tag, "弹幕准备完成，开始生成并添加弹幕")
        binding.danmakuView.D()
    }

    override fun a(danmaku: d_2?) {
    }

    override fun d(timer: f?) {
    }

    override fun c() {
    }

}
