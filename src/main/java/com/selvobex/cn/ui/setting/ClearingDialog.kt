/*
 * Wraps a caller-supplied view in a plain Dialog of the given theme, setting it as content at
 * construction so the dialog is ready to show.
 */
package com.selvobex.cn.ui.setting

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * 清理缓存中的提示框: shows the given layout (dialog_clearing_load) in a dialog of the given theme.
 */
class ClearingDialog(context: Context, themeResId: Int, layout: View) : Dialog(context, themeResId) {
    init {
        setContentView(layout)
    }
}
