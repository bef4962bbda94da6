/*
 * Serializes a request value to JSON with the given Moshi adapter into an in-memory buffer, then
 * sends those bytes as a UTF-8 JSON request body.
 */
package converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class JsonRequestBodyConverter<T>(private val adapter: JsonAdapter<T>) : Converter<T, RequestBody?> {

    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        adapter.toJson(writer, value)!!
        // readByteString drains everything written, so the body holds exactly the serialized JSON.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
