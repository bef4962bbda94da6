package com.selvobex.cn.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; equality follows the wrapped function.
class FunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
	/**
	 * Every emitted value goes straight to the wrapped function, including null.
	 */
	public override fun onChanged(value: Any?) {
		function.invoke(value)
	}

	/**
	 * Two observers are equal when they wrap the same function, so removing with a fresh wrapper
	 * still matches.
	 */
	public override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return (functionDelegate == (other as FunctionAdapter).functionDelegate)
		}
		return false
	}

	/**
	 * Hashes by the wrapped function to stay consistent with equals.
	 */
	public override fun hashCode(): Int {
		return functionDelegate.hashCode()
	}

	public override val functionDelegate: Function<*>
		get() = function
}
