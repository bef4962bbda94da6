/*
 * Logs errors through ErrorLogger, prints stack traces and ends the app process, either at once or
 * after reporting and a short coroutine delay.
 */
package component.selvobex.bugly

import android.os.Process
import logging.ErrorLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UncaughtExceptionUtil {

    fun killProcess() {
        Process.killProcess(Process.myPid())
        System.exit(1)
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun reportException(throwable: Throwable?) {
        ErrorLogger.log(throwable)
    }

    fun postExceptionKillAppDelayed(throwable: Throwable?) {
        reportException(throwable)
        GlobalScope.launch {
            // Waits 3 milliseconds after logging before killing the process.
            delay(3L)
            killProcess()
            cancel()
        }
    }

    fun printException(throwable: Throwable?) {
        throwable?.printStackTrace()
    }

}
