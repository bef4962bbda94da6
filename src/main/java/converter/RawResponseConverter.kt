/*
 * Returns a response body unparsed: as its byte stream when InputStream is requested, otherwise as
 * a string.
 */
package converter

import java.io.InputStream
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class RawResponseConverter<T> internal constructor(private val type: Type) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // This branch leaves the body open, so the caller must close the stream.
        if (type == InputStream::class.java) {
            return value.byteStream() as? T
        }
        value.use { value ->

            return value.string() as? T
        }
    }
}
