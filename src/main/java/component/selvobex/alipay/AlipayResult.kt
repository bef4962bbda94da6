/*
 * Turns the raw payment map into three strings, so callers test isSuccess or cancel instead of
 * comparing codes.
 */
package component.selvobex.alipay

/**
 * The result map of PayTask.payV2: resultStatus 9000 is a payment, 6001 a cancel by the user;
 * any other status is a failure.
 */
class AlipayResult(rawResult: Map<String, String>?) {

    /**
     * A null map or a missing key gives "", which is neither 9000 nor 6001 and so counts as a
     * failure.
     */
    val resultStatus: String = rawResult?.get("resultStatus").orEmpty()
    val result: String = rawResult?.get("result").orEmpty()
    val memo: String = rawResult?.get("memo").orEmpty()

    val isSuccess: Boolean
        get() = resultStatus == "9000"

    val cancel: Boolean
        get() = resultStatus == "6001"

    override fun toString() = "AlipayResult(resultStatus=$resultStatus, memo=$memo, result=$result)"
}
