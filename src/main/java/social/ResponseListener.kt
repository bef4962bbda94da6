/*
 * A callback for WeChat responses.
 */
package social

/** Receives the WeChat SDK response that WechatApi.onResp builds. */
interface ResponseListener {
    /**
     * Gets a PayResult or a subclass such as AuthResult.
     */
    fun onResponse(response: PayResult)
}
