/*
 * Converts TabConfigEntity to and from a JSON object with six snake_case keys, handing each value
 * to an Int, String or Image adapter taken from the given Moshi instance. While reading, a bitmask
 * records which keys appeared. If all six appeared, the primary constructor is called. Otherwise a
 * defaults constructor, found by reflection and cached in a volatile field, fills in the missing
 * values. Writing emits all six keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TabConfigEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TabConfigEntity>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("location_tab_type", "title_color", "icon",
            "tab_label", "title_color_selected", "icon_selected")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "locationTabType")

    /**
     * Shared by both string properties, titleColor and titleColorSelected.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "titleColor")

    /**
     * Shared by the three Image properties: icon, tabLabel and iconSelected.
     */
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(), "icon")

    /**
     * Holds the defaults constructor after its first lookup in fromJson; concurrent first calls
     * may each look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<TabConfigEntity>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TabConfigEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TabConfigEntity {
        // Starts at 0 rather than null so it can be passed to the primitive int parameter of the
        // defaults constructor when the key is absent; the mask, not this value, decides whether
        // the default applies.
        var locationTabType: Int? = 0
        var titleColor: String? = null
        var icon: Image? = null
        var tabLabel: Image? = null
        var titleColorSelected: String? = null
        var iconSelected: Image? = null
        // Every bit starts set and each key read clears its own bit, bit 0 for location_tab_type
        // up to bit 5 for icon_selected, so a bit still set marks a property that was never read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected for every key; a repeated key overwrites
                    // the earlier value, and clearing its bit again changes nothing.
                    locationTabType = intAdapter.fromJson(reader)
                    if (locationTabType == null) {
                        throw Util.unexpectedNull("locationTabType", "location_tab_type",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    titleColor = stringAdapter.fromJson(reader)
                    if (titleColor == null) {
                        throw Util.unexpectedNull("titleColor", "title_color", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = imageAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tabLabel = imageAdapter.fromJson(reader)
                    if (tabLabel == null) {
                        throw Util.unexpectedNull("tabLabel", "tab_label", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    titleColorSelected = stringAdapter.fromJson(reader)
                    if (titleColorSelected == null) {
                        throw Util.unexpectedNull("titleColorSelected", "title_color_selected",
                            reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    iconSelected = imageAdapter.fromJson(reader)
                    if (iconSelected == null) {
                        throw Util.unexpectedNull("iconSelected", "icon_selected", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // All six properties were read, so no default values are needed
        if (mask0 == 0xffffffc0.toInt()) {
            return TabConfigEntity(
                locationTabType = locationTabType!!,
                titleColor = titleColor as String,
                icon = icon as Image,
                tabLabel = tabLabel as Image,
                titleColorSelected = titleColorSelected as String,
                iconSelected = iconSelected as Image,
            )
        } else {
            // Otherwise the constructor taking the six values plus a mask int and a marker lets
            // TabConfigEntity apply its own default to each parameter whose bit is still set.
            // Example: if only title_color and icon were present, bits 1 and 2 are cleared, giving
            // 0xfffffff9, so defaults fill the tab type, tab label, selected color and selected
            // icon.
            val localConstructor: Constructor<TabConfigEntity> = this.constructorRef ?:
                    TabConfigEntity::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java, Image::class.java,
                        Image::class.java, String::class.java, Image::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Missing reference properties are passed as null and replaced by the constructor's
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                locationTabType,
                titleColor,
                icon,
                tabLabel,
                titleColorSelected,
                iconSelected,
                mask0,
                null
            )
        }
    }

    /**
     * A null entity throws instead of producing JSON null, and every property is written with none
     * omitted, so the output always has all six keys.
     */
    override fun toJson(writer: JsonWriter, value: TabConfigEntity?) {
        if (value == null) {
            throw NullPointerException("value_ wa" +
                    "s null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_tab_type")
        intAdapter.toJson(writer, value.locationTabType)
        writer.name("title_color")
        stringAdapter.toJson(writer, value.titleColor)
        writer.name("icon")
        imageAdapter.toJson(writer, value.icon)
        writer.name("tab_label")
        imageAdapter.toJson(writer, value.tabLabel)
        writer.name("title_color_selected")
        stringAdapter.toJson(writer, value.titleColorSelected)
        writer.name("icon_selected")
        imageAdapter.toJson(writer, value.iconSelected)
        writer.endObject()
    }
}
