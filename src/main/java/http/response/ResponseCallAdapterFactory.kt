/*
 * Acts as a Retrofit call adapter factory that only claims methods returning Call<Response<T>>. It
 * tells Retrofit to convert the body as T and lets the next adapter build the actual call. It then
 * wraps that call in ResponseCall, so failures reach callers as Response values.
 */
package http.response

import com.selvobex.cn.api.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for return types that are not Call.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        require (returnType is ParameterizedType) {
            "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>"
        }
        val responseType = getParameterUpperBound(0, returnType)
        if (Response::class.java != getRawType(responseType)) {
            return null
        }
        // For Call<Response<User>>, responseType is Response<User> and innerType is User, which
        // becomes the type the converter parses the body as.
        val innerType = getParameterUpperBound(0, responseType as ParameterizedType)
        // nextCallAdapter skips this factory, so the delegate is whichever adapter follows it. Its
        // adapt result is cast to Call<Any>.
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Call<Any>>
        return object : CallAdapter<Any, Call<*>> {
            override fun responseType(): Type = innerType

            override fun adapt(call: Call<Any>): Call<Any> {
                val delegateCall = (delegate.adapt(call) as Call<Any>)
                return ResponseCall(delegate, delegateCall)
            }
         }
    }

    companion object {
        fun create(): ResponseCallAdapterFactory {
            return ResponseCallAdapterFactory()
        }
    }
}
