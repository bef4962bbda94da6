/*
 * Converts between JSON objects and MidwayPracticePopupEntity by walking a JsonReader or
 * JsonWriter directly. fromJson matches each name to an index in options and reads the value
 * through one of three shared delegate adapters. It also clears one bit of mask for each key it
 * sees. After the object closes, the mask decides whether the plain constructor or a cached
 * reflective defaults constructor builds the result. toJson writes all eight keys in a fixed
 * order. The order of names in options must match the when branches and the bit positions.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MidwayPracticePopupEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MidwayPracticePopupEntity>() {

    /**
     * selectName returns the index of a name in this list. That index must line up with the when
     * branch numbers and their mask bits, so button_text is index 0 with bit 0x1, and isDefault is
     * index 7 with bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "button_text", "id", "sub_button_text", "sub_title", "title", "icon", "type", "isDefault"
    )

    /**
     * One String adapter is shared by all five text properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "buttonText"
    )

    /**
     * One primitive int adapter is shared by id and type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isDefault"
    )

    /**
     * The field is volatile so a constructor found on one thread is visible to the others. If two
     * threads race, both may look the constructor up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<MidwayPracticePopupEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MidwayPracticePopupEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): MidwayPracticePopupEntity {
        // mask starts with all 32 bits set, and each key read clears its own bit. A bit that is
        // still set later tells the defaults constructor to use that parameter's declared default.
        // If a key appears twice, its bit is cleared again and the last value wins.
        var mask = -1
        var buttonText: String? = null
        var id: Int? = 0
        var subButtonText: String? = null
        var subTitle: String? = null
        var title: String? = null
        var icon: String? = null
        var type: Int? = 0
        var isDefault: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws here instead of falling
                    // back to the default.
                    buttonText = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "buttonText", "button_text", reader
                    )
                    // Clearing bit 0 takes mask from -1 to -2.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    subButtonText = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "subButtonText", "sub_button_text", reader
                    )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "subTitle", "sub_title", reader
                    )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "title", "title", reader
                    )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "icon", "icon", reader
                    )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    type = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type", "type", reader
                    )
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isDefault", "isDefault", reader
                    )
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -256 is 0xFFFFFF00, meaning all eight low bits are cleared and every key was seen. For
        // example, if only icon (0x20) is absent, mask is -256 or 0x20 = -224, so the else branch
        // runs.
        return if (mask == -256) {
            // All fields were present, so the primary constructor can be used directly.
            MidwayPracticePopupEntity(
                buttonText as String,
                id!!,
                subButtonText as String,
                subTitle as String,
                title as String,
                icon as String,
                type!!,
                isDefault!!
            )
        } else {
            // Some fields are missing; use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<MidwayPracticePopupEntity> = constructorRef
                ?: MidwayPracticePopupEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Passes the locals, some possibly null, plus the mask, and null for the marker
            // parameter. Kotlin's defaults constructor replaces every parameter whose bit is still
            // set with its declared default. Because of that, the nulls left for absent keys never
            // reach the object.
            localConstructor.newInstance(
                buttonText,
                id,
                subButtonText,
                subTitle,
                title,
                icon,
                type,
                isDefault,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property, including ones still at their defaults, so a round trip always
     * produces all eight keys. A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MidwayPracticePopupEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button_text")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sub_button_text")
        stringAdapter.toJson(writer, value_.subButtonText)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}
