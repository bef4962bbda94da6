package component.selvobex.http.exception

/**
 * 网络异常
 */
class ResponseNetException constructor(
        message: String,
        cause: Throwable?
) : ResponseException("", 0, message, cause)
