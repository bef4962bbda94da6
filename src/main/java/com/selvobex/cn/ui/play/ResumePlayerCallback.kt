/*
 * Handles a player position update: when synced, it refreshes the progress UI; otherwise it hides
 * the progress mask and publishes the position to timeLiveData.
 */
package com.selvobex.cn.ui.play

import android.view.View

internal class ResumePlayerCallback(private val fragment: CoursePlayFragment) :
    Function2<Long, Boolean, Unit> {
    override fun invoke(currentPosition: Long, isSynced: Boolean) {
        if (isSynced) {
            fragment.updateProgressUi(currentPosition)
        } else {
            fragment.binding.clMaskProgress.visibility = View.GONE
            fragment. viewModel.timeLiveData.value = currentPosition
        }
    }
}
