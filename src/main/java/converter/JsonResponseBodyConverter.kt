/*
 * Turns a response body into the requested type and closes the body after reading it as one
 * string. NudeString requests get the raw text unparsed. Otherwise ResponseParser reads the
 * envelope, and a failed status raises ResponseServerException. The result field is returned as a
 * string, or decoded by the Moshi adapter for other types. Any other failure is wrapped in
 * ResponseParseException, which carries the raw text.
 */
package converter

import com.selvobex.cn.model.NudeString
import com.squareup.moshi.JsonAdapter
import component.selvobex.http.exception.ResponseParseException
import component.selvobex.http.exception.ResponseServerException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class JsonResponseBodyConverter<T> internal constructor(
        private val type: Type,
        private val adapter: JsonAdapter<T>,
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        value.use { value ->
            val str = value.string()
            if (type == NudeString::class.java) {
                /**裸返回不解析*/
                return NudeString(str) as T
            }
            try {
                /**先看接口是否成功*/
                val response = ResponseParser.parse(str)
                if (!response.isSuccess) {
                    throw ResponseServerException(str, response.code, response.message)
                }
                // String targets skip Moshi and get the result text as is, with an empty string
                // when data is null.
                return if (type == String::class.java) {
                    (response.data ?: "") as T
                } else {
                    /**尝试解析业务数据*/
                    adapter.fromJson(response.data ?: "")
                }
            } catch (e: Exception) {
                // Server errors are rethrown unchanged so they aren't rewrapped as parse errors
                // below.
                if (e is ResponseServerException) {
                    throw e
                }
                /**解析异常无法处理，直接抛出异常*/
                throw ResponseParseException(str, cause = e)
            }
        }
    }
}
