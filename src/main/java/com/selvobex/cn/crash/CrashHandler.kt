package com.selvobex.cn.crash

import android.os.Process
import com.selvobex.cn.core.UserSession
import logging.ErrorLogger

class CrashHandler : Thread.UncaughtExceptionHandler {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun install() {
        // Kept so that uncaught errors for other accounts still reach the handler that was in
        // place before.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    // For the listed accounts the error is logged and the process killed instead of the default handling
    override fun uncaughtException(t: Thread, e: Throwable) {
        // The first and third checks compare the same uid.
        if (UserSession.currentUser.uid == "1000000001" ||
            UserSession.currentUser.uid == "1000000002" ||
            UserSession.currentUser.uid == "1000000001"
        ) {
            ErrorLogger.log(e)
            Process.killProcess(Process.myPid())
        } else {
            // If no handler was in place before, the error goes no further.
            previousHandler?.uncaughtException(t, e)
        }
    }
}
