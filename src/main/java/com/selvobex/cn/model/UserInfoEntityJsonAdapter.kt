/*
 * Converts UserInfoEntity to and from a JSON object with snake_case keys, passing each property's
 * value to an adapter obtained from the Moshi instance given to the constructor. Reading matches
 * each key against a fixed options list and records in a bitmask which of the sixteen properties
 * appeared. It then builds the entity through its primary constructor when all sixteen are
 * present, or through a cached reflective default-argument constructor otherwise. Writing emits
 * all sixteen keys in the same order, and nested member_duration objects and the subscription list
 * go through whatever adapters Moshi resolves for those types.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NullableBooleanElvis",
    "USELESS_CAST"
)
class UserInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoEntity>() {

    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the numbered branches in fromJson and with the bit each branch clears; adding a name means
     * adding a branch and widening the all-present mask compared after the loop.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "gender", "is_first_buy", "is_recommend",
            "member_duration", "nick_name", "practice_calories", "practice_count", "practice_days",
            "practice_minutes", "real_mobile", "register_days", "register_time", "sid", "uid",
            "user_subscribe_list")

    /**
     * One adapter instance serves every String property (avatar, nick_name, real_mobile, sid), and
     * the Int and Boolean adapters below are likewise shared by all properties of their type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "gender")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstBuy")

    private val memberDurationAdapter: JsonAdapter<UserInfoEntity.MemberDuration> =
        moshi.adapter(UserInfoEntity.MemberDuration::class.java, emptySet(), "memberDuration")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "uid")

    /**
     * Requested for the parameterized List<UserSubscribe> type, so Moshi supplies a list adapter
     * that applies the UserSubscribe adapter to each element.
     */
    private val listOfUserSubscribeAdapter:
            JsonAdapter<List<UserInfoEntity.UserSubscribe>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserInfoEntity.UserSubscribe::class.java), emptySet(), "userSubscribeList")

    /**
     * Filled lazily with the synthetic defaults constructor the first time a JSON object lacks
     * some key; being volatile, a reference stored by one thread is visible to others, and a race
     * only means the lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfoEntity>? = null

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserInfoEntity").append(')')
    }

    /**
     * Unknown keys are skipped, a JSON null for any known key throws through Util.unexpectedNull
     * naming both the property and the JSON key, and a key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserInfoEntity {
        reader.beginObject()
        var avatar: String? = null
        // Primitive-typed locals start at 0, false or 0L rather than null because the reflective
        // path hands them to newInstance for primitive parameters, where null would be rejected;
        // the placeholder is ignored there whenever the mask bit says to use the default.
        var gender: Int? = 0
        var isFirstBuy: Boolean? = false
        var isRecommend: Boolean? = false
        var memberDuration: UserInfoEntity.MemberDuration? = null
        var nickName: String? = null
        var practiceCalories: Int? = 0
        var practiceCount: Int? = 0
        var practiceDays: Int? = 0
        var practiceMinutes: Int? = 0
        var realMobile: String? = null
        var registerDays: Int? = 0
        var registerTime: Int? = 0
        var sid: String? = null
        var uid: Long? = 0L
        var userSubscribeList: List<UserInfoEntity.UserSubscribe>? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask: Int = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the options list are consumed together with their value so the
                    // reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = stringAdapter.fromJson(reader)
                    // Bit 0 belongs to avatar; each branch clears the bit equal to its options
                    // index, for example index 14 (uid) clears 0x4000.
                    mask = mask and 0xfffffffe.toInt()
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                }
                1 -> {
                    gender = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                2 -> {
                    isFirstBuy = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                    if (isFirstBuy == null) {
                        throw Util.unexpectedNull("isFirstBuy", "is_first_buy", reader)
                    }
                }
                3 -> {
                    isRecommend = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                    if (isRecommend == null) {
                        throw Util.unexpectedNull("isRecommend", "is_recommend", reader)
                    }
                }
                4 -> {
                    memberDuration = memberDurationAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                    if (memberDuration == null) {
                        throw Util.unexpectedNull("memberDuration", "member_duration",
                            reader)
                    }
                }
                5 -> {
                    nickName = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                    if (nickName == null) {
                        throw Util.unexpectedNull("nickName", "nick_name", reader)
                    }
                }
                6 -> {
                    practiceCalories = intAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                    if (practiceCalories == null) {
                        throw Util.unexpectedNull("practiceCalories", "practice_calories",
                            reader)
                    }
                }
                7 -> {
                    practiceCount = intAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                    if (practiceCount == null) {
                        throw Util.unexpectedNull("practiceCount", "practice_count",
                            reader)
                    }
                }
                8 -> {
                    practiceDays = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                    if (practiceDays == null) {
                        throw Util.unexpectedNull("practiceDays", "practice_days", reader)
                    }
                }
                9 -> {
                    practiceMinutes = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                    if (practiceMinutes == null) {
                        throw Util.unexpectedNull("practiceMinutes", "practice_minutes",
                            reader)
                    }
                }
                10 -> {
                    realMobile = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                    if (realMobile == null) {
                        throw Util.unexpectedNull("realMobile", "real_mobile", reader)
                    }
                }
                11 -> {
                    registerDays = intAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                    if (registerDays == null) {
                        throw Util.unexpectedNull("registerDays", "register_days", reader)
                    }
                }
                12 -> {
                    registerTime = intAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                    if (registerTime == null) {
                        throw Util.unexpectedNull("registerTime", "register_time", reader)
                    }
                }
                13 -> {
                    sid = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                    if (sid == null) {
                        throw Util.unexpectedNull("sid", "sid", reader)
                    }
                }
                14 -> {
                    uid = longAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                15 -> {
                    userSubscribeList = listOfUserSubscribeAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                    if (userSubscribeList == null) {
                        throw Util.unexpectedNull("userSubscribeList", "user_subscribe_list",
                            reader)
                    }
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for
        // whoever called the adapter.
        reader.endObject()
        // The upper sixteen bits are never cleared, so equality means bits 0 to 15 all were.
        // Example: a body with only avatar and uid clears bits 0 and 14, leaving 0xffffbffe, which
        // differs from 0xffff0000, so the reflective branch below runs.
        if (mask == 0xffff0000.toInt()) {
            // All properties were present, so the primary constructor can be used
            return UserInfoEntity(
                avatar = avatar as String,
                gender = gender!!,
                isFirstBuy = isFirstBuy!!,
                isRecommend = isRecommend!!,
                memberDuration = memberDuration!!,
                nickName = nickName as String,
                practiceCalories = practiceCalories!!,
                practiceCount = practiceCount!!,
                practiceDays = practiceDays!!,
                practiceMinutes = practiceMinutes!!,
                realMobile = realMobile as String,
                registerDays = registerDays!!,
                registerTime = registerTime!!,
                sid = sid as String,
                uid = uid!!,
                userSubscribeList = userSubscribeList as List<UserInfoEntity.UserSubscribe>
            )
        } else {
            // Reads the volatile field once into a local so the null check and the later use see
            // the same reference.
            val localConstructor: Constructor<UserInfoEntity>? = constructorRef
            val constructor: Constructor<UserInfoEntity> = if (localConstructor == null) {
                // The parameter list mirrors the primary constructor's sixteen types, followed by
                // an Int bitmask and Util.DEFAULT_CONSTRUCTOR_MARKER, the shape of the synthetic
                // constructor Kotlin emits for default arguments; any change to UserInfoEntity's
                // constructor parameters must be repeated here or the lookup fails at runtime.
                UserInfoEntity::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, UserInfoEntity.MemberDuration::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .apply { this@UserInfoEntityJsonAdapter.constructorRef = this }
            } else {
                localConstructor
            }
            // The mask goes in as the defaults bitmask: each bit still set makes the constructor
            // apply that parameter's default instead of the placeholder passed, and the trailing
            // null fills the marker parameter.
            return constructor.newInstance(
                avatar,
                gender,
                isFirstBuy,
                isRecommend,
                memberDuration,
                nickName,
                practiceCalories,
                practiceCount,
                practiceDays,
                practiceMinutes,
                realMobile,
                registerDays,
                registerTime,
                sid,
                uid,
                userSubscribeList,
                mask,
                null
            )
        }
    }

    /**
     * The nullable parameter comes from JsonAdapter's signature; a null value throws, so callers
     * that need JSON null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserInfoEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, default values included, so the output carries the same
        // sixteen keys that fromJson reads, in options order.
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("gender")
        intAdapter.toJson(writer, value.gender)
        writer.name("is_first_buy")
        booleanAdapter.toJson(writer, value.isFirstBuy)
        writer.name("is_recommend")
        booleanAdapter.toJson(writer, value.isRecommend)
        writer.name("member_duration")
        memberDurationAdapter.toJson(writer, value.memberDuration)
        writer.name("nick_name")
        stringAdapter.toJson(writer, value.nickName)
        writer.name("practice_calories")
        intAdapter.toJson(writer, value.practiceCalories)
        writer.name("practice_count")
        intAdapter.toJson(writer, value.practiceCount)
        writer.name("practice_days")
        intAdapter.toJson(writer, value.practiceDays)
        writer.name("practice_minutes")
        intAdapter.toJson(writer, value.practiceMinutes)
        writer.name("real_mobile")
        stringAdapter.toJson(writer, value.realMobile)
        writer.name("register_days")
        intAdapter.toJson(writer, value.registerDays)
        writer.name("register_time")
        intAdapter.toJson(writer, value.registerTime)
        writer.name("sid")
        stringAdapter.toJson(writer, value.sid)
        writer.name("uid")
        longAdapter.toJson(writer, value.uid)
        writer.name("user_subscribe_list")
        listOfUserSubscribeAdapter.toJson(writer, value.userSubscribeList)
        writer.endObject()
    }
}
