/*
 * Reads and writes SwitchEntity as a JSON object of thirteen integer fields with snake_case keys,
 * using Moshi's streaming reader and writer. fromJson matches each key against a fixed option
 * table, reads its value through one shared Int adapter and clears that field's bit in a mask.
 * When every key was seen, it calls the plain constructor. Otherwise it calls a cached,
 * reflectively found constructor that takes the mask, so absent fields get their declared
 * defaults. toJson writes all thirteen keys in one fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwitchEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchEntity>() {
    /**
     * Key order matters: selectName returns the index of the matched key, and each index 0 to 12
     * goes to one branch of the when in fromJson, so reordering names here without those branches
     * would store values in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ui_style", "page_style",
        "select_style", "select_style_new_user_ob_page", "select_style_challenge",
        "select_style_complete_practice", "select_style_plan_details", "select_style_vip_center_page",
        "select_style_course_plan_page", "select_style_other_page", "select_style_old_user_page",
        "select_style_uninstall_page", "ui_style_back")

    /**
     * One Int adapter serves all thirteen fields, since each is a plain Int with no qualifier.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "uiStyle")

    @Volatile
    private var constructorRef: Constructor<SwitchEntity>? = null

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(SwitchEntity): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SwitchEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SwitchEntity {
        // Zero is only a placeholder: for a key that never appears, the bit stays set and the
        // mask-taking constructor uses the parameter's default instead.
        var uiStyle = 0
        var pageStyle = 0
        var selectStyle = 0
        var selectStyleNewUserOb = 0
        var selectStyleChallenge = 0
        var selectStyleCompletePractice = 0
        var selectStylePlanDetails = 0
        var selectStyleVipCenterPage = 0
        var selectStyleCoursePlanPage = 0
        var selectStyleOtherPage = 0
        var selectStyleOldUserPage = 0
        var selectStyleUninstallPage = 0
        var uiStyleBack = 0

        reader.beginObject()
        // All bits start set, and branch n clears bit n (1 shl n). After the loop, a set bit among
        // the low thirteen marks an absent key. A repeated key overwrites its variable, so the
        // last value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is turned into an exception naming both the property and the
                    // JSON key, so null never reaches an Int variable.
                    uiStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStyle", "ui_style", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageStyle", "page_style", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    selectStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyle", "select_style", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    selectStyleNewUserOb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleNewUserObPage", "select_style_new_user_ob_page", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    selectStyleChallenge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleChallenge", "select_style_challenge", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    selectStyleCompletePractice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleCompletePractice", "select_style_complete_practice", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    selectStylePlanDetails = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStylePlanDetails", "select_style_plan_details", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    selectStyleVipCenterPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleVipCenterPage", "select_style_vip_center_page", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    selectStyleCoursePlanPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleCoursePlanPage", "select_style_course_plan_page", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    selectStyleOtherPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleOtherPage", "select_style_other_page", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    selectStyleOldUserPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleOldUserPage", "select_style_old_user_page", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    selectStyleUninstallPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectStyleUninstallPage", "select_style_uninstall_page", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    uiStyleBack = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiStyleBack", "ui_style_back", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()

        // -8192 is -1 with bits 0 to 12 cleared (0x1FFF = 8191), reached only when all thirteen
        // keys were read.
        return if (mask0 == -8192) {
            SwitchEntity(
                uiStyle,
                pageStyle,
                selectStyle,
                selectStyleNewUserOb,
                selectStyleChallenge,
                selectStyleCompletePractice,
                selectStylePlanDetails,
                selectStyleVipCenterPage,
                selectStyleCoursePlanPage,
                selectStyleOtherPage,
                selectStyleOldUserPage,
                selectStyleUninstallPage,
                uiStyleBack
            )
        } else {
            // This constructor takes the thirteen values, then the mask as a fourteenth Int, then
            // a marker parameter, which is Kotlin's form for calls that omit defaults. For
            // example, a body with only ui_style and page_style gives mask0 = -1 and ~1 and ~2 =
            // -4, so bits 2 to 12 stay set and those eleven parameters take their defaults.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: SwitchEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker slot; only its type is needed to select this
            // constructor.
            ctor.newInstance(
                uiStyle,
                pageStyle,
                selectStyle,
                selectStyleNewUserOb,
                selectStyleChallenge,
                selectStyleCompletePractice,
                selectStylePlanDetails,
                selectStyleVipCenterPage,
                selectStyleCoursePlanPage,
                selectStyleOtherPage,
                selectStyleOldUserPage,
                selectStyleUninstallPage,
                uiStyleBack,
                mask0,
                null
            )
        }
    }

    /**
     * Key names match options, so a written object reads back on the all-present path.
     */
    override fun toJson(writer: JsonWriter, value_: SwitchEntity?) {
        // A null cannot be written here; callers needing JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ui_style")
        intAdapter.toJson(writer, value_.uiStyle)
        writer.name("page_style")
        intAdapter.toJson(writer, value_.pageStyle)
        writer.name("select_style")
        intAdapter.toJson(writer, value_.selectStyle)
        writer.name("select_style_new_user_ob_page")
        intAdapter.toJson(writer, value_.selectStyleNewUserObPage)
        writer.name("select_style_challenge")
        intAdapter.toJson(writer, value_.selectStyleChallenge)
        writer.name("select_style_complete_practice")
        intAdapter.toJson(writer, value_.selectStyleCompletePractice)
        writer.name("select_style_plan_details")
        intAdapter.toJson(writer, value_.selectStylePlanDetails)
        writer.name("select_style_vip_center_page")
        intAdapter.toJson(writer, value_.selectStyleVipCenterPage)
        writer.name("select_style_course_plan_page")
        intAdapter.toJson(writer, value_.selectStyleCoursePlanPage)
        writer.name("select_style_other_page")
        intAdapter.toJson(writer, value_.selectStyleOtherPage)
        writer.name("select_style_old_user_page")
        intAdapter.toJson(writer, value_.selectStyleOldUserPage)
        writer.name("select_style_uninstall_page")
        intAdapter.toJson(writer, value_.selectStyleUninstallPage)
        writer.name("ui_style_back")
        intAdapter.toJson(writer, value_.uiStyleBack)
        writer.endObject()
    }
}
