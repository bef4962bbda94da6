/*
 * Dialog callback that ignores which button was pressed: it always clears the shared flag, resets
 * the view model and finishes.
 */
package com.selvobex.cn.ui.share

import android.view.View

internal class CloseDialogListener(
    private val activity: ShareActivity,
) : Function2<Boolean, View?, Unit> {

    override fun invoke(
        innerClick: Boolean,
        view: View?,
    ) {
        activity.hasShared = false
        activity.viewModel.reset()
        activity.finish()
    }
}
