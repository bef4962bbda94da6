/*
 * Converts OldUserObEntity to and from a JSON object with Moshi, mapping 28 JSON keys, mostly
 * snake_case with a few camelCase, to its properties. fromJson walks the object's keys and matches
 * each against the options table. It decodes each value with one of eight shared typed adapters
 * and clears that key's bit in a 32-bit mask. Once the object closes, the mask decides whether to
 * call the primary constructor directly or a defaults constructor found by reflection and cached
 * in constructorRef. toJson writes every property back under the same keys in the same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every nested adapter is resolved from the given Moshi once, when this adapter is built, and then
 * reused for all reads and writes.
 */
class OldUserObEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OldUserObEntity>()  {

    /**
     * Stays null until the first fromJson call in which some key was absent; that call looks the
     * constructor up and stores it. Volatile makes a stored constructor visible to other threads,
     * though two threads racing on that first call may each do the lookup and each store its
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<OldUserObEntity>? = null

    /**
     * The index order here ties into fromJson: selectName returns a key's position, which picks
     * both the when branch and the mask bit, so "id" is branch and bit 0 and "planPageIdLocal" is
     * branch and bit 27. Inserting or reordering a name shifts every later branch and bit.
     * Matching is exact, so "enterOb" in input would count as an unknown key.
     */
    private val options = JsonReader.Options.of(
        "id",
        "enter_ob",
        "sid_is_valid",
        "new_user",
        "enter_add_ob",
        "location_tab_type",
        "ob_type",
        "keys",
        "plan_result_style",
        "plan_page_id",
        "pageInfo",
        "video_keys",
        "old_ob_jump_style",
        "posture_ob_info",
        "dance_ob_info",
        "shaping_ob_info",
        "happy_ob_info",
        "add_value_ob_info",
        "enterObByHomeBar",
        "body_info",
        "is_share",
        "cartoon_type",
        "cartoon_pag_url",
        "is_old_skip",
        "is_add_skip",
        "cartoon_pag_id",
        "paymentId",
        "planPageIdLocal"
    )

    /**
     * One adapter per Kotlin type is shared by every property of that type; this one serves all
     * the Int fields. The last argument is only the name Moshi reports if creating the adapter
     * fails, not a tie to that one field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "id"
    )

    /**
     * Serves all five Boolean fields: enterOb, sidIsValid, newUser, enterAddOb and isOldSkip.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "enterOb"
    )

    /**
     * Serves both keys and videoKeys; the parameterized type makes Moshi build an adapter for
     * List<String> rather than for a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "keys"
    )

    private val obGeneratePageInfoAdapter: JsonAdapter<ObGeneratePageInfo> = moshi.adapter(
        ObGeneratePageInfo::class.java, emptySet(),
        "pageInfo"
    )

    /**
     * Serves all five BodyObInfo fields, from posture_ob_info through add_value_ob_info.
     */
    private val bodyObInfoAdapter: JsonAdapter<BodyObInfo> = moshi.adapter(
        BodyObInfo::class.java, emptySet(),
        "postureObInfo"
    )

    private val bodyInfoEntityAdapter: JsonAdapter<BodyInfoEntity> = moshi.adapter(
        BodyInfoEntity::class.java, emptySet(),
        "bodyInfo"
    )

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(
        Image::class.java, emptySet(),
        "cartoonPagUrl"
    )

