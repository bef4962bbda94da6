package component.selvobex.http.exception

import java.io.IOException

/**
 * 请求异常
 */
open class ResponseException(
        val response: String = "",
        val code: Int = 0,
        message: String = "",
        cause: Throwable? = null,
        val extra: Any? = null
) : IOException(message, cause)
