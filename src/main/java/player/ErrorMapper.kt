/*
 * A per-error-type mapping used for player errors.
 */
package player

/**
 * Maps a playback error to its type code and a short user-facing message.
 */
interface ErrorMapper<E> {

    /**
     * Either value of the pair may be null.
     */
    fun getErrorInfo(e: E): android.util.Pair<Int?, String?>
}
