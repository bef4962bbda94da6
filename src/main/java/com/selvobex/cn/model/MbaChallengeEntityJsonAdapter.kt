/*
 * Converts MbaChallengeEntity to and from JSON objects whose keys are matched by position against
 * a fixed option list. Reading walks the object once, storing each recognised value in a local and
 * clearing that field's bit in an integer mask. When every key was seen, the data class
 * constructor runs directly. Otherwise the bits still set tell Kotlin's synthetic defaults
 * constructor which parameters take their declared defaults. Writing always emits all seven keys
 * in one fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MbaChallengeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MbaChallengeEntity>() {
    /**
     * The order of these names fixes the index returned by selectName, and the when branches and
     * mask bits depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_img", "app_id", "app_path",
            "mba_challenge_state", "order_id", "unique_id", "challenge_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "challengeImg")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "mbaChallengeState")
    /**
     * The defaults constructor is looked up only on first need. Concurrent first calls may each
     * look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MbaChallengeEntity>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("MbaChallengeEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MbaChallengeEntity {
        var challengeImg: String? = null
        var appId: String? = null
        var appPath: String? = null
        // This starts at 0 rather than null because the reflective constructor takes a primitive
        // int, and newInstance cannot unbox null into it.
        var mbaChallengeState: Int? = 0
        var orderId: String? = null
        var uniqueId: String? = null
        var challengeName: String? = null
        // All bits start set, meaning "use default". Bit i is cleared when the key at option index
        // i is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped, so extra fields in the payload do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    challengeImg = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the field's
                    // default; only a missing key gets the default.
                    if (challengeImg == null) {
                        throw Util.unexpectedNull("challengeImg", "challenge_img", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    appId = stringAdapter.fromJson(reader)
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "app_id", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    appPath = stringAdapter.fromJson(reader)
                    if (appPath == null) {
                        throw Util.unexpectedNull("appPath", "app_path", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    mbaChallengeState = intAdapter.fromJson(reader)
                    if (mbaChallengeState == null) {
                        throw Util.unexpectedNull("mbaChallengeState", "mba_challenge_state", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    uniqueId = stringAdapter.fromJson(reader)
                    if (uniqueId == null) {
                        throw Util.unexpectedNull("uniqueId", "unique_id", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    challengeName = stringAdapter.fromJson(reader)
                    if (challengeName == null) {
                        throw Util.unexpectedNull("challengeName", "challenge_name", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 to 6 are all cleared, so all seven keys were present. If only
        // challenge_img and app_id came, mask is 0xfffffffc, and the other branch runs.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MbaChallengeEntity(
                    challengeImg = challengeImg!!,
                    appId = appId!!,
                    appPath = appPath!!,
                    mbaChallengeState = mbaChallengeState!!,
                    orderId = orderId!!,
                    uniqueId = uniqueId!!,
                    challengeName = challengeName!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MbaChallengeEntity> = this.constructorRef ?:
                    MbaChallengeEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments for set bits may be null or 0 because the constructor replaces them with
            // defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(challengeImg, appId, appPath, mbaChallengeState, orderId, uniqueId, challengeName, mask, null)
        }
    }

    /**
     * Null cannot be written by this adapter; callers that need it must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MbaChallengeEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_img")
        stringAdapter.toJson(writer, value.challengeImg)
        writer.name("app_id")
        stringAdapter.toJson(writer, value.appId)
        writer.name("app_path")
        stringAdapter.toJson(writer, value.appPath)
        writer.name("mba_challenge_state")
        intAdapter.toJson(writer, value.mbaChallengeState)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("unique_id")
        stringAdapter.toJson(writer, value.uniqueId)
        writer.name("challenge_name")
        stringAdapter.toJson(writer, value.challengeName)
        writer.endObject()
    }
}
