/*
 * Shows a save-failed toast that includes the exception message, then dismisses the loading
 * indicator.
 */
package com.selvobex.cn.ui.web

import toast.ToastUtil

private suspend fun notifySaveFailure(
    activity: WebBrowserActivity,
    e: Exception,
) {
    ToastUtil.show(activity, "图片保存失败: ${e.message}")
    activity.dismissLoading()
}
