/*
 * Each invoke builds a fresh NoticePermissionTask, sets its type to 6 and passes it to
 * HomeDialogManager; the object itself keeps no state.
 */
package com.selvobex.cn.ui

import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.main.helper.NoticePermissionTask

/**
 * 向首页弹窗管理器添加通知栏权限申请任务
 */
internal object AddWindowsNoticeAction : () -> Unit {
    override fun invoke() {
        setNoticePermissionTask()
    }

    private fun setNoticePermissionTask() {
        HomeDialogManager.setNoticePermissionTask(
            NoticePermissionTask().apply { type = 6 }
        )
    }
}