    /**
     * Serves cartoonPagId, paymentId and planPageIdLocal.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "cartoonPagId"
    )

    override fun toString(): String {
        // The capacity 37 is exactly the result's length: 21 characters for
        // "GeneratedJsonAdapter(", 15 for the class name and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("OldUserObEntity").append(')')
        }
    }

    /**
     * The reader must sit at the start of a JSON object, since beginObject throws on anything
     * else; the whole object, up to and including its closing brace, is consumed before a value is
     * returned.
     */
    override fun fromJson(reader: JsonReader): OldUserObEntity {
        reader.beginObject()

        // These starting values are placeholders. On the direct path every one has been
        // overwritten from the JSON; on the defaults path the constructor ignores any argument
        // whose mask bit is still set and uses the property's declared default.
        var id: Int? = 0

        var enterOb: Boolean? = false

        var sidIsValid: Boolean? = false

        var newUser: Boolean? = false

        var enterAddOb: Boolean? = false

        var locationTabType: Int? = 0

        var obType: Int? = 0

        // Object, list and string properties start as null for the same reason; they reach the
        // constructor as null only on the defaults path, where their set bit means the value is
        // not used.
        var keys: List<String>?  = null

        var planResultStyle: Int? = 0

        var planPageId: Int? = 0

        var pageInfo: ObGeneratePageInfo? = null

        var videoKeys: List<String>? = null

        var oldObJumpStyle: Int? = 0

        var postureObInfo: BodyObInfo? = null

        var danceObInfo: BodyObInfo? = null

        var shapingObInfo: BodyObInfo? = null

        var happyObInfo: BodyObInfo? = null

        var addValueObInfo: BodyObInfo? = null

        var enterObByHomeBar: Int? = 0

        var bodyInfo: BodyInfoEntity? = null

        var isShare: Int? = 0

        var cartoonType: Int? = 0

        var cartoonPagUrl: Image? = null

        var isOldSkip: Boolean? = false

        var isAddSkip: Int? = 0

        var cartoonPagId: String? = null

        var paymentId: String? = null

        var planPageIdLocal: String? = null

        // -1 has all 32 bits set; a set bit i means the property at options index i has not been
        // read yet. Bits 28 to 31 belong to no property and stay set.
        var mask0 = -1
        while (reader.hasNext()) {
            // If a key appears twice, its branch runs again, so the last occurrence wins and the
            // already-cleared bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null makes the ?: throw raise the JsonDataException built
                    // by Util.unexpectedNull, naming both the property and the JSON key. A key
                    // that is simply absent raises nothing; its bit just stays set.
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id", "id",
                            reader
                        )
                    // (1 shl 0).inv() has every bit set but bit 0, so the AND clears only this
                    // property's bit. For branch 5, 1 shl 5 is 32 and its inverse is -33.
                    mask0 = mask0 and ((1 shl 0).inv())
                }
                1 -> {
                    enterOb =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "enterOb",
                            "enter_ob", reader
                        )
                    mask0 = mask0 and ((1 shl 1).inv())
                }
                2 -> {
                    sidIsValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sidIsValid",
                        "sid_is_valid", reader
                    )
                    mask0 = mask0 and ((1 shl 2).inv())
                }
                3 -> {
                    newUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newUser",
                        "new_user", reader
                    )
                    mask0 = mask0 and ((1 shl 3).inv())
                }
                4 -> {
                    enterAddOb =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "enterAddOb",
                            "enter_add_ob", reader
                        )
                    mask0 = mask0 and ((1 shl 4).inv())
                }
                5 -> {
                    locationTabType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "locationTabType",
                        "location_tab_type", reader
                    )
                    mask0 = mask0 and ((1 shl 5).inv())
                }
                6 -> {
                    obType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "obType", "ob_type",
                            reader
                        )
                    mask0 = mask0 and ((1 shl 6).inv())
                }
                7 -> {
                    // Lists go through the same non-null check; an empty array is accepted and
                    // kept as an empty list.
                    keys =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "keys", "keys",
                            reader
                        )
                    mask0 = mask0 and ((1 shl 7).inv())
                }
                8 -> {
                    planResultStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "planResultStyle",
                        "plan_result_style", reader
                    )
                    mask0 = mask0 and ((1 shl 8).inv())
                }
                9 -> {
                    planPageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "planPageId",
                        "plan_page_id", reader
                    )
                    mask0 = mask0 and ((1 shl 9).inv())
                }
                10 -> {
                    // Object-valued keys hand the whole nested object to the nested adapter, which
                    // must consume all of it before the loop reads the next key.
                    pageInfo =
                        obGeneratePageInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pageInfo", "pageInfo",
                                reader
                            )
                    mask0 = mask0 and ((1 shl 10).inv())
                }
                11 -> {
                    videoKeys =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoKeys",
                            "video_keys", reader
                        )
                    mask0 = mask0 and ((1 shl 11).inv())
                }
                12 -> {
                    oldObJumpStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "oldObJumpStyle",
                        "old_ob_jump_style", reader
                    )
                    mask0 = mask0 and ((1 shl 12).inv())
                }
                13 -> {
                    postureObInfo =
                        bodyObInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "postureObInfo",
                                "posture_ob_info", reader
                            )
                    mask0 = mask0 and ((1 shl 13).inv())
                }
                14 -> {
                    danceObInfo =
                        bodyObInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "danceObInfo",
                                "dance_ob_info", reader
                            )
                    mask0 = mask0 and ((1 shl 14).inv())
                }
                15 -> {
                    shapingObInfo =
                        bodyObInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "shapingObInfo",
                                "shaping_ob_info", reader
                            )
                    mask0 = mask0 and ((1 shl 15).inv())
                }
                16 -> {
                    happyObInfo =
                        bodyObInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "happyObInfo",
                                "happy_ob_info", reader
                            )
                    mask0 = mask0 and ((1 shl 16).inv())
                }
                17 -> {
                    addValueObInfo = bodyObInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addValueObInfo",
                        "add_value_ob_info", reader
                    )
                    mask0 = mask0 and ((1 shl 17).inv())
                }
                18 -> {
                    enterObByHomeBar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enterObByHomeBar",
                        "enterObByHomeBar", reader
                    )
                    mask0 = mask0 and ((1 shl 18).inv())
                }
                19 -> {
                    bodyInfo =
                        bodyInfoEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bodyInfo",
                            "body_info", reader
                        )
                    mask0 = mask0 and ((1 shl 19).inv())
                }
                20 -> {
                    isShare = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isShare",
                        "is_share", reader
                    )
                    mask0 = mask0 and ((1 shl 20).inv())
                }
                21 -> {
                    cartoonType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cartoonType",
                        "cartoon_type", reader
                    )
                    mask0 = mask0 and ((1 shl 21).inv())
                }
                22 -> {
                    cartoonPagUrl =
                        imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cartoonPagUrl",
                            "cartoon_pag_url", reader
                        )
                    mask0 = mask0 and ((1 shl 22).inv())
                }
                23 -> {
                    isOldSkip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOldSkip",
                        "is_old_skip", reader
                    )
                    mask0 = mask0 and ((1 shl 23).inv())
                }
                24 -> {
                    isAddSkip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAddSkip",
                        "is_add_skip", reader
                    )
                    mask0 = mask0 and ((1 shl 24).inv())
                }
                25 -> {
                    cartoonPagId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cartoonPagId",
                            "cartoon_pag_id", reader
                        )
                    mask0 = mask0 and ((1 shl 25).inv())
                }
                26 -> {
                    paymentId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentId",
                            "paymentId", reader
                        )
                    mask0 = mask0 and ((1 shl 26).inv())
                }
                27 -> {
                    planPageIdLocal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "planPageIdLocal",
                        "planPageIdLocal", reader
                    )
                    mask0 = mask0 and ((1 shl 27).inv())
                }
                -1 -> {
                    // selectName returns -1 for any name not in options. skipName and then
                    // skipValue drop the key and its entire value, including nested arrays or
                    // objects, so unknown keys are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reached once hasNext reports no more keys; this consumes the closing brace before any
        // object is built.
        reader.endObject()
        // All 28 properties were present: call the primary constructor directly
        if (mask0 ==  -268435456) {
            // -268435456 is 0xF0000000: the 28 branches have cleared bits 0 to 27, and bits 28 to
            // 31 are still set from -1. That happens only when every key was seen at least once,
            // and since each branch throws on null, every !! here finds a non-null value.
            return OldUserObEntity(
                id!!, enterOb!!, sidIsValid!!, newUser!!, enterAddOb!!,
                locationTabType!!, obType!!, keys as MutableList<String>, planResultStyle!!, planPageId!!, pageInfo!!, videoKeys as MutableList<String>,
                oldObJumpStyle!!, postureObInfo!!, danceObInfo!!, shapingObInfo!!,
                happyObInfo!!, addValueObInfo!!, enterObByHomeBar!!, bodyInfo!!, isShare!!, cartoonType!!, cartoonPagUrl!!,
                isOldSkip!!, isAddSkip!!, cartoonPagId!!, paymentId!!, planPageIdLocal!!
            )
        } else {
            // Some properties were missing: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<OldUserObEntity> = this.constructorRef ?: OldUserObEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ObGeneratePageInfo::class.java, List::class.java,
                Int::class.javaPrimitiveType,
                BodyObInfo::class.java, BodyObInfo::class.java,
                BodyObInfo::class.java, BodyObInfo::class.java, BodyObInfo::class.java,
                Int::class.javaPrimitiveType, BodyInfoEntity::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Image::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType!!, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor is looked up by its exact parameter types: the 28 property types,
            // then a List and two Ints, then the Int mask and Moshi's constructor marker.
            // newInstance passes the parsed values, then null, 0, 0, the mask and null for the
            // marker. Each still-set bit makes the synthetic constructor use that property's
            // default. For example, JSON holding only "id" leaves mask -2, so only id comes from
            // the input. A failed lookup throws NoSuchMethodException, and an exception inside the
            // constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id, enterOb, sidIsValid, newUser, enterAddOb,
                locationTabType, obType, keys, planResultStyle, planPageId, pageInfo, videoKeys,
                oldObJumpStyle, postureObInfo, danceObInfo, shapingObInfo,
                happyObInfo, addValueObInfo, enterObByHomeBar, bodyInfo, isShare, cartoonType, cartoonPagUrl,
                isOldSkip, isAddSkip, cartoonPagId, paymentId, planPageIdLocal, null, 0, 0, mask0, null
            )
        }
    }

    /**
     * Writes every property every time, never omitting a key, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: OldUserObEntity?) {
        // A null value is rejected instead of being written as JSON null; the message names
        // nullSafe() as the way to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed by exactly one value from the matching adapter; a name
        // without a value, or two in a row, would throw from JsonWriter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("enter_ob")
        booleanAdapter.toJson(writer, value_.enterOb)
        writer.name("sid_is_valid")
        booleanAdapter.toJson(writer, value_.sidIsValid)
        writer.name("new_user")
        booleanAdapter.toJson(writer, value_.newUser)
        writer.name("enter_add_ob")
        booleanAdapter.toJson(writer, value_.enterAddOb)
        writer.name("location_tab_type")
        intAdapter.toJson(writer, value_.locationTabType)
        writer.name("ob_type")
        intAdapter.toJson(writer, value_.obType)
        writer.name("keys")
        listOfStringAdapter.toJson(writer, value_.keys)
        writer.name("plan_result_style")
        intAdapter.toJson(writer, value_.planResultStyle)
        writer.name("plan_page_id")
        intAdapter.toJson(writer, value_.planPageId)
        writer.name("pageInfo")
        // The keys written here are the same strings fromJson matches. When every value is written
        // as non-null, reading this output back clears all 28 bits and takes the direct
        // constructor path.
        obGeneratePageInfoAdapter.toJson(writer, value_.pageInfo)
        writer.name("video_keys")
        listOfStringAdapter.toJson(writer, value_.videoKeys)
        writer.name("old_ob_jump_style")
        intAdapter.toJson(writer, value_.oldObJumpStyle)
        writer.name("posture_ob_info")
        bodyObInfoAdapter.toJson(writer, value_.postureObInfo)
        writer.name("dance_ob_info")
        bodyObInfoAdapter.toJson(writer, value_.danceObInfo)
        writer.name("shaping_ob_info")
        bodyObInfoAdapter.toJson(writer, value_.shapingObInfo)
        writer.name("happy_ob_info")
        bodyObInfoAdapter.toJson(writer, value_.happyObInfo)
        writer.name("add_value_ob_info")
        bodyObInfoAdapter.toJson(writer, value_.addValueObInfo)
        writer.name("enterObByHomeBar")
        intAdapter.toJson(writer, value_.enterObByHomeBar)
        writer.name("body_info")
        bodyInfoEntityAdapter.toJson(writer, value_.bodyInfo)
        writer.name("is_share")
        intAdapter.toJson(writer, value_.isShare)
        writer.name("cartoon_type")
        intAdapter.toJson(writer, value_.cartoonType)
        writer.name("cartoon_pag_url")
        imageAdapter.toJson(writer, value_.cartoonPagUrl)
        writer.name("is_old_skip")
        booleanAdapter.toJson(writer, value_.isOldSkip)
        writer.name("is_add_skip")
        intAdapter.toJson(writer, value_.isAddSkip)
        writer.name("cartoon_pag_id")
        stringAdapter.toJson(writer, value_.cartoonPagId)
        writer.name("paymentId")
        stringAdapter.toJson(writer, value_.paymentId)
        writer.name("planPageIdLocal")
        stringAdapter.toJson(writer, value_.planPageIdLocal)
        // Closes the object begun above; the writer needs beginObject and endObject to be
        // balanced.
        writer.endObject()
    }
}
