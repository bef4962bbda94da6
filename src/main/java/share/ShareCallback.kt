package share

/**
 * onSuccess allows a null result; onError always gets one.
 */
interface ShareCallback {

    /**
     * 分享成功
     */
    fun onSuccess(result: ShareResult?)

    /**
     * 分享失败
     */
    fun onError(result: ShareResult)
}
