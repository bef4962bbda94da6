/*
 * Reads and writes PersonalInfoEntity as a JSON object with a single pay_remind key, delegating
 * the nested value to a PayRemindEntity adapter. fromJson records in a bit mask whether the key
 * appeared and, if not, builds through a defaults-aware constructor found once by reflection.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalInfoEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pay_remind")

    private val payRemindEntityAdapter: JsonAdapter<PayRemindEntity> =
        moshi.adapter(PayRemindEntity::class.java, emptySet(), "payRemind")

    @Volatile
    private var constructorRef: Constructor<PersonalInfoEntity>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PersonalInfoEntity").append(')')
    }
    override fun fromJson(reader: JsonReader): PersonalInfoEntity {
        // All bits start set; clearing bit 0 marks pay_remind as supplied.
        var mask0 = -1
        var payRemind: PayRemindEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of taking the default.
                    payRemind = payRemindEntityAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("payRemind", "pay_remind", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Mask 0xfffffffe means pay_remind was read, so the plain constructor is used; otherwise
        // the set bit 0 makes the mask-taking constructor use the default, with null passed in its
        // place.
        return if (mask0 == 0xfffffffe.toInt()) {
            PersonalInfoEntity(payRemind = payRemind!!)
        } else {
            val localConstructor: Constructor<PersonalInfoEntity> = this.constructorRef?.let { it } ?:
            PersonalInfoEntity::class.java.getDeclaredConstructor(PayRemindEntity::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(payRemind, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PersonalInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pay_remind")
        payRemindEntityAdapter.toJson(writer, value_.payRemind)
        writer.endObject()
    }
}
