/*
 * Converts BottomRemind objects to and from JSON objects for Moshi. Reading walks the object once
 * and dispatches each known key, by its index in the options table, to a per-type delegate
 * adapter. JSON null is rejected for every field except c_bottom and enterObEntity. Two bitmasks
 * record which keys appeared: when all nineteen constructor keys are present the primary
 * constructor is called directly, and otherwise a cached reflective handle to the default-argument
 * constructor fills the gaps. enterObEntity is assigned afterwards as a property, and writing
 * emits all twenty keys in table order.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import component.selvobex.http.converter.EnsuresBoolean
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class BottomRemindJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BottomRemind>() {
    /**
     * A key's position in this list is the index selectName returns and also the bit cleared in
     * mask0, or in mask1 for index 19. Adding, removing or reordering a key means renumbering the
     * when branches and the 0xfff80000 check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "info_img", "link", "is_index_open", "uid", "isClickClose", "idType", "show_num",
        "enter_ob", "full_screen_img", "click_range", "session_type", "c_bottom", "loopNum",
        "isClosed", "ropId", "ropMatchId", "idOrigin", "isFromSplash", "enterObEntity"
    )

    /**
     * One String delegate serves all seven String fields; the trailing name only identifies the
     * field in Moshi's lookup messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(), "img")

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    /**
     * Carries the EnsuresBoolean qualifier, so Moshi supplies the adapter registered for that
     * annotation. Only is_index_open uses it, in both directions; the other three Boolean fields
     * use booleanAdapter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val booleanAtEnsuresBooleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, setOf(EnsuresBoolean()), "isIndexOpen")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isClickClose")

    /**
     * Shared by the five Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "needShowNum")

    /**
     * Nullable because c_bottom may be JSON null; the nested object is decoded by whatever adapter
     * Moshi supplies for BottomRemind.
     */
    private val nullableBottomRemindAdapter: JsonAdapter<BottomRemind?> =
            moshi.adapter(BottomRemind::class.java, emptySet(), "cBottom")

    private val nullableOldUserObEntityAdapter: JsonAdapter<OldUserObEntity?> =
            moshi.adapter(OldUserObEntity::class.java, emptySet(), "enterObEntity")

    @Volatile
    private var constructorRef: Constructor<BottomRemind>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BottomRemind)"

    override fun fromJson(reader: JsonReader): BottomRemind {
        var id: String? = null
        var img: Image? = null
        var link: Link? = null
        // Primitive-typed locals start at false or 0 rather than null because the reflective path
        // hands every local to newInstance. That call throws IllegalArgumentException when
        // unboxing null into a primitive parameter; the mask makes the constructor ignore these
        // placeholder values.
        var isIndexOpen: Boolean? = false
        var uid: String? = null
        var isClickClose: Boolean? = false
        var idType: String? = null
        var needShowNum: Int? = 0
        var enterOb: Int? = 0
        var fullScreenImg: String? = null
        var clickRange: Int? = 0
        var sessionType: Int? = 0
        var cBottom: BottomRemind? = null
        var loopNum: Int? = 0
        var isClosed: Boolean? = false
        var ropId: String? = null
        var ropMatchId: String? = null
        var idOrigin: String? = null
        var isFromSplash: Boolean? = false
        var enterObEntity: OldUserObEntity? = null
        // Bits 0..18 are cleared for each constructor parameter that was read
        var mask0 = -1
        // enterObEntity is not a constructor parameter; this marks whether it was read
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key or -1 otherwise. A repeated key
            // is read again, and its later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // The value must be skipped along with the name so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // JSON null for a non-null field raises a JsonDataException that names both
                    // the Kotlin property and the JSON key, for example img and info_img in the
                    // next branch.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clearing bit 0 records that id came from JSON, so the constructor must not
                    // substitute its default.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    img = imageAdapter.fromJson(reader)
                    if (img == null) {
                        throw Util.unexpectedNull("img", "info_img", reader)
                    }
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    link = linkAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    isIndexOpen = booleanAtEnsuresBooleanAdapter.fromJson(reader)
                    if (isIndexOpen == null) {
                        throw Util.unexpectedNull("isIndexOpen", "is_index_open", reader)
                    }
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    isClickClose = booleanAdapter.fromJson(reader)
                    if (isClickClose == null) {
                        throw Util.unexpectedNull("isClickClose", "isClickClose", reader)
                    }
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    idType = stringAdapter.fromJson(reader)
                    if (idType == null) {
                        throw Util.unexpectedNull("idType", "idType", reader)
                    }
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    needShowNum = intAdapter.fromJson(reader)
                    if (needShowNum == null) {
                        throw Util.unexpectedNull("needShowNum", "show_num", reader)
                    }
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    enterOb = intAdapter.fromJson(reader)
                    if (enterOb == null) {
                        throw Util.unexpectedNull("enterOb", "enter_ob", reader)
                    }
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    fullScreenImg = stringAdapter.fromJson(reader)
                    if (fullScreenImg == null) {
                        throw Util.unexpectedNull("fullScreenImg", "full_screen_img", reader)
                    }
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    clickRange = intAdapter.fromJson(reader)
                    if (clickRange == null) {
                        throw Util.unexpectedNull("clickRange", "click_range", reader)
                    }
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    sessionType = intAdapter.fromJson(reader)
                    if (sessionType == null) {
                        throw Util.unexpectedNull("sessionType", "session_type", reader)
                    }
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    // There is no null check here: an explicit null is kept and still clears bit
                    // 12, so the reflective path passes null instead of the constructor's default.
                    cBottom = nullableBottomRemindAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    loopNum = intAdapter.fromJson(reader)
                    if (loopNum == null) {
                        throw Util.unexpectedNull("loopNum", "loopNum", reader)
                    }
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    isClosed = booleanAdapter.fromJson(reader)
                    if (isClosed == null) {
                        throw Util.unexpectedNull("isClosed", "isClosed", reader)
                    }
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    ropId = stringAdapter.fromJson(reader)
                    if (ropId == null) {
                        throw Util.unexpectedNull("ropId", "ropId", reader)
                    }
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    ropMatchId = stringAdapter.fromJson(reader)
                    if (ropMatchId == null) {
                        throw Util.unexpectedNull("ropMatchId", "ropMatchId", reader)
                    }
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    idOrigin = stringAdapter.fromJson(reader)
                    if (idOrigin == null) {
                        throw Util.unexpectedNull("idOrigin", "idOrigin", reader)
                    }
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    isFromSplash = booleanAdapter.fromJson(reader)
                    if (isFromSplash == null) {
                        throw Util.unexpectedNull("isFromSplash", "isFromSplash", reader)
                    }
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    enterObEntity = nullableOldUserObEntityAdapter.fromJson(reader)
                    // A present key leaves mask1 at 0xfff7ffff. An explicit JSON null still counts
                    // as seen and later overwrites the property with null.
                    mask1 = mask1 and (1 shl 19).inv()
                }
            }
        }
        reader.endObject()
        // With bits 0..18 all cleared, mask0 equals 0xfff80000. If only uid (bit 4) is missing,
        // mask0 is 0xfff80010 and the reflective branch runs.
        if (mask0 == 0xfff80000.toInt()) { // every constructor parameter was present
            // Each non-null local was read and null-checked to reach this branch, so these
            // assertions hold.
            return BottomRemind(
                id = id!!,
                img = img!!,
                link = link!!,
                isIndexOpen = isIndexOpen!!,
                uid = uid!!,
                isClickClose = isClickClose!!,
                idType = idType!!,
                needShowNum = needShowNum!!,
                enterOb = enterOb!!,
                fullScreenImg = fullScreenImg!!,
                clickRange = clickRange!!,
                sessionType = sessionType!!,
                cBottom = cBottom,
                loopNum = loopNum!!,
                isClosed = isClosed!!,
                ropId = ropId!!,
                ropMatchId = ropMatchId!!,
                idOrigin = idOrigin!!, 
                isFromSplash = isFromSplash!!
            ).apply { 
             // mask1 differs from -1 only when the enterObEntity key was read; an absent key keeps
             // the value the new object already holds.
             if (mask1 != 0xffffffff.toInt()) {
                 this.enterObEntity = enterObEntity
             }
            }
        } else {
            // Missing parameters fall back to the defaults of the synthetic constructor
            var constructor = this.constructorRef
            // The parameter list is the nineteen property types followed by an Int mask and
            // Moshi's DEFAULT_CONSTRUCTOR_MARKER. This matches the synthetic constructor Kotlin
            // generates for default arguments.
            if (constructor == null) {
                constructor = BottomRemind::class.java.getDeclaredConstructor(String::class.java,
                        Image::class.java, Link::class.java, Boolean::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, BottomRemind::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).apply { 
                 this@BottomRemindJsonAdapter.constructorRef = this
                 }
            }

            // mask0 serves as the default mask: each still-set bit among 0..18 makes the synthetic
            // constructor use that parameter's default instead of the supplied local. The trailing
            // null fills the marker slot.
            val _result = constructor.newInstance(
                id, 
                img, 
                link, 
                isIndexOpen, 
                uid, 
                isClickClose, 
                idType, 
                needShowNum, 
                enterOb, 
                fullScreenImg, 
                clickRange, 
                sessionType, 
                cBottom, 
                loopNum, 
                isClosed, 
                ropId, 
                ropMatchId, 
                idOrigin, 
                isFromSplash, 
                mask0,
                null
                )
            // Same rule as the direct path: enterObEntity is assigned only when its key appeared.
            if (mask1 != 0xffffffff.toInt()) {
            _result.enterObEntity = enterObEntity
            }
            return _result
        }
    }

    /**
     * Rejects null outright rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BottomRemind?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same spelling and order as the options table, so the output can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("info_img")
        imageAdapter.toJson(writer, value_.img)

        writer.name("link")
        linkAdapter.toJson(writer, value_.link)

        writer.name("is_index_open")
        booleanAtEnsuresBooleanAdapter.toJson(writer, value_.isIndexOpen)

        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("isClickClose")
        booleanAdapter.toJson(writer, value_.isClickClose)

        writer.name("idType")
        stringAdapter.toJson(writer, value_.idType)

        writer.name("show_num")
        intAdapter.toJson(writer, value_.needShowNum)

        writer.name("enter_ob")
        intAdapter.toJson(writer, value_.enterOb)

        writer.name("full_screen_img")
        stringAdapter.toJson(writer, value_.fullScreenImg)

        writer.name("click_range")
        intAdapter.toJson(writer, value_.clickRange)

        writer.name("session_type")
        intAdapter.toJson(writer, value_.sessionType)

        // When cBottom is null and the writer does not serialize nulls, Moshi drops this name.
        // Reading the output back then finds c_bottom missing and takes the default-constructor
        // path.
        writer.name("c_bottom")
        nullableBottomRemindAdapter.toJson(writer, value_.cBottom)

        writer.name("loopNum")
        intAdapter.toJson(writer, value_.loopNum)

        writer.name("isClosed")
        booleanAdapter.toJson(writer, value_.isClosed)

        writer.name("ropId")
        stringAdapter.toJson(writer, value_.ropId)

        writer.name("ropMatchId")
        stringAdapter.toJson(writer, value_.ropMatchId)

        writer.name("idOrigin")
        stringAdapter.toJson(writer, value_.idOrigin)

        writer.name("isFromSplash")
        booleanAdapter.toJson(writer, value_.isFromSplash)

        // Written even though it is not a constructor parameter, so reading the output back
        // restores it through the mask1 check.
        writer.name("enterObEntity")
        nullableOldUserObEntityAdapter.toJson(writer, value_.enterObEntity)

        writer.endObject()
    }
}
