/*
 * Maps MemberDuration to and from JSON: keys are matched by index, each key read clears one mask
 * bit, and a null value for any key throws. A complete object goes straight to the primary
 * constructor. An incomplete one goes through the cached default-argument constructor, so unread
 * fields get their declared defaults of 0, 0, 0 and false.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json对象与bean解析后的映射
 */
class MemberDurationJsonAdapter(moshi: Moshi) : JsonAdapter<MemberDuration>() {
    /**
     * Index order here fixes the when branches and the bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "equity_type",
        "start_time",
        "end_time",
        "is_valid"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "equityType")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "startTime")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "isValid")

    // 缓存带默认值的构造方法
    @Volatile
    private var constructorRef: Constructor<MemberDuration>? = null

    override fun toString(): String {
        // 36 is the exact length of the result: 21 + 14 + 1 characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("MemberDuration").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MemberDuration {
        var equityType = 0
        var startTime = 0L
        var endTime = 0L
        var isValid = false
        // 每读到一个字段就清除对应的位, 未读到的字段使用默认值
        var mask = -1
        // 开始解析Json
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    equityType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equityType", "equity_type", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    startTime = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    endTime = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isValid = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "is_valid", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName does not consume an unrecognised key, so its name and value are
                    // both skipped and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // 结束解析Json
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys were present and no defaults are
        // needed.
        if (mask == -16) {
            return MemberDuration(equityType, startTime, endTime, isValid)
        }
        // Example: {"equity_type":1,"is_valid":true} gives mask -1 & ~1 & ~8 = -10, so startTime
        // and endTime take their defaults. The reflective lookup runs once and is then reused from
        // constructorRef.
        val localConstructor: Constructor<MemberDuration> = this.constructorRef
            ?: MemberDuration::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(equityType, startTime, endTime, isValid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MemberDuration?) {
        // Rejects null, so wrap with nullSafe() for nullable output. All four keys are always
        // written, in a fixed order.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("equity_type")
        this.intAdapter.toJson(writer, value.equityType)
        writer.name("start_time")
        this.longAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        this.longAdapter.toJson(writer, value.endTime)
        writer.name("is_valid")
        this.booleanAdapter.toJson(writer, value.isValid)
        writer.endObject()
    }
}
