/*
 * Wraps a Retrofit Call so that enqueue routes results through ErrorMappingCallback, while every
 * other Call method, execute included, goes straight to delegateCall.
 */
package http.response

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback

class ResponseCall(
    val delegateCallAdapter: CallAdapter<Any, Call<Any>>,
    val delegateCall: Call<Any>
): Call<Any> by delegateCall {

    override fun enqueue(callback: Callback<Any>) {
        delegateCall.enqueue(ErrorMappingCallback(this, callback))
    }

    /**
     * A clone wraps the cloned inner call, so it keeps the error mapping.
     */
    override fun clone(): Call<Any> = ResponseCall(delegateCallAdapter, delegateCall.clone())
}
