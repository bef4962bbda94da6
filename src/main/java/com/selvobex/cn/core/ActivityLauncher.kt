/*
 * Wraps an AndroidX activity-result registration so a result can arrive through a callback or by
 * suspending until it comes back. Registration happens in the constructor, so instances must be
 * created while the caller may still register, before it is started.
 */
package com.selvobex.cn.core

import android.content.ActivityNotFoundException
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

open class ActivityLauncher<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {

    /**
     * Only one callback is held, so launching again before a result arrives replaces it and only
     * the latest caller is notified.
     */
    private var callback: ((O?) -> Unit)? = null

    private val launcher: ActivityResultLauncher<I> =
        caller.registerForActivityResult(contract) {
            callback?.invoke(it)
        }

    open suspend fun launchAwait(input: I): O? {
        return suspendCancellableCoroutine {
            launch(input) { result ->
                if (it.isActive) {
                    // A null result cancels the waiting coroutine
                    if (result != null) {
                        it.resume(result)
                    } else {
                        it.cancel()
                    }
                }
            }
        }
    }

    open fun launch(input: I, callback: ((O?) -> Unit)?) {
        this.callback = callback
        try {
            launcher.launch(input)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // With no activity to handle the input, the callback gets null at once, which makes
            // launchAwait cancel.
            callback?.invoke(null)
        }
    }
}
