/*
 * Reads and writes BottomRemindEntity as a JSON object with Moshi, handing each property to a
 * nested adapter for its type. fromJson matches keys against the options table, records in a bit
 * mask which properties were present, and rejects explicit nulls. When all six properties arrive
 * it calls the primary constructor directly. Otherwise it looks up the Kotlin default-arguments
 * constructor once, caches it, and lets the mask choose which defaults apply. toJson always writes
 * all six properties in declaration order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class BottomRemindEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BottomRemindEntity>() {
    /**
     * The key order here fixes the indices returned by selectName, which the when branches and the
     * mask bits rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "ids", "loopNum", "loopIndex", "closeId", "showedNumList")

    /**
     * Shared by id and closeId, just as intAdapter is shared by loopNum and loopIndex.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "ids"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "loopNum"
    )

    private val listOfBottomShowNumEntityAdapter:
            JsonAdapter<List<BottomShowNumEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BottomShowNumEntity::class.java
            ), emptySet(), "showedNumList"
        )

    // Cached synthetic constructor that applies default values for absent properties
    @Volatile
    private var constructorRef: Constructor<BottomRemindEntity>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BottomRemindEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BottomRemindEntity {
        reader.beginObject()
        var id: String? = null
        var ids: List<String>? = null
        // These starting zeros only matter if the key is read; when it is absent, the still-set
        // mask bit makes the constructor use the declared default instead.
        var loopNum: Int? = 0
        var loopIndex: Int? = 0
        var closeId: String? = null
        var mutableList: List<BottomShowNumEntity>? = null
        // Starts with every bit set; bit n is cleared when the property at options index n is
        // read, so a bit that stays set means "use the default".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val id_ = this.stringAdapter.fromJson(reader)
                    // A JSON null for a present key throws instead of falling back to the default.
                    id = id_ ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    val ids_ = this.listOfStringAdapter.fromJson(reader)
                    ids = ids_ ?: throw Util.unexpectedNull("ids", "ids", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    val loopNum_ = this.intAdapter.fromJson(reader)
                    loopNum = loopNum_ ?: throw Util.unexpectedNull("loopNum", "loopNum", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    val loopIndex_ = this.intAdapter.fromJson(reader)
                    loopIndex = loopIndex_ ?: throw Util.unexpectedNull("loopIndex", "loopIndex", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    val closeId_ = this.stringAdapter.fromJson(reader)
                    closeId = closeId_ ?: throw Util.unexpectedNull("closeId", "closeId", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    val mutableList_ = this.listOfBottomShowNumEntityAdapter.fromJson(reader)
                    mutableList =
                        mutableList_ ?: throw Util.unexpectedNull("showedNumList", "showedNumList", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }  // when
        }  // while
        reader.endObject()
        // Clearing all six low bits gives 0xffffffc0, meaning every property was read, so the
        // casts cannot fail and no reflection is needed.
        return if (mask == 0xffffffc0.toInt()) {
            BottomRemindEntity(
                id = id as String,
                ids = ids as List<String>,
                loopNum = loopNum!!,
                loopIndex = loopIndex!!,
                closeId = closeId as String,
                showedNumList = mutableList as List<BottomShowNumEntity>,
            )
        } else {
            // Example: JSON with only id and loopNum leaves the mask at 0xfffffffa, so ids,
            // loopIndex, closeId and showedNumList take their defaults, while loopNum keeps the
            // value read instead of the default 1. The constructor is looked up on first need and
            // stored in constructorRef for later calls.
            val localConstructor: Constructor<BottomRemindEntity> = this.constructorRef
                ?: BottomRemindEntity::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that identifies the defaults
            // constructor.
            localConstructor.newInstance(
                id, ids, loopNum, loopIndex, closeId, mutableList, mask, null
            )
        }  // if
    }  // fun

    override fun toJson(writer: JsonWriter, value_: BottomRemindEntity?) {
        // Null values must be handled by a nullSafe wrapper; this adapter only writes objects.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("ids")
        this.listOfStringAdapter.toJson(writer, value_.ids)
        writer.name("loopNum")
        this.intAdapter.toJson(writer, value_.loopNum)
        writer.name("loopIndex")
        this.intAdapter.toJson(writer, value_.loopIndex)
        writer.name("closeId")
        this.stringAdapter.toJson(writer, value_.closeId)
        writer.name("showedNumList")
        this.listOfBottomShowNumEntityAdapter.toJson(writer, value_.showedNumList)
        writer.endObject()
    }  // fun

}
