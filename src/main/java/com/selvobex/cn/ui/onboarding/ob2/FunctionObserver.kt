/*
 * Wraps a plain function as a lifecycle Observer, passing each changed value straight to it.
 */
package com.selvobex.cn.ui.onboarding.ob2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        return function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
