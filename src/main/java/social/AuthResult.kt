/*
 * Extends the status holder with login fields.
 */
package social

/**
 * A WeChat login (SendAuth) response; the token and user fields are filled afterwards by
 * fetchAccessToken and fetchUserInfo.
 */
class AuthResult(
    status: Int,
    val code: String,
    val errCode: Int,
    val errStr: String,
    val transaction: String
) : PayResult(status) {
    /**
     * Empty until the follow-up requests fill these fields.
     */
    var accessToken = ""
    var openId = ""
    var unionId = ""
    var nickname = ""
    var sex = 0
    var province = ""
    var city = ""
    var country = ""
    var headImgUrl = ""

    /**
     * Leaves out code, tokens and profile fields, so logging the object prints none of them.
     */
    override fun toString() =
        "AuthResult(status=$status, errCode=$errCode, errStr=$errStr, transaction=$transaction)"
}
