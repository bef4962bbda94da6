/*
 * Registers itself under the CoroutineExceptionHandler key, so a coroutine launched with it in its
 * context hands uncaught exceptions here.
 */
package coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Passed to launch: an uncaught exception of the coroutine is reported and goes no further.
 */
class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only reports, through ErrorLogger to logcat and Bugly; nothing is rethrown.
        ErrorLogger.log(exception)
    }
}
