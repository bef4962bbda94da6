/*
 * Suspends while the main activity shows its guide, and finishes the task through dismissDialog
 * once the guide's completion callback runs.
 */
package com.selvobex.cn.ui.main.helper

import android.util.Log
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.ui.MainActivity
import kotlinx.coroutines.suspendCancellableCoroutine

class HomeGuideTask : BasicDialogTask<Any>() {
    override suspend fun show(fragmentManager: FragmentManager, mainActivity: MainActivity) {
        return suspendCancellableCoroutine { continuation ->
            Log.d(tag, "actualShowDialog: ")
            mainActivity.displayGuide {
                dismissDialog(continuation)
            }
        }
    }
}
