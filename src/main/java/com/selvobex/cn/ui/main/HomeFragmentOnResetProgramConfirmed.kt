/*
 * Suspends while onboarding runs for a result, then reloads the home index if onboarding reports
 * that the program was reset.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.main.adapter.ProgramResetDialog
import com.selvobex.cn.ui.onboarding.OnBoardingActivity

internal suspend fun onResetProgramConfirmed(
    fragment: HomeFragment,
    dialog: ProgramResetDialog,
    trackSource: Int,
    course: Course?
) {
    // The dialog only supplies the context. The course's sessionId, or an empty string when there
    // is none, is sent as the source id.
    val result = fragment.activityLauncher.launchAwait(
        input = OnBoardingActivity.createIntent(
            context = dialog.requireContext(), sourceType = trackSource,
            sourceId = course?.sessionId?.toString() ?: ""
        )
    )
    // A result with no data is ignored. Only an explicit true reset_ob_program extra resets the
    // program.
    if (result?.data == null) return
    if (result.data!!.getBooleanExtra("reset_ob_program", false)) {
        fragment.tabViewModel.requestHomeIndex()
    }
}
