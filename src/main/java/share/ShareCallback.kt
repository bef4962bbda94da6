package share

/**
 * onShareFinished allows a null result; onShareSuccess always gets one.
 */
interface ShareCallback {

    /**
     * 分享完成, 成功或失败
     */
    fun onShareFinished(result: ShareResult?)

    /**
     * 分享成功
     */
    fun onShareSuccess(result: ShareResult)
}
