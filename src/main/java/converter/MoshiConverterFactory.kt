package converter

import app.network.json.MoshiHolder
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.Collections
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A [Converter.Factory] which uses Moshi.
 *
 * Because Moshi is so flexible in the types it supports, this converter assumes that it can handle
 * all types. If you are mixing JSON serialization with something else (such as protocol buffers),
 * you must [add this instance][Retrofit.Builder.addConverterFactory] last to allow the other
 * converters a chance to see their types.
 *
 * With `nude` set, response bodies are not parsed but returned as a string or an input stream.
 */
class MoshiConverterFactory(
    private val moshi: Moshi = MoshiHolder.buildMoshi(),
    private val lenient: Boolean = false,
    private val failOnUnknown: Boolean = false,
    private val serializeNulls: Boolean = false,
    private val nude: Boolean = false
) : Converter.Factory() {

    /**
     * Builds the request-body converter, applying each enabled flag to one shared adapter.
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): JsonRequestBodyConverter<Any> {
        val annotations = jsonAnnotations(parameterAnnotations)
        // Each flag wraps the previous adapter, so all enabled options stack rather than replace
        // one another.
        var adapter = moshi.adapter<Any>(type, annotations)
        if (lenient) {
            adapter = adapter.lenient()
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown()
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls()
        }
        return JsonRequestBodyConverter(adapter)
    }

    private fun jsonAnnotations(annotations: Array<Annotation>): Set<Annotation> {
        var result: MutableSet<Annotation>? = null
        for (annotation in annotations) {
            if (annotation.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)) {
                if (result == null) {
                    result = LinkedHashSet()
                }
                result.add(annotation)
            }
        }
        return if (result != null) Collections.unmodifiableSet(result) else emptySet()
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, Any> {
        // In nude mode, bodies skip Moshi entirely; RawResponseConverter returns a String or an
        // InputStream depending on the type.
        return if (nude)
        { RawResponseConverter(type) }
        else{
            // Uses the same adapter and flags as the request side, so both directions read and
            // write JSON the same way.
            var adapter = moshi.adapter<Any>(type, jsonAnnotations(annotations))

            if (lenient) {
                adapter = adapter.lenient()
            }
            if (failOnUnknown) {
                adapter = adapter.failOnUnknown()
            }
            if (serializeNulls) {
                adapter = adapter.serializeNulls()
            }
            // The type is passed along so NudeString and String targets can bypass the adapter.
            JsonResponseBodyConverter(type,adapter)
        }

    }

    companion object {
        /** Create an instance using `moshi` for conversion.  */
        fun create(moshi: Moshi,nude: Boolean): MoshiConverterFactory {
            // The factory method enables only nude; lenient, failOnUnknown and serializeNulls all
            // stay off.
            return MoshiConverterFactory(moshi, false, false, false, nude)
        }

        fun createDefault(nude: Boolean): MoshiConverterFactory {
            return create(MoshiHolder.buildMoshi(), nude)
        }
    }
}
