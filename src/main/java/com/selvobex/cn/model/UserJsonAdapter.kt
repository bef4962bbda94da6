package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes User as a JSON object with snake_case keys; the sub-adapters
 * are resolved once from the Moshi instance in the constructor and reused by every fromJson and
 * toJson call.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * A key's position here is the index selectName returns in fromJson, and for indexes 0 to 31
     * it is also the bit cleared in mask0, so index n maps to bit 1 shl n; reordering or inserting
     * a key shifts both and must be matched in the when branches and the constructor argument
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sid",
        "uid",
        "gender",
        "age",
        "height",
        "current_weight",
        "is_register",
        "register_time",
        "is_first_buy",
        "nick_name",
        "equity_duration",
        "avatar",
        "practice_minutes",
        "practice_count",
        "my_practice_count",
        "collect_count",
        "collect_plan_count",
        "practice_calories",
        "practice_days",
        "is_recommend",
        "has_passwd",
        "bind_info",
        "register_days",
        "real_mobile",
        "channel",
        "login_type",
        "permanently_vip",
        "new_user_task",
        "is_re_install",
        "uuid",
        "delicate_session_list",
        "user_task_status",
        "enterObEntity",
        "bottomResult",
        "bottomRemind",
        "appTiktokEntity"
    )

    /**
     * The third argument is the property name Moshi uses in error messages; this one String
     * adapter is shared by every string key, not just sid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "sid"
    )

    /**
     * Int::class.java is the primitive int type, so this adapter hands back an Int that is null
     * only for JSON null, which the read branches turn into an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "gender"
    )

    /**
     * Shared by is_register, is_first_buy, is_recommend, has_passwd and is_re_install.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isRegister"
    )

    /**
     * Only register_time uses the Long adapter, so it can hold a number beyond Int range.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "registerTime"
    )

    /**
     * Built from a parameterized List type so Moshi can pick the element adapter for
     * MemberDuration.
     */
    private val listOfMemberDurationAdapter: JsonAdapter<List<MemberDuration>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MemberDuration::class.java),
        emptySet(), "equityDuration"
    )

    /**
     * Declared with MutableList so the decoded value matches the bindInfo local in fromJson;
     * toJson casts the property to this type before writing.
     */
    private val mutableListOfBindInfoAdapter: JsonAdapter<MutableList<BindInfo>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, BindInfo::class.java),
        emptySet(),
        "bindInfo"
    )

    /**
     * The adapter type is non-null, but fromJson can still return null for JSON null, which the
     * new_user_task branch rejects.
     */
    private val newbieTaskAdapter: JsonAdapter<NewbieTask> = moshi.adapter(
        NewbieTask::class.java,
        emptySet(), "newbieTask"
    )

    /**
     * The element type is the boxed Integer, because a generic List cannot hold primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "delicateSessionList"
    )

    /**
     * These four nullable adapters serve the keys that are not constructor parameters; unlike the
     * other adapters, their null results are kept instead of rejected.
     */
    private val nullableOldUserObEntityAdapter: JsonAdapter<OldUserObEntity?> = moshi.adapter(
        OldUserObEntity::class.java,
        emptySet(), "enterObEntity")

    private val nullableIndexBottomAdapter: JsonAdapter<IndexBottom?> = moshi.adapter(
        IndexBottom::class.java,
        emptySet(), "bottomResult")

    private val nullableBottomRemindAdapter: JsonAdapter<BottomRemind?> = moshi.adapter(
        BottomRemind::class.java,
        emptySet(), "bottomRemind")

    private val nullableAppTiktokEntityAdapter: JsonAdapter<AppTiktokEntity?> = moshi.adapter(
        AppTiktokEntity::class.java,
        emptySet(), "appTiktokEntity")

    /**
     * Reflective constructor cached after the first read that lacks a key; volatile so a value
     * stored by one thread is seen by others, and concurrent first lookups at most run
     * getDeclaredConstructor more than once.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Presizes the builder to the length of the text it then appends, so the result is exactly
     * GeneratedJsonAdapter(User) and the buffer never grows.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(User)".length.let {
            StringBuilder(it)
        }.run {
            append("GeneratedJsonAdapter(")
            append("User")
            append(')')
            toString()
        }
    }

    /**
     * Reads one JSON object in a single pass, recording in mask0 which of the 32 constructor keys
     * appeared and in set32 to set35 which of the four extra keys appeared, then builds the User
     * directly or through the defaults constructor and finally applies the extra keys as property
     * writes.
     */
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        // All 32 bits start set, meaning use the default for every parameter; each key read clears
        // its bit, so mask0 reaches 0 only when all of keys 0 to 31 were present. For example, if
        // only age and avatar are absent, mask0 ends as 0x8 or 0x800, that is 0x808.
        var mask0 = -1
        // Locals start as placeholders; when a key is absent its bit stays set and the defaults
        // constructor ignores whatever placeholder sits in that slot.
        var sid: String? = null
        var uid: String? = null
        // gender is declared non-null, so it needs no !! in the direct constructor call below.
        var gender: Int = 0
        var age: Int? = 0
        var height: Int? = 0
        var currentWeight: Int? = 0
        var isRegister: Boolean? = false
        var registerTime: Long? = 0
        var isFirstBuy: Boolean? = false
        var nickName: String? = null
        var equityDuration: List<MemberDuration>? = null
        var avatar: String? = null
        var practiceMinutes: Int? = 0
        var practiceCount: Int? = 0
        var myPracticeCount: Int? = 0
        var collectCount: Int? = 0
        var collectPlanCount: Int? = 0
        var practiceCalories: Int? = 0
        var practiceDays: Int? = 0
        var isRecommend: Boolean? = false
        var hasPasswd: Boolean? = false
        var bindInfo: MutableList<BindInfo>? = null
        var registerDays: Int? = 0
        var realMobile: String? = null
        var channel: String? = null
        var loginType: Int? = 0
        var permanentlyVip: Int? = 0
        var newbieTask: NewbieTask? = null
        var isReInstall: Boolean? = false
        var uuid: String? = null
        var delicateSessionList: List<Int>? = null
        var userTaskStatus: Int? = 0
        var enterObEntity: OldUserObEntity? = null
        var bottomResult: IndexBottom? = null
        var bottomRemind: BottomRemind? = null
        var appTiktokEntity: AppTiktokEntity? = null

        // These flags tell an absent key apart from one present with JSON null, because both leave
        // the local at null.
        var set32: Boolean = false
        var set33: Boolean = false
        var set34: Boolean = false
        var set35: Boolean = false


        // Keys may come in any order; a repeated key overwrites the earlier value and clears an
        // already cleared bit again, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, are
                    // skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // JSON null is rejected with an error naming the property and the key, so a
                    // local for keys 0 to 31 is non-null once its bit is cleared.
                    sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                    // Clearing bit 0 marks sid as supplied, so the defaults constructor keeps this
                    // value instead of the default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // Same pattern for every key 0 to 31: read, reject null, clear bit 1 shl
                    // index; index 2 clears 0x4.
                    gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    currentWeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentWeight", "current_weight", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isRegister = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRegister", "is_register", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    registerTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registerTime", "register_time", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    isFirstBuy = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFirstBuy", "is_first_buy", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    nickName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickName", "nick_name", reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    equityDuration = listOfMemberDurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("equityDuration", "equity_duration", reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    practiceMinutes = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("practiceMinutes", "practice_minutes", reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    practiceCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("practiceCount", "practice_count", reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    myPracticeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("myPracticeCount", "my_practice_count", reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    collectCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectCount", "collect_count", reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    collectPlanCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectPlanCount", "collect_plan_count", reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    practiceCalories = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("practiceCalories", "practice_calories", reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    practiceDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("practiceDays", "practice_days", reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    isRecommend = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRecommend", "is_recommend", reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    // The error names the property hasPassword while the key is has_passwd,
                    // matching the User parameter it fills below.
                    hasPasswd = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasPassword", "has_passwd", reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    bindInfo = mutableListOfBindInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bindInfo", "bind_info", reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    registerDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registerDays", "register_days", reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    realMobile = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("realMobile", "real_mobile", reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    loginType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loginType", "login_type", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    permanentlyVip = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("permanentlyVip", "permanently_vip", reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    // The JSON key new_user_task and the property newbieTask differ, so the error
                    // message carries both.
                    newbieTask = newbieTaskAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newbieTask", "new_user_task", reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    isReInstall = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isReInstall", "is_re_install", reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    // Only a null list as a whole is rejected here; its elements are decoded by
                    // the element adapter.
                    delicateSessionList = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("delicateSessionList", "delicate_session_list", reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    userTaskStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userTaskStatus", "user_task_status", reader)
                    // Bit 31 is the sign bit, and 0x80000000 is a Long literal in Kotlin, so it is
                    // converted to Int before inverting to stay within the 32-bit mask.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                // Keys 32 to 35 have no mask bit; a JSON null is stored as null and still counts
                // as present.
                32 -> {
                    // The nullable adapter returns null for JSON null without throwing, and the
                    // value waits in the local until it is applied after construction.
                    enterObEntity = nullableOldUserObEntityAdapter.fromJson(reader)
                    set32 = true
                }

                33 -> {
                    bottomResult = nullableIndexBottomAdapter.fromJson(reader)
                    set33 = true
                }
                34 -> {
                    bottomRemind = nullableBottomRemindAdapter.fromJson(reader)
                    set34 = true
                }
                35 ->{
                    appTiktokEntity = nullableAppTiktokEntityAdapter.fromJson(reader)
                    set35 = true
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // parse encloses it.
        reader.endObject()

        // Fast path: every constructor key was present, so each !! succeeds because every read
        // branch threw on null.
        val result = if (mask0 == 0) {
            User(
                sid = sid!!,
                uid = uid!!,
                gender = gender,
                age = age!!,
                height = height!!,
                currentWeight = currentWeight!!,
                isRegister = isRegister!!,
                registerTime = registerTime!!,
                isFirstBuy = isFirstBuy!!,
                nickName = nickName!!,
                equityDuration = equityDuration!!,
                avatar = avatar!!,
                practiceMinutes = practiceMinutes!!,
                practiceCount = practiceCount!!,
                myPracticeCount = myPracticeCount!!,
                collectCount = collectCount!!,
                collectPlanCount = collectPlanCount!!,
                practiceCalories = practiceCalories!!,
                practiceDays = practiceDays!!,
                isRecommend = isRecommend!!,
                hasPassword = hasPasswd!!,
                bindInfo = bindInfo!!,
                registerDays = registerDays!!,
                realMobile = realMobile!!,
                channel = channel!!,
                loginType = loginType!!,
                permanentlyVip = permanentlyVip!!,
                newbieTask = newbieTask!!,
                isReInstall = isReInstall!!,
                uuid = uuid!!,
                delicateSessionList = delicateSessionList!!,
                userTaskStatus = userTaskStatus!!
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<User> = this.constructorRef ?: User::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Boolean::class.java,
                Long::class.java,
                Boolean::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Boolean::class.java,
                Boolean::class.java,
                List::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                NewbieTask::class.java,
                Boolean::class.java,
                String::class.java,
                List::class.java,
                Int::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The constructor looked up above takes the 32 parameter types in options order, then
            // an int for the mask and the marker type, the shape Kotlin gives the synthetic
            // constructor of a class whose parameters have defaults; each set bit in mask0 makes
            // User substitute its declared default for that argument, and the final null fills the
            // marker slot. For example, mask0 of 0x1 keeps every read value but replaces sid with
            // its default. The Int, Boolean and Long placeholders are non-null because reflection
            // cannot unbox null into a primitive parameter.
            localConstructor.newInstance(
                sid,
                uid,
                gender,
                age,
                height,
                currentWeight,
                isRegister,
                registerTime,
                isFirstBuy,
                nickName,
                equityDuration,
                avatar,
                practiceMinutes,
                practiceCount,
                myPracticeCount,
                collectCount,
                collectPlanCount,
                practiceCalories,
                practiceDays,
                isRecommend,
                hasPasswd,
                bindInfo,
                registerDays,
                realMobile,
                channel,
                loginType,
                permanentlyVip,
                newbieTask,
                isReInstall,
                uuid,
                delicateSessionList,
                userTaskStatus,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
        // The extra keys are applied after construction, which needs these four User properties to
        // be mutable; when a key was absent the object keeps whatever value User gives it at
        // construction.
        if(set32){
            result.enterObEntity=enterObEntity
        }
        if(set33){
            result.bottomResult=bottomResult
        }
        if(set34){
            result.bottomRemind=bottomRemind
        }
        if(set35){
            result.appTiktokEntity=appTiktokEntity
        }
        return result
    }

    /**
     * Writes every key in options order, all four extra keys included.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User is rejected here; wrapping the adapter with nullSafe handles null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is followed at once by its value, the order JsonWriter requires inside an
        // object.
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)

        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)

        writer.name("age")
        intAdapter.toJson(writer, value_.age)

        writer.name("height")
        intAdapter.toJson(writer, value_.height)

        writer.name("current_weight")
        intAdapter.toJson(writer, value_.currentWeight)

        writer.name("is_register")
        booleanAdapter.toJson(writer, value_.isRegister)

        writer.name("register_time")
        longAdapter.toJson(writer, value_.registerTime)

        writer.name("is_first_buy")
        booleanAdapter.toJson(writer, value_.isFirstBuy)

        writer.name("nick_name")
        stringAdapter.toJson(writer, value_.nickName)

        writer.name("equity_duration")
        listOfMemberDurationAdapter.toJson(writer, value_.equityDuration)

        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)

        writer.name("practice_minutes")
        intAdapter.toJson(writer, value_.practiceMinutes)

        writer.name("practice_count")
        intAdapter.toJson(writer, value_.practiceCount)

        writer.name("my_practice_count")
        intAdapter.toJson(writer, value_.myPracticeCount)

        writer.name("collect_count")
        intAdapter.toJson(writer, value_.collectCount)

        writer.name("collect_plan_count")
        intAdapter.toJson(writer, value_.collectPlanCount)

        writer.name("practice_calories")
        intAdapter.toJson(writer, value_.practiceCalories)

        writer.name("practice_days")
        intAdapter.toJson(writer, value_.practiceDays)

        writer.name("is_recommend")
        booleanAdapter.toJson(writer, value_.isRecommend)

        writer.name("has_passwd")
        booleanAdapter.toJson(writer, value_.hasPassword)

        writer.name("bind_info")
        // The cast matches the MutableList type parameter the bind_info adapter was declared with.
        mutableListOfBindInfoAdapter.toJson(writer, value_.bindInfo as MutableList<BindInfo>)

        writer.name("register_days")
        intAdapter.toJson(writer, value_.registerDays)

        writer.name("real_mobile")
        stringAdapter.toJson(writer, value_.realMobile)

        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)

        writer.name("login_type")
        intAdapter.toJson(writer, value_.loginType)

        writer.name("permanently_vip")
        intAdapter.toJson(writer, value_.permanentlyVip)

        // Written under new_user_task, the same key fromJson reads into newbieTask, so a round
        // trip keeps the value.
        writer.name("new_user_task")
        newbieTaskAdapter.toJson(writer, value_.newbieTask)

        writer.name("is_re_install")
        booleanAdapter.toJson(writer, value_.isReInstall)

        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)

        writer.name("delicate_session_list")
        listOfIntAdapter.toJson(writer, value_.delicateSessionList)

        writer.name("user_task_status")
        intAdapter.toJson(writer, value_.userTaskStatus)

        // These four values may be null; with Moshi's JsonWriter and serializeNulls off, a null
        // value drops the preceding name, otherwise a JSON null is written.
        writer.name("enterObEntity")
        nullableOldUserObEntityAdapter.toJson(writer,value_.enterObEntity)
        writer.name("bottomResult")
        nullableIndexBottomAdapter.toJson(writer,value_.bottomResult)
        writer.name("bottomRemind")
        nullableBottomRemindAdapter.toJson(writer,value_.bottomRemind)
        writer.name("appTiktokEntity")
        nullableAppTiktokEntityAdapter.toJson(writer,value_.appTiktokEntity)
        // Closes the object opened by beginObject, balancing the writer's nesting.
        writer.endObject()
    }
}
