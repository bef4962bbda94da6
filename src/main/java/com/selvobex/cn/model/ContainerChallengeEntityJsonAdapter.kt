/*
 * Converts ContainerChallengeEntity to and from a JSON object with Moshi. fromJson reads known
 * keys into locals and records in a bit mask which of the three constructor arguments appeared. It
 * then builds the entity through the plain constructor, or through Kotlin's defaults constructor
 * (found by reflection and cached) when any argument is missing. fromType and sensorsFrame are
 * assigned on the built object afterwards. toJson writes all five keys in a fixed order, and one
 * Int adapter and one String adapter serve every field of that type.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ContainerChallengeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContainerChallengeEntity>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson switch on it, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "resource_id",
            "resource_type",
            "cover_img",
            "fromType",
            "sensorsFrame"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "resourceId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "coverImg"
    )

    @Volatile
    private var constructorRef: Constructor<ContainerChallengeEntity>? = null

    override fun fromJson(reader: JsonReader): ContainerChallengeEntity {
        var resourceId: Int = 0
        var resourceType: Int = 0
        var coverImg: String? = null
        var fromType: Int? = null
        var sensorsFrame: String? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated known
            // key simply overwrites the earlier local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any known key throws rather than falling back to a
                    // default.
                    resourceId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resourceId", "resource_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    resourceType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resourceType", "resource_type", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    coverImg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coverImg", "cover_img", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // fromType and sensorsFrame are not constructor arguments, so reading them
                    // clears no mask bit.
                    fromType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fromType", "fromType", reader)
                }
                4 -> {
                    sensorsFrame = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 gives -8, so this branch runs only when all three
        // constructor keys were read, which also makes the coverImg cast non-null.
        val result = if (mask0 == -8) {
            ContainerChallengeEntity(
                resourceId,
                resourceType,
                coverImg as String
            )
        } else {
            // Example: JSON with only resource_id and cover_img leaves mask0 at -6 with bit 1
            // still set, so the defaults constructor supplies resourceType; the trailing null
            // fills the marker parameter.
            val localConstructor = constructorRef
                ?: ContainerChallengeEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                resourceId,
                resourceType,
                coverImg,
                mask0,
                null
            )
        }
        // An absent key keeps the value the object was built with instead of overwriting it with
        // null.
        result.fromType = fromType ?: result.fromType
        result.sensorsFrame = sensorsFrame ?: result.sensorsFrame
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ContainerChallengeEntity?) {
        // Accepts non-null values only; a null throws unless the adapter is wrapped with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("resource_id")
        intAdapter.toJson(writer, value_.resourceId)
        writer.name("resource_type")
        intAdapter.toJson(writer, value_.resourceType)
        writer.name("cover_img")
        stringAdapter.toJson(writer, value_.coverImg)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ContainerChallengeEntity")
        append(')')
    }
}
