/*
 * Runs a suspend block on the calling thread without dispatching, then turns its direct result
 * into a completion. startUndispatched reports the outcome to a continuation. The two
 * ScopeCoroutine variants instead complete the scope once and return COROUTINE_SUSPENDED or the
 * final value, throwing an exceptional result. The timeout variant lets a timeout raised for this
 * same coroutine end with the block's own outcome.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The completion's thread context is installed only for the synchronous part. The finally
        // block restores it whether the block returns, suspends or throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block resumes its completion itself later, so nothing is sent
    // now.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun <T, R> ScopeCoroutine<T>.runUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // If children are still running, the result arrives later and the caller sees
    // COROUTINE_SUSPENDED.
    val state = makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> throw state.cause
        else -> state.unboxState()
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Same as runUndispatched, but ignores a TimeoutCancellationException caused by this coroutine
internal fun <T, R> ScopeCoroutine<T>.runUndispatchedWithTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }.let {
        if (it === COROUTINE_SUSPENDED) return@let COROUTINE_SUSPENDED
        makeCompletingOnce(it)
            .let { state ->
                if (state === COMPLETING_WAITING_CHILDREN) return@let COROUTINE_SUSPENDED
                else if (state is CompletedExceptionally) {
                    val cause = state.cause
                    // Only a timeout whose coroutine is this scope is swallowed. The block's own
                    // exception is rethrown, or its raw result is returned in place of the
                    // timeout.
                    if (cause is TimeoutCancellationException && cause.coroutine === this) {
                        if (it is CompletedExceptionally) throw it.cause
                        return@let it
                    } else throw cause
                }
                return@let state.unboxState()
            }
    }
    return result
}
