/*
 * Converts FinishPracticeEntity to and from a JSON object with the keys version_type and
 * user_group_id, using one Int adapter for both. fromJson records in a bitmask which keys
 * appeared. It then builds the entity directly, or through a cached defaults constructor when a
 * key is missing. toJson always writes both keys in the same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinishPracticeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinishPracticeEntity>() {
    /**
     * Key order sets what selectName returns: 0 for version_type and 1 for user_group_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version_type",
        "user_group_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "versionType")

    @Volatile
    private var constructorRef: Constructor<FinishPracticeEntity>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FinishPracticeEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): FinishPracticeEntity {
        var versionType: Int? = 0
        var userGroupId: Int? = 0
        // All bits set means use the default. Reading a key clears its bit: bit 0 for
        // version_type, bit 1 for user_group_id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName gave -1 for an unknown key, so its name and whole value are
                    // skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws, with an error naming both the property and the key. A
                    // repeated key overwrites the earlier value.
                    versionType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionType",
                        "version_type", reader)
                    mask0 = mask0 and (1.inv().toInt())
                }
                1 -> {
                    userGroupId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userGroupId",
                        "user_group_id", reader)
                    mask0 = mask0 and (2.inv().toInt())
                }
                else -> {
                    // Unknown name, skip it.
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 clear, so both keys were read.
        if (mask0 == -4) {
            return FinishPracticeEntity(
                versionType = versionType!!,
                userGroupId = userGroupId!!)
        }

        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = FinishPracticeEntity::class.java.getDeclaredConstructor(
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Example: if only version_type is present, mask0 = -2. Bit 1 stays set, so the
        // constructor uses user_group_id's default and ignores the placeholder 0.
        return constructor!!.newInstance(
            versionType,
            userGroupId,
            mask0,
            null)
    }

    public override fun toJson(writer: JsonWriter, value_: FinishPracticeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version_type")
        this.intAdapter.toJson(writer, value_.versionType)
        writer.name("user_group_id")
        this.intAdapter.toJson(writer, value_.userGroupId)
        writer.endObject()
    }
}
