/*
 * Converts MbaStatusEntity to and from a JSON object with five snake_case keys. fromJson matches
 * each key through the options table, reads its value with the shared String or Int adapter,
 * throws on any null value, and clears one mask bit per key found. A complete object goes straight
 * to the primary constructor; an incomplete one goes through the Kotlin default-argument
 * constructor, found once by reflection and cached in constructorRef. toJson always writes all
 * five keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MbaStatusEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MbaStatusEntity>() {
    /**
     * The position of each key here is the index selectName returns, which picks the when branch
     * and the mask bit, so index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_id",
        "unique_id",
        "app_id",
        "app_path",
        "mba_challenge_state"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(),
        "orderId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "mbaChallengeState"
    )

    // 缓存带默认值的构造方法
    @Volatile
    private var constructorRef: Constructor<MbaStatusEntity>? = null

    override fun toString(): String {
        // The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for
        // the class name and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("MbaStatusEntity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MbaStatusEntity {
        var orderId: String? = null
        var uniqueId: String? = null
        var appId: String? = null
        var appPath: String? = null
        // Starts at 0 so the variable is defined even when the key is missing; in that case its
        // mask bit stays set and the constructor default is used instead of this 0.
        var mbaChallengeState = 0
        // 每读到一个字段就清除对应的位, 未读到的字段使用默认值
        var mask = -1
        // 开始解析Json
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    orderId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderId",
                            "order_id",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    uniqueId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uniqueId",
                            "unique_id",
                            reader
                        )
                    mask = mask and 2.inv()
                }

                2 -> {
                    appId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appId",
                            "app_id",
                            reader
                        )
                    mask = mask and 4.inv()
                }

                3 -> {
                    appPath =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appPath",
                            "app_path",
                            reader
                        )
                    mask = mask and 8.inv()
                }

                4 -> {
                    mbaChallengeState =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mbaChallengeState",
                            "mba_challenge_state",
                            reader
                        )
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // 结束解析Json
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was read, so each string
        // variable was assigned a non-null value and the casts cannot fail.
        if (mask == -32) {
            return MbaStatusEntity(
                orderId = orderId as String,
                uniqueId = uniqueId as String,
                appId = appId as String,
                appPath = appPath as String,
                mbaChallengeState = mbaChallengeState
            )
        }
        // Example: JSON with only order_id and app_id leaves mask as -1 & ~1 & ~4 = -6, so bits 1,
        // 3 and 4 stay set and uniqueId, appPath and mbaChallengeState take their defaults.
        // @Volatile lets a constructor stored by one thread be seen by others.
        val localConstructor: Constructor<MbaStatusEntity> = this.constructorRef
            ?: MbaStatusEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Missing strings are passed as null; the set mask bits tell the constructor to replace
        // them with defaults, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            orderId,
            uniqueId,
            appId,
            appPath,
            mbaChallengeState,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MbaStatusEntity?) {
        // Null is rejected here; callers that need nullable output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        this.stringAdapter.toJson(writer, value.orderId)
        writer.name("unique_id")
        this.stringAdapter.toJson(writer, value.uniqueId)
        writer.name("app_id")
        this.stringAdapter.toJson(writer, value.appId)
        writer.name("app_path")
        this.stringAdapter.toJson(writer, value.appPath)
        writer.name("mba_challenge_state")
        this.intAdapter.toJson(writer, value.mbaChallengeState)
        writer.endObject()
    }
}
