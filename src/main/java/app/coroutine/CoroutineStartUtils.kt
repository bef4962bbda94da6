/*
 * Starts a coroutine through its context's interceptor with cancellable resumption. If starting
 * throws, the exception is sent to a completion continuation as a failed result and then rethrown.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Rethrows after resuming, which is why the return type is Nothing. A caller never continues past
 * a failed start.
 */
fun Continuation<*>.resumeWithException(e: Throwable): Nothing {
    resumeWith(Result.failure(e))
    throw e
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Continuation<Unit>.startCoroutineOrFail(fatalCompletion: Continuation<*>) {
    try {
        val c = this.intercepted()
        c.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWithException(e)
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = try {
    createCoroutineUnintercepted(receiver, completion)
        .intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    completion.resumeWithException(e)
}
