package component.selvobex.http.exception

/**
 * Http异常
 */
class ResponseHttpException(
        response: String,
        code: Int,
        message: String
) : ResponseException(response, code, message)
