/*
 * Shows a saved-to-album toast, then dismisses the loading indicator.
 */
package com.selvobex.cn.ui.web

import toast.ToastUtil

private suspend fun notifySaveSuccess(activity: WebBrowserActivity) {
    ToastUtil.show(activity, "已保存图片至相册")
    activity.dismissLoading()
}
