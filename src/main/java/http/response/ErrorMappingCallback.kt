/*
 * Turns every outcome of a Retrofit call into a successful Retrofit response whose body is an app
 * Response carrying either data or an error, so the caller's callback only ever gets onResponse.
 * ResponseCall.enqueue wraps the caller's callback in this class. onResponse handles cancellation
 * and the HTTP status. onFailure sorts thrown errors into server, HTTP, parse, network and
 * remaining cases.
 */
package http.response

import android.util.Log
import com.selvobex.cn.api.ApiErrorHelper
import com.selvobex.cn.api.CommonHttpRequest
import com.selvobex.cn.api.Response
import component.selvobex.http.exception.ResponseException
import component.selvobex.http.exception.ResponseForceLogoutException
import component.selvobex.http.exception.ResponseHttpException
import component.selvobex.http.exception.ResponseNetException
import component.selvobex.http.exception.ResponseParseException
import component.selvobex.http.exception.ResponseServerException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import retrofit2.Call
import retrofit2.Callback

/**
 * delegate is the ResponseCall handed back with each mapped result; callback is the caller's
 * callback and receives every outcome.
 */
class ErrorMappingCallback(
    val delegate: ResponseCall,
    val callback: Callback<Any>
): Callback<Any> {

    /**
     * Only the throwable's own type is checked, not its cause chain, so an exception that merely
     * wraps a SocketTimeoutException returns false.
     */
    fun isNetworkError(innerThrowable: Throwable): Boolean {
        return when {
            innerThrowable is SocketTimeoutException -> true
            innerThrowable is UnknownHostException -> true
            innerThrowable is ConnectException -> true
            innerThrowable is SocketException -> true
            innerThrowable is SSLHandshakeException -> true
            innerThrowable is ConnectionShutdownException -> true
            innerThrowable is SSLException -> true
            innerThrowable is NoRouteToHostException -> true
            else -> false
        }
    }

    /**
     * Branches are tried in order: server errors, HTTP errors, stream resets, parse errors,
     * network errors, then everything else. Each branch ends in callback.onResponse with null data
     * and an exception, never in callback.onFailure.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val request = call.request();
        val message: String? = t.message
        Log.e("DisposeCallback", "onFailure():$request\n$message")
        if (t is ResponseServerException) {
            val code = t.code
            val message1: String? = t.message
            // ApiErrorHelper decides token expiry from the server code and message. In that case
            // handleNetworkError runs first, and then the caller gets a
            // ResponseForceLogoutException built from the same response and code; a null message
            // becomes an empty string.
            if (ApiErrorHelper.isTokenExpired(code, message1)) {
                ApiErrorHelper.handleNetworkError()
                callback.onResponse(
                    delegate,
                    retrofit2.Response.success(
                        Response<Any?>(
                            null,
                            ResponseForceLogoutException(
                                t.response,
                                code,
                                message1 ?: ""
                            )
                        )
                    )
                )
            } else {
                // Server errors other than token expiry reach the caller unchanged.
                callback.onResponse(
                    delegate,
                    retrofit2.Response.success(
                        Response<Any?>(
                            null,
                            t
                        )
                    )
                )
            }
        } else if (t is ResponseHttpException) {
            callback.onResponse(
                delegate,
                retrofit2.Response.success(
                    Response<Any?>(
                        null,
                        t
                    )
                )
            )
        } else if (t is StreamResetException) {
            // StreamResetException is not in isNetworkError's list, so it needs its own branch. It
            // gets the same fixed network message and keeps the original as cause.
            callback.onResponse(
                delegate,
                retrofit2.Response.success(
                    Response<Any?>(
                        null,
                        ResponseNetException("网络连接超时，请重试", t)
                    )
                )
            )
        } else if (t is ResponseParseException) {
            // A parse failure is first sent to apiUpload with the request URL, the cause message
            // and the raw response. The caller then gets a new ResponseParseException with a fixed
            // user-facing message, keeping the same response and cause.
            CommonHttpRequest.apiUpload(
                call.request().url.toString(), t.getCauseMessage(), t.response
            );
            callback.onResponse(
                delegate,
                retrofit2.Response.success(
                    Response<Any?>(
                        null,
                        ResponseParseException(
                            t.response, "服务器可能出现故障，工程师正在努力修复中", t.cause
                        )
                    )
                )
            )
        } else if (isNetworkError(t)) {
            callback.onResponse(
                delegate,
                retrofit2.Response.success(
                    Response<Any?>(
                        null,
                        ResponseNetException("网络连接超时，请重试", t)
                    )
                )
            )
        } else {
            // Anything unmatched is printed and replaced by a generic ResponseException whose
            // extra text comes from ApiErrorHelper.getNetworkErrorMessage. This includes the
            // IOException raised for a cancelled call.
            t.printStackTrace()
            callback.onResponse(
                delegate, retrofit2.Response.success(
                    Response<Any?>(
                        null,
                        ResponseException(extra = ApiErrorHelper.getNetworkErrorMessage())
                    )
                )
            )
        }
    }

    /**
     * Cancellation is checked first, so a response that arrives after delegate was cancelled is
     * reported as a failure instead of as data.
     */
    override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
        // 主动取消
        if (delegate.isCanceled) {
            // This IOException matches no earlier onFailure branch, so it ends in the generic
            // ResponseException case.
            onFailure(call, IOException("主动取消请求"))
            return
        }
        val o = response.body()
        // Retrofit's isSuccessful covers status codes 200 to 299, and the body is passed through
        // as data with no error.
        if (response.isSuccessful) {
            callback.onResponse(
                delegate,
                retrofit2.Response.success(Response<Any?>(response.body(), null))
            )
        } else {
            // For any other status, the exception carries o's string form, the status code and a
            // message that ApiErrorHelper derives from the response.
            val throwable = ResponseHttpException(
                o.toString(), response.code(),
                ApiErrorHelper.getErrorMessage(response)
            )
            callback.onResponse(
                call,
                retrofit2.Response.success(Response<Any>(response.body(), throwable))
            )
        }
    }
}
