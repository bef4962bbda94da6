/*
 * Moshi adapter that converts PayRemindEntity to and from JSON under eight snake_case keys.
 * fromJson matches keys in any order through one options table, reads each value with a shared
 * String, Image or Int adapter, and records which keys it has seen in a bitmask. If every key was
 * present it calls the normal constructor; otherwise it calls the defaults constructor through
 * reflection and caches it in constructorRef. toJson writes all eight keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayRemindEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PayRemindEntity>() {
    /**
     * A name's position here is both the index selectName returns and the bit fromJson clears, so
     * reordering names requires matching changes in the when branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button_text", "label_img",
        "left_main", "left_sub", "left_is_icon", "right_main", "right_sub", "right_is_icon")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"buttonText")
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),"labelImg")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),"leftIsIcon")

    /**
     * Filled by the first payload that lacks a key; concurrent first calls at most repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PayRemindEntity>? = null

    /**
     * Capacity 37 is the exact length of the result: 21 for the prefix, 15 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PayRemindEntity").append(')')
    }
    public override fun fromJson(reader: JsonReader): PayRemindEntity {
        var buttonText: String? = null
        var labelImg: Image? = null
        var leftMain: String? = null
        var leftSub: String? = null
        // The icon flags start at 0, not null, because reflection cannot unbox null into the
        // defaults constructor's int parameters.
        var leftIsIcon: Int? = 0
        var rightMain: String? = null
        var rightSub: String? = null
        var rightIsIcon: Int? = 0
        // Each property clears its bit once it has been read
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            // selectName returns the matched index, or -1 for a key outside the table.
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to a default, unlike a
                    // missing key; a repeated key overwrites the earlier value.
                    buttonText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("buttonText", "button_text", reader)
                    // Once all eight low bits are cleared, mask0 equals -256.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    labelImg = imageAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("labelImg", "label_img", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    leftMain = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("leftMain", "left_main", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    leftSub = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("leftSub", "left_sub", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    leftIsIcon = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("leftIsIcon", "left_is_icon", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    rightMain = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rightMain", "right_main", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    rightSub = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rightSub", "right_sub", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    rightIsIcon = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rightIsIcon", "right_is_icon", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its whole value
                    // are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were present
        if (mask0 == -256) {
            // The casts hold because each cleared bit means its branch stored a non-null value.
            return PayRemindEntity(
                buttonText = buttonText as String,
                labelImg = labelImg as Image,
                leftMain = leftMain as String,
                leftSub = leftSub as String,
                leftIsIcon = leftIsIcon as Int,
                rightMain = rightMain as String,
                rightSub = rightSub as String,
                rightIsIcon = rightIsIcon as Int
            )
        }
        // Some properties are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<PayRemindEntity> = this.constructorRef
            ?: PayRemindEntity::class.java.getDeclaredConstructor(String::class.java, Image::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set select declared defaults: with only left_sub absent, mask0 is -248, so
        // the null leftSub is replaced by its default; the final null fills the marker parameter.
        return localConstructor.newInstance(buttonText, labelImg, leftMain, leftSub, leftIsIcon, rightMain,
            rightSub, rightIsIcon, mask0, null)
    }

    /**
     * Writes every property, defaults included, in options order; a null value throws, so nullable
     * use needs nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PayRemindEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button_text")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("label_img")
        imageAdapter.toJson(writer, value_.labelImg)
        writer.name("left_main")
        stringAdapter.toJson(writer, value_.leftMain)
        writer.name("left_sub")
        stringAdapter.toJson(writer, value_.leftSub)
        writer.name("left_is_icon")
        intAdapter.toJson(writer, value_.leftIsIcon)
        writer.name("right_main")
        stringAdapter.toJson(writer, value_.rightMain)
        writer.name("right_sub")
        stringAdapter.toJson(writer, value_.rightSub)
        writer.name("right_is_icon")
        intAdapter.toJson(writer, value_.rightIsIcon)
        writer.endObject()
    }
}
