package com.selvobex.cn.ui.pay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 描述：方法观察者
 * Observer that forwards each value to the wrapped function; equality and hash go by that
 * function, so two wrappers of the same function count as one observer.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash use the wrapped function, so two observers wrapping the same lambda count
     * as equal when removing. A new wrapper around the same function therefore matches an
     * observer already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
