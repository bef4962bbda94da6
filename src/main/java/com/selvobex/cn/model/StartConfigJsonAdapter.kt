/*
 * Converts StartConfig to and from a JSON object with twelve snake_case keys. The constructor gets
 * one delegate adapter per property type from Moshi, and several properties share the string, int
 * and boolean adapters. fromJson reads keys in any order and records in a bitmask which ones
 * arrived. It then builds the object with the plain constructor when all twelve are present, or
 * with a defaults constructor found by reflection and cached in constructorRef. toJson writes
 * every property back under the same keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up once in init, so a failed lookup shows up when this adapter
 * is created rather than on the first parse.
 */
@Suppress("DEPRECATION")
class StartConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartConfig>() {
    /**
     * Keys for selecting the properties in the JSON reading process
     */
    private val options: JsonReader.Options

    /**
     * Cached synthetic constructor used when some properties are absent
     */
    @Volatile
    private var constructorRef: Constructor<StartConfig>? = null

    /**
     * Adapter for all the properties in the class
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>>
    /**
     * Shared by oaid_certificate_data, common_push_time and challenge_url.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Shared by start_practice_countdown, location_tab_type, is_screen_white and delay_seconds.
     */
    private val intAdapter: JsonAdapter<Int>
    /**
     * Shared by anti_decryption_switch and is_report_native.
     */
    private val booleanAdapter: JsonAdapter<Boolean>
    private val mutableListOfTabConfigEntityAdapter: JsonAdapter<MutableList<TabConfigEntity>>
    private val androidPoseConfigAdapter: JsonAdapter<AndroidPoseConfig>

