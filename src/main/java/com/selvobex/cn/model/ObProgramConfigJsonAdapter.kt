/*
 * Converts between ObProgramConfig and its JSON object form by hand, field by field, in the shape
 * Moshi's code generation produces. fromJson matches each key against a fixed options table, reads
 * the value with a shared per-type adapter and records in a bit mask which properties arrived. If
 * all eight arrived, it calls the data class constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, so missing properties take their declared
 * defaults. toJson always writes all eight keys, and the reflected constructor is cached in a
 * volatile field shared across calls.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection")
class ObProgramConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ObProgramConfig>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson switch on. Reordering the names without renumbering the branches would assign
     * values to the wrong properties.
     */
    @Suppress("SpellCheckingInspection")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ui_type",
        "image_type",
        "image",
        "title",
        "content",
        "pag_info",
        "is_preview_supported",
        "preview_session_id"
    )
    /**
     * One Int adapter serves all four integer properties, although the name passed with it is
     * uiType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "uiType"
    )
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "image"
    )
    /**
     * Shared by title and content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val pagInfoAdapter: JsonAdapter<PagInfo> = moshi.adapter(
        PagInfo::class.java,
        emptySet(),
        "pagInfo"
    )

    /**
     * Filled on the first fromJson call that needs the default-argument constructor. Concurrent
     * first calls may each look it up, and the last write is kept; both calls find the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ObProgramConfig>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("ObProgramConfig")
            append(')')
        }
    }

    /**
     * Every local starts at zero or null rather than at the declared default. These placeholders
     * only matter when a key is absent, and then the default-argument constructor replaces them,
     * so a missing ui_type still yields 1, not 0.
     */
    override fun fromJson(reader: JsonReader): ObProgramConfig {
        var uiType = 0
        var imageType = 0
        var image: Image? = null
        var title: String? = null
        var content: String? = null
        var pagInfo: PagInfo? = null
        var isPreviewSupported = 0
        var previewSessionId = 0

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                // A key given as JSON null throws through Util.unexpectedNull, naming both the
                // Kotlin property and the JSON key, instead of falling back to the default. A
                // repeated key overwrites the earlier value and clears the same bit again.
                0 -> {
                    uiType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uiType",
                        "ui_type",
                        reader
                    )
                    // Option n clears bit n. For example, JSON with only ui_type and title leaves
                    // -1 with bits 0 and 3 cleared, which is 0xfffffff6.
                    mask = mask and 1.inv()
                }

                1 -> {
                    imageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageType",
                        "image_type",
                        reader
                    )
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    pagInfo = pagInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagInfo",
                        "pag_info",
                        reader
                    )
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    isPreviewSupported = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPreviewSupported",
                        "is_preview_supported",
                        reader
                    )
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    previewSessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "previewSessionId",
                        "preview_session_id",
                        reader
                    )
                    mask = mask and (1 shl 7).inv()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with the low eight bits cleared. That only happens when each of the
        // eight keys appeared at least once, so every nullable local then holds a non-null value
        // and the casts below cannot fail.
        if (mask == 0xffffff00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ObProgramConfig(
                uiType = uiType,
                imageType = imageType,
                image = image as Image,
                title = title as String,
                content = content as String,
                pagInfo = pagInfo as PagInfo,
                isPreviewSupported = isPreviewSupported,
                previewSessionId = previewSessionId
            )
        } else {
            // The default-argument constructor takes the eight properties, then one Int bit mask,
            // then a DefaultConstructorMarker. This parameter list must match the data class's
            // property types and order exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: ObProgramConfig::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Image::class.java,
                String::class.java,
                String::class.java,
                PagInfo::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask is passed unchanged, and each bit still set tells the constructor to
            // discard the placeholder in that position and use the declared default. With mask
            // 0xfffffff6, only uiType and title come from the JSON. The trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                uiType,
                imageType,
                image,
                title,
                content,
                pagInfo,
                isPreviewSupported,
                previewSessionId,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value with NullPointerException; to write null, callers must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ObProgramConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property on each call, defaults included, in the same key order as the
        // options table.
        writer.beginObject()
        writer.name("ui_type")
        intAdapter.toJson(writer, value.uiType)
        writer.name("image_type")
        intAdapter.toJson(writer, value.imageType)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("pag_info")
        pagInfoAdapter.toJson(writer, value.pagInfo)
        writer.name("is_preview_supported")
        intAdapter.toJson(writer, value.isPreviewSupported)
        writer.name("preview_session_id")
        intAdapter.toJson(writer, value.previewSessionId)
        writer.endObject()
    }
}
