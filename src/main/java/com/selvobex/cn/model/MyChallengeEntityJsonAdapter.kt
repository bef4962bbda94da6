/*
 * Converts MyChallengeEntity to and from JSON. fromJson matches each key against a fixed name
 * table and reads the value with a shared per-type adapter. It also clears one bit in a mask for
 * each property found. After the object closes, the mask picks the path: the plain constructor
 * when all nine properties were present, or else the Kotlin defaults constructor. That constructor
 * is found by reflection and cached in a volatile field. toJson writes all nine properties in the
 * same order as the name table.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName", "PropertyName")
class MyChallengeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MyChallengeEntity>() {
    /**
     * Filled on first use. If two threads race, both look up the same constructor and either
     * result works, so volatile visibility is enough here.
     */
    @Volatile
    private var constructorRef: Constructor<MyChallengeEntity>? = null

    /**
     * The position of each name is the index that selectName returns, so the when branches and the
     * mask bits (bit i for name i) depend on this order.
     */
    private val options: Options = Options.of("id", "challenge_name", "to_user_id",
            "challenge_state", "banner_img", "challenge_state_img", "award_receive_desc",
            "mba_challenge_state", "challenge_style")

    /**
     * One adapter serves all four Int properties, and stringAdapter serves all four String
     * properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "challengeName")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
            "bannerImg")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MyChallengeEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MyChallengeEntity {
        // These starting values matter only when a key is present. When a key is absent its mask
        // bit stays set, and the defaults constructor ignores the passed value and uses the
        // declared default instead.
        var id: Int? = 0
        var challengeName: String? = null
        var toUserId: String? = null
        var challengeState: Int? = 0
        var bannerImg: Image? = null
        var challengeStateImg: String? = null
        var awardReceiveDesc: String? = null
        var mbaChallengeState: Int? = 0
        var challengeStyle: Int? = 0
        // All bits start set, meaning every property is treated as missing until it is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // A present but null value is rejected with the exception that
                        // Util.unexpectedNull builds, because the property is non-null in Kotlin.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0, so for example a mask of -1 becomes -2. A duplicate key clears
                    // the same bit again, and the last value read is the one kept.
                    mask = mask and 1.inv()
                }

                1 -> {
                    challengeName = stringAdapter.fromJson(reader)
                    if (challengeName == null) {
                        throw Util.unexpectedNull("challengeName", "challenge_name", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    toUserId = stringAdapter.fromJson(reader)
                    if (toUserId == null) {
                        throw Util.unexpectedNull("toUserId", "to_user_id", reader)
                    }
                    mask = mask and 4.inv()
                }

                3 -> {
                    challengeState = intAdapter.fromJson(reader)
                    if (challengeState == null) {
                        throw Util.unexpectedNull("challengeState", "challenge_state", reader)
                    }
                    mask = mask and 8.inv()
                }

                4 -> {
                    bannerImg = imageAdapter.fromJson(reader)
                    if (bannerImg == null) {
                        throw Util.unexpectedNull("bannerImg", "banner_img", reader)
                    }
                    mask = mask and 16.inv()
                }

                5 -> {
                    challengeStateImg = stringAdapter.fromJson(reader)
                    if (challengeStateImg == null) {
                        throw Util.unexpectedNull("challengeStateImg", "challenge_state_img", reader)
                    }
                    mask = mask and 32.inv()
                }

                6 -> {
                    awardReceiveDesc = stringAdapter.fromJson(reader)
                    if (awardReceiveDesc == null) {
                        throw Util.unexpectedNull("awardReceiveDesc", "award_receive_desc", reader)
                    }
                    mask = mask and 64.inv()
                }

                7 -> {
                    mbaChallengeState = intAdapter.fromJson(reader)
                    if (mbaChallengeState == null) {
                        throw Util.unexpectedNull("mbaChallengeState", "mba_challenge_state", reader)
                    }
                    mask = mask and 128.inv()
                }

                8 -> {
                    challengeStyle = intAdapter.fromJson(reader)
                    if (challengeStyle == null) {
                        throw Util.unexpectedNull("challengeStyle", "challenge_style", reader)
                    }
                    mask = mask and 256.inv()
                }
            }
        }
        // -1 with its low nine bits cleared is binary ...1110_0000_0000, which is -512. That value
        // means every key from id to challenge_style was seen.
        reader.endObject()
        // All nine properties were present: call the primary constructor directly
        if (mask == -512) {
            return MyChallengeEntity(
                id = id!!,
                challengeName = challengeName as String,
                toUserId = toUserId as String,
                challengeState = challengeState!!,
                bannerImg = bannerImg as Image,
                challengeStateImg = challengeStateImg as String,
                awardReceiveDesc = awardReceiveDesc as String,
                mbaChallengeState = mbaChallengeState!!,
                challengeStyle = challengeStyle!!
            )
        } else {
            // Missing properties: let the synthetic defaults constructor fill them in from the mask
            val localConstructor: Constructor<MyChallengeEntity> = this.constructorRef ?:
                    MyChallengeEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Image::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The signature adds an Int mask and the constructor marker after the nine
                        // properties, which is the shape of the defaults constructor.
                        this.constructorRef = it
                    }
            // With only id and challenge_name read, the mask is -4. Bits 2 to 8 stay set, so the
            // other seven properties take their defaults, such as 0, an empty string and Image().
            return localConstructor.newInstance(id, challengeName, toUserId, challengeState,
                    bannerImg, challengeStateImg, awardReceiveDesc, mbaChallengeState,
                    challengeStyle, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MyChallengeEntity?) {
        if (value_ == null) {
            // This adapter does not accept null. Callers needing null must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones still at their default, so reading the output
        // back always takes the direct-constructor path.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("challenge_name")
        this.stringAdapter.toJson(writer, value_.challengeName)
        writer.name("to_user_id")
        this.stringAdapter.toJson(writer, value_.toUserId)
        writer.name("challenge_state")
        this.intAdapter.toJson(writer, value_.challengeState)
        writer.name("banner_img")
        this.imageAdapter.toJson(writer, value_.bannerImg)
        writer.name("challenge_state_img")
        this.stringAdapter.toJson(writer, value_.challengeStateImg)
        writer.name("award_receive_desc")
        this.stringAdapter.toJson(writer, value_.awardReceiveDesc)
        writer.name("mba_challenge_state")
        this.intAdapter.toJson(writer, value_.mbaChallengeState)
        writer.name("challenge_style")
        this.intAdapter.toJson(writer, value_.challengeStyle)
        writer.endObject()

    }
}
