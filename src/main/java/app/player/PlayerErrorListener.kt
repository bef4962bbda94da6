/*
 * Error sink that reports whether it is active and can hide itself.
 */
package app.player

interface PlayerErrorListener {

    fun isActive(): Boolean

    fun onError(error: String, e: Throwable)

    fun hide()


}
