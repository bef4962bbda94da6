/*
 * Converts IndexBottom to and from JSON with Moshi, mapping six snake_case keys to the properties.
 * fromJson accepts keys in any order through the options table, rejects an explicit null for every
 * non-nullable field and records in a bit mask which keys appeared. When all six appeared it calls
 * the primary constructor directly. Otherwise it calls the Kotlin defaults constructor by
 * reflection and passes the mask, so that missing properties take their declared defaults. toJson
 * writes all six keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IndexBottomJsonAdapter(moshi: Moshi) : JsonAdapter<IndexBottom>(){
    /**
     * The positions in this table are the values selectName returns and must match the when
     * branches below; -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_type", "rotation_training_num", "list", "rop_id", "rop_match_id", "c_bottom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rotationTrainingNum")

    private val mutableListOfBottomRemindAdapter: JsonAdapter<MutableList<BottomRemind>> = moshi.adapter(Types.newParameterizedType(List::class.java, BottomRemind::class.java), emptySet(), "list")

    private val nullableBottomRemindAdapter: JsonAdapter<BottomRemind?> = moshi.adapter(BottomRemind::class.java, emptySet(), "cBottom")

    @Volatile
    private var constructorRef: Constructor<IndexBottom>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("IndexBottom").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IndexBottom {
        // Every bit starts set, and reading a key clears its bit (0x1 for id_type through 0x20 for
        // c_bottom). A bit still set tells the defaults constructor to use that property's
        // default.
        var mask0 = -1
        reader.beginObject()
        var idType: String? = null
        // This 0 is ignored when the key is absent, because the mask bit stays set and the
        // declared default of 1 applies.
        var rotationTrainingNum: Int? = 0
        var list: MutableList<BottomRemind>? = null
        var ropId: String? = null
        var ropMatchId: String? = null
        var cBottom: BottomRemind? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idType = stringAdapter.fromJson(reader)
                    // A JSON null for a non-nullable property throws a JsonDataException that
                    // names both the property and the JSON key.
                    if (idType == null) {
                        throw Util.unexpectedNull("idType", "id_type", reader)
                    }
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    rotationTrainingNum = intAdapter.fromJson(reader)
                    if (rotationTrainingNum == null) {
                        throw Util.unexpectedNull("rotationTrainingNum",
                            "rotation_training_num", reader)
                    }
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    list = mutableListOfBottomRemindAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    ropId = stringAdapter.fromJson(reader)
                    if (ropId == null) {
                        throw Util.unexpectedNull("ropId", "rop_id", reader)
                    }
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    ropMatchId = stringAdapter.fromJson(reader)
                    if (ropMatchId == null) {
                        throw Util.unexpectedNull("ropMatchId", "rop_match_id", reader)
                    }
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    // c_bottom may be null, so there is no check here; an explicit null still
                    // clears its bit.
                    cBottom = nullableBottomRemindAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means every key was present.
        return if (mask0 == 0xffffffc0.toInt()) {
            // Every field was read from the JSON, call the primary constructor directly
            @Suppress("UncheckedCast") IndexBottom(
                idType = idType as String,
                rotationTrainingNum = rotationTrainingNum as Int,
                list = list as MutableList<BottomRemind>,
                ropId = ropId as String,
                ropMatchId = ropMatchId as String,
                cBottom = cBottom
            )
        } else {
            // The parameter types mirror IndexBottom's six properties plus an int mask and the
            // marker. List::class.java matches MutableList because both erase to java.util.List.
            val localConstructor: Constructor<IndexBottom> =
                constructorRef
                    ?: IndexBottom::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java,
                        BottomRemind::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it}
            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                idType,
                rotationTrainingNum,
                list,
                ropId,
                ropMatchId,
                cBottom,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IndexBottom?) {
        if (value_ == null) {
            // A null IndexBottom is not written here; callers must wrap the adapter in nullSafe()
            // to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_type")
        stringAdapter.toJson(writer, value_.idType)
        writer.name("rotation_training_num")
        intAdapter.toJson(writer, value_.rotationTrainingNum)
        writer.name("list")
        mutableListOfBottomRemindAdapter.toJson(writer, value_.list)
        writer.name("rop_id")
        stringAdapter.toJson(writer, value_.ropId)
        writer.name("rop_match_id")
        stringAdapter.toJson(writer, value_.ropMatchId)
        writer.name("c_bottom")
        // A null cBottom is written as an explicit JSON null.
        nullableBottomRemindAdapter.toJson(writer, value_.cBottom)
        writer.endObject()
    }
}
