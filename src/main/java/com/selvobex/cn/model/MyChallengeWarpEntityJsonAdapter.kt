/*
 * Converts JSON objects to MyChallengeWarpEntity and back, matching keys against a fixed option
 * table. For each field it finds, fromJson clears one bit in a mask. If every serialized key is
 * present it calls the public constructor; otherwise it uses a cached reflective default-argument
 * constructor, so missing fields keep their declared defaults.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class MyChallengeWarpEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MyChallengeWarpEntity>() {
    /**
     * The index order here is what the when branches in fromJson match on; keys not in this list
     * select -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "is_display_personal",
            "is_display_mba", "hasMbaAndWaitStart")

    private val listOfMyChallengeEntityAdapter: JsonAdapter<List<MyChallengeEntity>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MyChallengeEntity::class.java), emptySet(), "list")

    /**
     * One primitive-boolean adapter is shared by all three boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDisplayPersonal")

    /**
     * Caches the reflected constructor. Concurrent first calls may each look it up, but every
     * lookup yields an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MyChallengeWarpEntity>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MyChallengeWarpEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MyChallengeWarpEntity {
        var list: List<MyChallengeEntity>? = null
        var isDisplayPersonal: Boolean? = false
        var isDisplayMba: Boolean? = false
        var hasMbaAndWaitStart: Boolean? = false
        // A set bit i means constructor parameter i was not supplied. list is bit 0, the two
        // display flags are bits 1 and 2, hasUnderWay is bit 3 (never cleared) and
        // hasMbaAndWaitStart is bit 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for list throws rather than falling back to the empty
                    // default.
                    list = listOfMyChallengeEntityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("list", "list", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isDisplayPersonal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisplayPersonal", "is_display_personal", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isDisplayMba = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisplayMba", "is_display_mba", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hasMbaAndWaitStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMbaAndWaitStart", "hasMbaAndWaitStart", reader)

                    // This clears bit 4, not bit 3, because parameter 3 is hasUnderWay, which has
                    // no JSON key.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe8 is -1 with bits 0, 1, 2 and 4 cleared, meaning all four keys were present, so
        // the plain constructor is enough.
        return if (mask0 == 0xffffffe8.toInt()) {
            MyChallengeWarpEntity(
                    list = list as List<MyChallengeEntity>,
                    isDisplayPersonal = isDisplayPersonal!!,
                    isDisplayMba = isDisplayMba!!,
                    hasMbaAndWaitStart = hasMbaAndWaitStart!!
                )
        } else {
            // Example: JSON containing only list leaves mask0 at 0xfffffffe. This synthetic
            // constructor receives that mask and substitutes false for both display flags,
            // hasUnderWay and hasMbaAndWaitStart.
            val localConstructor = this.constructorRef ?:
            MyChallengeWarpEntity::class.java.getDeclaredConstructor(
                        MutableList::class.java,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                        list,
                        isDisplayPersonal,
                        isDisplayMba,
                        false,
                        hasMbaAndWaitStart,
                        mask0,
                    null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MyChallengeWarpEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four keyed fields in declaration order. hasUnderWay is omitted, so it does
        // not survive a round trip.
        writer.beginObject()
        writer.name("list")
        listOfMyChallengeEntityAdapter.toJson(writer, value_.list)
        writer.name("is_display_personal")
        booleanAdapter.toJson(writer, value_.isDisplayPersonal)
        writer.name("is_display_mba")
        booleanAdapter.toJson(writer, value_.isDisplayMba)
        writer.name("hasMbaAndWaitStart")
        booleanAdapter.toJson(writer, value_.hasMbaAndWaitStart)
        writer.endObject()
    }
}
