/*
 * Wraps a caller-supplied view in a plain Dialog of the given theme, setting it as content at
 * construction so the dialog is ready to show.
 */
package com.selvobex.cn.ui.setting

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * 清理完成的提示框: shows the given layout (dialog_clear_end) in a dialog of the given theme.
 */
class ClearEndDialog(context: Context, themeResId: Int, layout: View) : Dialog(context, themeResId) {
    init {
        setContentView(layout)
    }
}
