/*
 * Converts ContainGroupEntity to and from a JSON object with Moshi. fromJson matches keys through
 * options and records in an int bitmask which constructor-backed keys it has seen. If all ten were
 * seen, it calls the ordinary constructor. Otherwise it calls a cached constructor reflectively
 * and passes the mask, so absent arguments get their defaults. Four further keys are set on the
 * built object afterwards, and each keeps its own value when its key is missing. toJson writes all
 * fourteen keys in a fixed order and rejects a null value.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContainGroupEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainGroupEntity>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the branch
     * numbers in fromJson. The key dx is read into the local grid and stored in the property dx.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("below_img", "container_id",
        "container_type", "title", "title_img", "bg_name_color", "bg_name_img", "resource_list",
        "container_style", "originContainerType", "innerSessionIndex", "tabIndex", "dx", "selectIndex")

    /**
     * The third argument only names the property in error messages. stringAdapter serves all five
     * string keys, and intAdapter serves all eight integer keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "belowImg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "containerId")

    /**
     * resource_list is decoded as a List of Any, so its elements are read without a declared
     * element type.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "resourceList")

    @Volatile
    private var constructorRef: Constructor<ContainGroupEntity>? = null

    /**
     * The capacity 40 is only a size hint for the builder; the resulting text is fixed.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContainGroupEntity").append(')') }

    override fun fromJson(reader: JsonReader): ContainGroupEntity {
        // Ints start at 0 and strings at null. Whether a key was really seen is judged from mask,
        // not from these values.
        var belowImg: String? = null
        var containerId: Int = 0
        var containerType: Int = 0
        var title: String? = null
        var titleImg: String? = null
        var bgNameColor: String? = null
        var bgNameImg: String? = null
        var resourceList: List<Any>? = null
        var containerStyle: Int = 0
        var originContainerType: Int = 0

        // These four are not constructor arguments. Null here means the key was absent, and the
        // values are applied after construction.
        var innerSessionIndex: Int? = null
        var tabIndex: Int? = null
        var grid: Int? = null
        var selectIndex: Int? = null

        // Starts with every bit set. Each constructor-backed key clears its own bit, from 1 for
        // the first argument up to 1024 for the eleventh. Bit 128, which belongs to the eighth
        // argument, is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key throws instead of falling back to a default. A
                    // repeated key overwrites the earlier value, and clearing its bit again
                    // changes nothing.
                    belowImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "belowImg", "below_img", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    containerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "containerId", "container_id", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    containerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "containerType", "container_type", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    titleImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "titleImg", "title_img", reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    bgNameColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bgNameColor", "bg_name_color", reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    bgNameImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bgNameImg", "bg_name_img", reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    resourceList = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "resourceList", "resource_list", reader)
                    // resource_list is the ninth constructor argument, so it clears bit 256; 128
                    // is skipped.
                    mask = mask and (256.inv())
                }
                8 -> {
                    containerStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "containerStyle", "container_style", reader)
                    mask = mask and (512.inv())
                }
                9 -> {
                    originContainerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originContainerType", "originContainerType", reader)
                    mask = mask and (1024.inv())
                }
                10 -> {
                    // No mask bit is used here; presence is tracked by innerSessionIndex staying
                    // non-null.
                    innerSessionIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "innerSessionIndex", "innerSessionIndex", reader)
                }
                11 -> {
                    tabIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tabIndex", "tabIndex", reader)
                }
                12 -> {
                    // The error names dx as both property and key, although the value lands in the
                    // local grid.
                    grid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dx", "dx", reader)
                }
                13 -> {
                    selectIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectIndex", "selectIndex", reader)
                }
            }
        }
        reader.endObject()
        // All required fields were present; only the template entity falls back to its default
        if (mask == -1920) {
            // Each non-null cast below holds because each case threw on null and the mask shows
            // each one was assigned. The eighth parameter is left to its Kotlin default.
            return ContainGroupEntity(
                belowImg = belowImg as String,
                containerId = containerId,
                containerType = containerType,
                title = title as String,
                titleImg = titleImg as String,
                bgNameColor = bgNameColor as String,
                bgNameImg = bgNameImg as String,
                resourceList = resourceList as List<Any>,
                containerStyle = containerStyle,
                originContainerType = originContainerType
            ).apply {
                // The elvis keeps the value the constructor gave when the key was missing. For
                // example, if the JSON has no tabIndex, tabIndex stays as the constructor
                // initialized it.
                this.innerSessionIndex = innerSessionIndex ?: this.innerSessionIndex
                this.tabIndex = tabIndex ?: this.tabIndex
                this.dx = grid ?: this.dx
                this.selectIndex = selectIndex ?: this.selectIndex
            }
        } else {
            // The parameter types must match the constructor's order exactly: eleven real
            // parameters, then the int mask, then Kotlin's default-constructor marker.
            // getDeclaredConstructor throws if no constructor matches.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContainGroupEntity> = this.constructorRef
                ?: ContainGroupEntity::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Any::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Absent strings are passed as null and absent ints as 0. A set mask bit makes
            // Kotlin's synthetic constructor use that parameter's default instead. Example: if
            // only title is missing, mask ends at -1920 plus 8, which is -1912, so title takes its
            // default.
            return localConstructor.newInstance(
                belowImg,
                containerId,
                containerType,
                title,
                titleImg,
                bgNameColor,
                bgNameImg,
                null,
                resourceList,
                containerStyle,
                originContainerType,
                mask,
                null
            ).apply {
                // This repeats the post-construction step of the other branch, so both paths
                // handle the four extra keys alike.
                this.innerSessionIndex = innerSessionIndex ?: this.innerSessionIndex
                this.tabIndex = tabIndex ?: this.tabIndex
                this.dx = grid ?: this.dx
                this.selectIndex = selectIndex ?: this.selectIndex
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ContainGroupEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all fourteen keys in this order every time. The eighth constructor argument has
        // no key and is never written, so fromJson always rebuilds it from its default.
        writer.beginObject()
        writer.name("below_img")
        stringAdapter.toJson(writer, value.belowImg)
        writer.name("container_id")
        intAdapter.toJson(writer, value.containerId)
        writer.name("container_type")
        intAdapter.toJson(writer, value.containerType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("title_img")
        stringAdapter.toJson(writer, value.titleImg)
        writer.name("bg_name_color")
        stringAdapter.toJson(writer, value.bgNameColor)
        writer.name("bg_name_img")
        stringAdapter.toJson(writer, value.bgNameImg)
        writer.name("resource_list")
        listOfAnyAdapter.toJson(writer, value.resourceList)
        writer.name("container_style")
        intAdapter.toJson(writer, value.containerStyle)
        writer.name("originContainerType")
        intAdapter.toJson(writer, value.originContainerType)
        writer.name("innerSessionIndex")
        intAdapter.toJson(writer, value.innerSessionIndex)
        writer.name("tabIndex")
        intAdapter.toJson(writer, value.tabIndex)
        writer.name("dx")
        intAdapter.toJson(writer, value.dx)
        writer.name("selectIndex")
        intAdapter.toJson(writer, value.selectIndex)
        writer.endObject()
    }
}