    init {
        // Each name's position here is the index that selectName returns. The order must therefore
        // match both the branch numbers in fromJson and the bit cleared in each branch.
        options = JsonReader.Options.of(
            "huawei_free_session",
            "oaid_certificate_data",
            "start_practice_countdown",
            "common_push_time",
            "challenge_url",
            "anti_decryption_switch",
            "location_tab_conf",
            "location_tab_type",
            "is_report_native",
            "is_screen_white",
            "delay_seconds",
            "android_pose_config"
        )
        // The trailing string names the property for Moshi's messages about this lookup and does
        // not change parsing.
        mutableListOfStringAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "huaweiFreeSession"
        )
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "oaidCertificateData"
        )
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "startPracticeCountdown")
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "antiDecryptionSwitch")
        mutableListOfTabConfigEntityAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, TabConfigEntity::class.java),
            emptySet(), "locationTabConf"
        )
        androidPoseConfigAdapter = moshi.adapter(
            AndroidPoseConfig::class.java,
            emptySet(),
            "androidPoseConfig"
        )
    }

    override fun toString(): String {
        // A capacity of 33 is exactly the result's length: 21 characters of prefix, 11 for the
        // class name and one closing parenthesis.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("StartConfig").append(')')
            .toString()
    }

    /**
     * Locals start at placeholders (null, 0 or false). A placeholder is only passed on when its
     * bit in mask0 is still set, and then the defaults constructor ignores it. If a key appears
     * more than once it is read each time, and the last value wins.
     */
    override fun fromJson(reader: JsonReader): StartConfig {
        var mutableHuaweiFreeSession: MutableList<String>? = null
        var oaidCertificateData: String? = null
        var startPracticeCountdown = 0
        var commonPushTime: String? = null
        var challengeUrl: String? = null
        var antiDecryptionSwitch = false
        var mutableLocationTabConf: MutableList<TabConfigEntity>? = null
        var locationTabType = 0
        var isReportNative = false
        var isScreenWhite = 0
        var delaySeconds = 0
        var androidPoseConfig: AndroidPoseConfig? = null
        // Each bit still set marks a property that was not present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an option, so only the -1 branch has to
            // call skipName before skipping the value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any property throws through Util.unexpectedNull instead of
                    // falling back to the default, so null and absent are handled differently.
                    mutableHuaweiFreeSession =
                        mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "huaweiFreeSession", "huawei_free_session", reader
                        )
                    // Clearing bit 0 marks huaweiFreeSession as read. Option n clears bit n:
                    // 0xfffffffd is bit 1, 0xfffffffb is bit 2, and so on up to 0xfffff7ff for bit
                    // 11.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    oaidCertificateData =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "oaidCertificateData", "oaid_certificate_data", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    startPracticeCountdown = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startPracticeCountdown", "start_practice_countdown", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    commonPushTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commonPushTime", "common_push_time", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    challengeUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("challengeUrl", "challenge_url", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    antiDecryptionSwitch = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("antiDecryptionSwitch", "anti_decryption_switch", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    mutableLocationTabConf = mutableListOfTabConfigEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locationTabConf", "location_tab_conf", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    locationTabType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locationTabType", "location_tab_type", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    isReportNative = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isReportNative", "is_report_native", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    isScreenWhite = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isScreenWhite", "is_screen_white", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    delaySeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delaySeconds", "delay_seconds", reader
                    )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    androidPoseConfig = androidPoseConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("androidPoseConfig", "android_pose_config", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is discarded, including any nested object or array, so an
                    // unknown key does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffff000 only when all twelve low bits are cleared, meaning every
        // nullable local was assigned and the casts below cannot fail. For example, if only
        // delay_seconds is missing, bit 10 stays set, mask0 is 0xfffff400 and the else branch
        // runs.
        return if (mask0 == 0xfffff000.toInt()) {
            // Call the constructor directly with the non nullable arguments
            StartConfig(
                mutableHuaweiFreeSession as MutableList<String>, oaidCertificateData as String, startPracticeCountdown,
                commonPushTime as String, challengeUrl as String, antiDecryptionSwitch,
                mutableLocationTabConf as MutableList<TabConfigEntity>, locationTabType, isReportNative,
                isScreenWhite, delaySeconds, androidPoseConfig as AndroidPoseConfig
            )
        } else {
            // Parameters are the twelve properties, then an Int mask whose set bits select each
            // parameter's default, then a DefaultConstructorMarker passed as null. The constructor
            // is stored in the volatile constructorRef after its first lookup; two threads may
            // both look it up, and either result serves later calls. Exceptions thrown inside the
            // constructor reach the caller wrapped in InvocationTargetException.
            val localConstructor = constructorRef ?: StartConfig::class.java.getDeclaredConstructor(
                MutableList::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                AndroidPoseConfig::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Call the constructor with nullable data and masks
            localConstructor.newInstance(
                mutableHuaweiFreeSession, oaidCertificateData,
                startPracticeCountdown, commonPushTime, challengeUrl, antiDecryptionSwitch,
                mutableLocationTabConf, locationTabType, isReportNative,
                isScreenWhite, delaySeconds, androidPoseConfig, mask0,
                null
            )
        }
    }

    /**
     * Writes all twelve keys even when a property still holds its default, so the output always
     * contains the full object.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: StartConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("huawei_free_session")
        mutableListOfStringAdapter.toJson(writer, value_.huaweiFreeSession)
        writer.name("oaid_certificate_data")
        stringAdapter.toJson(writer, value_.oaidCertificateData)
        writer.name("start_practice_countdown")
        intAdapter.toJson(writer, value_.startPracticeCountdown)
        writer.name("common_push_time")
        stringAdapter.toJson(writer, value_.commonPushTime)
        writer.name("challenge_url")
        stringAdapter.toJson(writer, value_.challengeUrl)
        writer.name("anti_decryption_switch")
        booleanAdapter.toJson(writer, value_.antiDecryptionSwitch)
        writer.name("location_tab_conf")
        mutableListOfTabConfigEntityAdapter.toJson(writer, value_.locationTabConf)
        writer.name("location_tab_type")
        intAdapter.toJson(writer, value_.locationTabType)
        writer.name("is_report_native")
        booleanAdapter.toJson(writer, value_.isReportNative)
        writer.name("is_screen_white")
        intAdapter.toJson(writer, value_.isScreenWhite)
        writer.name("delay_seconds")
        intAdapter.toJson(writer, value_.delaySeconds)
        writer.name("android_pose_config")
        androidPoseConfigAdapter.toJson(writer, value_.androidPoseConfig)
        writer.endObject()
    }
}
