/*
 * Reads and writes LotteryEntity as a JSON object through delegate adapters obtained from Moshi.
 * fromJson matches each key against a fixed name list and records in a bit mask which fields
 * arrived. If all fields arrived, it calls the public constructor directly. If any field was
 * absent, it calls the synthetic defaults constructor, so the class's own defaults fill the gaps.
 * That constructor is looked up by reflection once and cached in a volatile field shared across
 * calls, and toJson writes all eight fields in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LotteryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LotteryEntity>() {
    /**
     * The order of these keys fixes the index that selectName returns, from 0 for award_type to 7
     * for award_img, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("award_type",
        "award_activity_id",
        "award_activity_url",
        "award_pag_id",
        "award_pag_url",
        "award_days",
        "award_name",
        "award_img")

    /**
     * Uses the primitive int type and is shared by both integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(),
        "awardType")

    /**
     * Reused for all four String fields, not only the one named here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "awardActivityUrl")

    private val awardDaysAdapter: JsonAdapter<AwardDays> = moshi.adapter(AwardDays::class.java,
        emptySet(), "awardDays")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "awardImg")

    @Volatile
    private var constructorRef: Constructor<LotteryEntity>? = null

    /**
     * The capacity 35 exactly fits the fixed text "GeneratedJsonAdapter(LotteryEntity)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LotteryEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): LotteryEntity {
        var awardType: Int = 0
        var awardActivityId: Int = 0
        var awardActivityUrl: String? = null
        var awardPagId: String? = null
        var awardPagUrl: String? = null
        var awardDays: AwardDays? = null
        var awardName: String? = null
        var awardImg: Image? = null
        // All bits start set, and clearing bit i records that field i was read. Only the low eight
        // bits are used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options, so the key and its value are skipped and unknown
            // keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default
                    // value.
                    awardType = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("awardType",
                        "award_type",
                        reader)
                    // Clears bit 0; for example, mask0 goes from -1 to -2.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    awardActivityId = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "awardActivityId",
                        "award_activity_id",
                        reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    awardActivityUrl = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("awardActivityUrl",
                            "award_activity_url",
                            reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    awardPagId = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("awardPagId",
                            "award_pag_id",
                            reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    awardPagUrl = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("awardPagUrl",
                            "award_pag_url",
                            reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    awardDays = this.awardDaysAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "awardDays",
                        "award_days",
                        reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    awardName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "awardName",
                        "award_name",
                        reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    awardImg = this.imageAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "awardImg",
                        "award_img",
                        reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 has its low eight bits clear, meaning every field was present, so the casts below
        // cannot fail. If only award_type was missing, mask0 would be -255 and the else branch
        // would run.
        if (mask0 == -256) {
            return LotteryEntity(awardType = awardType,
                awardActivityId = awardActivityId,
                awardActivityUrl = awardActivityUrl as String,
                awardPagId = awardPagId as String,
                awardPagUrl = awardPagUrl as String,
                awardDays = awardDays as AwardDays,
                awardName = awardName as String,
                awardImg = awardImg as Image)
        } else {
            // The synthetic constructor takes the eight fields plus the mask and a marker. Each
            // set bit makes it use that parameter's default instead of the passed null or zero.
            val localConstructor: Constructor<LotteryEntity> = this.constructorRef ?: LotteryEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                AwardDays::class.java,
                String::class.java,
                Image::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // mask0 selects which parameters get their defaults, and the marker argument is passed
            // as null.
            return localConstructor.newInstance(awardType,
                awardActivityId,
                awardActivityUrl,
                awardPagId,
                awardPagUrl,
                awardDays,
                awardName,
                awardImg,
                mask0,
                null)
        }
    }

    /**
     * Always writes all eight keys, including empty strings and zero values, so no key is ever
     * omitted.
     */
    override fun toJson(writer: JsonWriter, value_: LotteryEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("award_type")
            this.intAdapter.toJson(writer, value_.awardType)
            writer.name("award_activity_id")
            this.intAdapter.toJson(writer, value_.awardActivityId)
            writer.name("award_activity_url")
            this.stringAdapter.toJson(writer, value_.awardActivityUrl)
            writer.name("award_pag_id")
            this.stringAdapter.toJson(writer, value_.awardPagId)
            writer.name("award_pag_url")
            this.stringAdapter.toJson(writer, value_.awardPagUrl)
            writer.name("award_days")
            this.awardDaysAdapter.toJson(writer, value_.awardDays)
            writer.name("award_name")
            this.stringAdapter.toJson(writer, value_.awardName)
            writer.name("award_img")
            this.imageAdapter.toJson(writer, value_.awardImg)
            writer.endObject()
        }
    }
}
