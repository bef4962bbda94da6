/*
 * Converts ChoiceCourse objects to and from JSON with Moshi, using sub-adapters fetched once from
 * the Moshi instance and shared by both directions. fromJson matches each key against a fixed
 * options table and records in a bitmask which of the first eleven properties appeared. It then
 * builds the object through the primary constructor or a cached reflective default-argument
 * constructor, and assigns three more properties afterwards. toJson writes all fourteen keys in a
 * fixed order.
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
 * Adapter for ChoiceCourse whose constructor covers eleven JSON keys; showChange, dx and fromType
 * are set as properties after construction.
 */
@Suppress("UNCHECKED_CAST")
class ChoiceCourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceCourse>() {

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order; keys must match the JSON spelling, which mixes snake_case and camelCase.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "session_list", "id", "start_time", "expire_image",
        "payment_page_id", "back_image", "title_image", "free_day", "hide_category_restricted",
        "finish_popup_resource", "showChange", "dx", "fromType",
    )

    /**
     * One string adapter serves title, id and the three image keys; the last argument names the
     * property only for error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val mutableListOfCourseAdapter: JsonAdapter<MutableList<Course>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Course::class.java),
        emptySet(), "sessionList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "startTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "paymentPageId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hideCategoryRestricted")

    /**
     * The only nullable adapter here, so a JSON null for finish_popup_resource is stored instead
     * of raising unexpectedNull.
     */
    private val nullablePopupAdapter: JsonAdapter<Popup?> = moshi.adapter(Popup::class.java,
        emptySet(), "finishPopupResource")

    @Volatile
    private var constructorRef: Constructor<ChoiceCourse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ChoiceCourse").append(')')
    }


    override fun fromJson(reader: JsonReader): ChoiceCourse {
        var title: String? = null
        var sessionList: MutableList<Course>? = null
        var id: String? = null
        // These starting values are placeholders for absent keys; when a key's mask bit stays set,
        // the default constructor applies the property's own default instead of them.
        var startTime: Long? = 0L
        var expireImage: String? = null
        var paymentPageId: Int? = 0
        var backImage: String? = null
        var titleImage: String? = null
        var freeDay: Int? = 0
        var hideCategoryRestricted: Boolean? = false
        var finishPopupResource: Popup? = null
        var showChange: Boolean? = null
        var dx: Int? = null
        var fromType: Int? = null
        // All 32 bits start set; reading key n clears bit n for the first eleven keys, so a set
        // bit marks a constructor parameter still missing.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1; every known key except finish_popup_resource throws
            // unexpectedNull on an explicit JSON null.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    sessionList = mutableListOfCourseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionList",
                        "session_list", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "start_time", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    expireImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireImage",
                        "expire_image", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    paymentPageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentPageId",
                        "payment_page_id", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    backImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backImage",
                        "back_image", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    titleImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleImage",
                        "title_image", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    freeDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeDay",
                        "free_day", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    hideCategoryRestricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideCategoryRestricted",
                        "hide_category_restricted", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    finishPopupResource = nullablePopupAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // showChange, dx and fromType are not constructor parameters, so reading them
                    // leaves the mask unchanged.
                    showChange = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showChange",
                        "showChange", reader)
                    // 不涉及到mask计算
                }
                12 -> {
                    dx = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dx",
                        "dx", reader)
                    // 不涉及到mask计算
                }
                13 -> {
                    fromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType",
                        "fromType", reader)
                    // 不涉及到mask计算
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the next hasNext and
                    // selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ChoiceCourse
        // 0xfffff800 is -1 with bits 0 to 10 cleared, meaning all eleven constructor keys were
        // read. With only title and id present the mask is 0xfffffffa, so the else branch runs and
        // the defaults fill the other nine.
        if (mask == 0xfffff800.toInt()) {
            // Every defaulted parameter was read, so the primary constructor can be used directly
            result = ChoiceCourse(
                title!!,
                sessionList!!,
                id!!,
                startTime!!,
                expireImage!!,
                paymentPageId!!,
                backImage!!,
                titleImage!!,
                freeDay!!,
                hideCategoryRestricted!!,
                finishPopupResource
            )
        } else {
            // The first call through this branch performs the reflective lookup of the
            // default-argument constructor (eleven parameters, the mask Int and
            // DEFAULT_CONSTRUCTOR_MARKER); later calls reuse constructorRef.
            val localConstructor: Constructor<ChoiceCourse> = constructorRef
                ?: ChoiceCourse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Long::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Boolean::class.java,
                    Popup::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // The mask passed after finishPopupResource tells the constructor which parameters to
            // replace with defaults; the marker argument is passed as null.
            result = localConstructor.newInstance(
                title,
                sessionList,
                id,
                startTime,
                expireImage,
                paymentPageId,
                backImage,
                titleImage,
                freeDay,
                hideCategoryRestricted,
                finishPopupResource,
                mask,
                null
            )
        }
        // 不在 constructor 中初始化，解析字段
        result.showChange = showChange ?: result.showChange
        // An absent key leaves null here, so the elvis keeps whatever value the newly built
        // instance already holds.
        result.dx = dx ?: result.dx
        result.fromType = fromType ?: result.fromType
        return result
    }

    /**
     * Writes every key, including those whose values match defaults; a null root object is
     * rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChoiceCourse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, under their JSON spellings
        // rather than the Kotlin property names.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("session_list")
        mutableListOfCourseAdapter.toJson(writer, value_.sessionList)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("start_time")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("expire_image")
        stringAdapter.toJson(writer, value_.expireImage)
        writer.name("payment_page_id")
        intAdapter.toJson(writer, value_.paymentPageId)
        writer.name("back_image")
        stringAdapter.toJson(writer, value_.backImage)
        writer.name("title_image")
        stringAdapter.toJson(writer, value_.titleImage)
        writer.name("free_day")
        intAdapter.toJson(writer, value_.freeDay)
        writer.name("hide_category_restricted")
        booleanAdapter.toJson(writer, value_.hideCategoryRestricted)
        writer.name("finish_popup_resource")
        // finishPopupResource may be null, and the nullable adapter writes it as a JSON null.
        nullablePopupAdapter.toJson(writer, value_.finishPopupResource)
        writer.name("showChange")
        booleanAdapter.toJson(writer, value_.showChange)
        writer.name("dx")
        intAdapter.toJson(writer, value_.dx)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.endObject()
    }

}
