/*
 * Signals a failed parse; a null response or message becomes an empty string and the code is 0.
 */
package component.selvobex.http.exception

/**
 * 解析异常
 */
class ResponseParseException constructor(
        response: String? = null,
        message: String? = null,
        cause: Throwable? = null
) : ResponseException(response ?: "", 0, message ?: "", cause) {
    fun getCauseMessage() = cause?.message
}
