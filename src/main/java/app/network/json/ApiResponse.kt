/*
 * Generic response holder; isSuccess is true only when status equals 1.
 */
package app.network.json

class ApiResponse<T> {
    var status: Int = 0

    var code: Int = 0

    var message: String = ""

    var data: T? = null

    val isSuccess: Boolean
        get() = status == 1
}
