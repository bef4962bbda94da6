/*
 * Runnable that, when run, logs the hash of the holder's current completion callback and then
 * invokes that callback if one is set.
 */
package com.selvobex.cn.ui.main.adapter

import android.util.Log

internal class ButtonStreamerRunnable(
    private val holder: ProgramSchemeViewHolder
): Runnable {

    override fun run() {
        // The callback is read again at run time, and a missing one logs hash 0, because Kotlin's
        // nullable hashCode returns 0 for null.
        Log.d(ProgramSchemeAdapter.TAG, "ButtonStreamerCall 2: ${holder.homeInterface.getCompletionCallback().hashCode()}")
        holder.homeInterface.getCompletionCallback()?.invoke()
    }
}
