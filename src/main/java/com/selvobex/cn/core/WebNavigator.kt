/*
 * Wraps a URL, title and display flags in a WebModel, builds the WebBrowserActivity intent from
 * it, then starts that intent. createWebIntent and startIntent are public, so callers can build an
 * intent and launch it separately.
 */
package com.selvobex.cn.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.selvobex.cn.ui.web.WebBrowserActivity
import com.selvobex.cn.ui.web.WebModel

/**
 * 页面分发导航器：统一处理 H5 跳转。
 */
object WebNavigator {
    fun openWebPage(
        context: Context,
        url: String,
        title: String = "",
        requestCode: Int = -1,
        needStandUp: Boolean = true,
        needBar: Boolean = false,
    ) {
        val intent = createWebIntent(
            context = context,
            url = url,
            title = title,
            requestCode = requestCode,
            needStandUp = needStandUp,
            needBar = needBar,
        )
        startIntent(
            context = context,
            intent = intent,
            requestCode = requestCode,
        )
    }

    fun createWebIntent(
        context: Context,
        url: String,
        title: String = "",
        requestCode: Int = -1,
        needStandUp: Boolean = true,
        needBar: Boolean = false,
    ): Intent {
        // 统一 WebBrowserActivity 入口
        val model = WebModel(url, title, needStandUp, needBar)
        return WebBrowserActivity.createIntent(context, model)
    }

    fun startIntent(
        context: Context,
        intent: Intent,
        requestCode: Int,
    ) {
        // 当前只在 Activity 上下文下才允许走 startActivityForResult。
        if (context is Activity && requestCode > 0) {
            Log.d("Dispatch", "startActivityForResult()--requestCode:$requestCode")
            context.startActivityForResult(intent, requestCode)
        } else {
            Log.d("Dispatch", "startActivity()")
            context.startActivity(intent)
        }
    }
}
