package component.selvobex.http.exception

/**
 * Server异常
 */
class ResponseServerException(
        response: String,
        code: Int,
        message: String
) : ResponseException(response, code, message)
