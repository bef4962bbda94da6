/*
 * Passes TextWatcher callbacks to optional lambdas that callers set after construction. A callback
 * with no lambda set does nothing.
 */
package com.selvobex.cn.widget

import android.text.Editable
import android.text.TextWatcher

class CallbackTextWatcher : TextWatcher {
    private var beforeTextChangedListener:
            ((CharSequence, Int, Int, Int) -> Unit)? = null
    private var onTextChangedListener:
            ((CharSequence, Int, Int, Int) -> Unit)? = null
    private var afterTextChangedListener: ((Editable) -> Unit)? = null

    override fun afterTextChanged(s: Editable?) {
        // A null Editable skips the listener entirely, while the other two callbacks pass an empty
        // string in place of null.
        s?.let { afterTextChangedListener?.invoke(it) }

    }

    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {
        beforeTextChangedListener?.invoke(s ?: "", start, count, after)

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedListener?.invoke(s ?: "", start, before, count)

    }

    fun setOnTextChangedListener(listener: ((CharSequence, Int, Int, Int) -> Unit)?) {
        onTextChangedListener = listener
    }

    fun setAfterTextChangedListener(listener: ((Editable) -> Unit)?) {
        afterTextChangedListener = listener
    }
}
