/*
 * Holds either a result or a ResponseException, so callers can chain handlers or read the outcome
 * as a Flow.
 */
package com.selvobex.cn.api

import component.selvobex.http.exception.ResponseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Response<T>(val result: T?, val exception: ResponseException?) {

    fun onSuccess(block: (T) -> Unit): Response<T> {
        result?.let(block)
        return this
    }

    fun onFailure(block: (ResponseException) -> Unit): Response<T> {
        exception?.let(block)
        return this
    }

    fun isSuccess(): Boolean = result != null

    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = result != null

    /**
     * Emits the result if present, then throws the exception if present; with both null the flow
     * completes empty.
     */
    fun asFlow(): Flow<T> {
        return flow {
            result?.let { emit(it) }
            exception?.let { throw it }
        }
    }
}
