package com.selvobex.cn.ui.pay

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to the wrapped function; equality and hash go by that
 * function, so two wrappers of the same function count as one observer.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
