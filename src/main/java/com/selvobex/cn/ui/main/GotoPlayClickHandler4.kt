/*
 * Function object passing each string to an optional callback; a null callback drops it.
 */
package com.selvobex.cn.ui.main

internal class GotoPlayClickHandler4(val callback: ((String) -> Unit)?) : (String) -> Unit {
  override operator fun invoke(it: String) {
    callback?.invoke(it)
  }
}
