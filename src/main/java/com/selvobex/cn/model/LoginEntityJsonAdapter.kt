/*
 * Converts LoginEntity to and from a JSON object, passing the nested objects to Moshi adapters for
 * MobileInfo and User. fromJson marks each key read in a bit mask. When any key is missing, it
 * builds the entity through Kotlin's default-argument constructor, which is found by reflection
 * once and cached, so LoginEntity's declared defaults apply.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LoginEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LoginEntity>() {

    /**
     * Index order sets the mask bits: scene_type is bit 0, mobile_info bit 1 and login_data bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scene_type", "mobile_info", "login_data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sceneType")

    private val mobileInfoAdapter: JsonAdapter<MobileInfo> = moshi.adapter(MobileInfo::class.java, emptySet(), "mobileInfo")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "loginData")

    /**
     * Volatile cache of the reflected constructor, filled on the first parse that lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<LoginEntity>? = null

    /**
     * 33 is the label length: 21 for the prefix, 11 for LoginEntity and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LoginEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginEntity {
        var sceneType: Int? = 0
        var mobileInfo: MobileInfo? = null
        var loginData: User? = null
        // Starts with every bit set; the three branches clear bits 0 to 2, so a complete object
        // ends at 0xfffffff8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the three are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Explicit nulls are rejected for all three keys, so a null nested object
                    // throws instead of taking the default.
                    sceneType = intAdapter.fromJson(reader) ?: throw unexpectedNull("sceneType",
                            "scene_type", reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    mobileInfo = mobileInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "mobileInfo", "mobile_info", reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    loginData = userAdapter.fromJson(reader) ?: throw unexpectedNull("loginData",
                            "login_data", reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
            }
        }
        reader.endObject()
        // Every property was present in the JSON, so no defaults are needed
        if (mask0 == (0xfffffff8).toInt()) {
            // All three keys were read, each non-null, so the casts hold and no reflection is
            // needed.
            @Suppress("UNCHECKED_CAST")
            return LoginEntity(
                    sceneType!!,
                    mobileInfo as MobileInfo,
                    loginData as User
            )
        } else {
            var localConstructor: Constructor<LoginEntity>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = LoginEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    MobileInfo::class.java, User::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: JSON with only login_data clears bit 2, giving 0xfffffffb; bits 0 and 1
            // stay set, so sceneType becomes 1 and mobileInfo becomes MobileInfo(), while the
            // placeholder 0 and null are ignored.
            return localConstructor.newInstance(
                    sceneType,
                    mobileInfo,
                    loginData,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("scene_type")
        intAdapter.toJson(writer, value.sceneType)

        writer.name("mobile_info")
        mobileInfoAdapter.toJson(writer, value.mobileInfo)

        writer.name("login_data")
        userAdapter.toJson(writer, value.loginData)
        writer.endObject()
    }
}
