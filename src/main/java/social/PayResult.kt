/*
 * Status holder shared by all WeChat responses.
 */
package social

/**
 * A WeChat SDK response as WechatApi hands it on. status: 0 unknown, 1 cancelled, 2 success,
 * 3 failed.
 */
open class PayResult(val status: Int) {

    /**
     * Statuses 0 and 3 are neither success nor cancel.
     */
    val isSuccess: Boolean
        get() = status == 2

    val cancel: Boolean
        get() = status == 1

    /**
     * simpleName shows the subclass, such as AuthResult.
     */
    override fun toString() = "${javaClass.simpleName}(status=$status)"
}
