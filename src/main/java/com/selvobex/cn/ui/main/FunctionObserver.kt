package com.selvobex.cn.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that delegates to a lambda; equality goes by the wrapped function, so two wrappers
 * around the same lambda count as one observer.
 */
// Adapts a function to an Observer; equality follows the wrapped function.
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal to any Observer adapter wrapping the same function, and hashCode follows the function,
     * so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        // Only another FunctionAdapter observer can be equal; other Observer types never match.
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes by the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Every emitted value goes straight to the wrapped function, including null.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
