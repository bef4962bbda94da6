package component.selvobex.http.exception

/**
 * 强制退出登录异常
 */
class ResponseForceLogoutException(
        response: String,
        code: Int,
        message: String
) : ResponseException(response, code, message)
