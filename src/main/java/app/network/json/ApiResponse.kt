package app.network.json

class ApiResponse<T> {
    var status: Int = 0

    var errorCode: Int = 0

    var errorDesc: String = ""

    var result: T? = null

    /**
     * Only status 1 counts as success. errorCode is not consulted, and the default 0 reads as failure.
     */
    fun isSuccess(): Boolean = status == 1
}
