/*
 * Converts PlanDetailsEntity to and from a JSON object with Moshi, mapping 24 JSON keys onto the
 * entity's properties. fromJson matches each key against the options table, decodes its value with
 * one of the shared delegate adapters, rejects JSON nulls and clears that property's bit in a
 * mask. When all 24 bits are cleared it calls the constructor directly. Otherwise it finds the
 * default-arguments constructor by reflection, caches it in constructorRef and passes the mask so
 * absent properties take their defaults. toJson writes the same 24 keys and never writes the
 * entity's ChallengeResourceInfoEntity property.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanDetailsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanDetailsEntity>() {

    /**
     * A key's position here is its branch number in fromJson, because selectName returns the index
     * of the matching key. Inserting or reordering a key means renumbering the when branches and
     * their mask bits together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("course_num", "discount_price_sku", "id", "logo_cover", "name",
            "plan_info", "plan_type", "price_sku", "progress", "teacher_img", "teacher_info",
            "teacher_name", "teacher_skill", "type_name", "subtitle", "list", "plan_img_list",
            "is_interests", "plan_is_interests","choice_preview_video","buy_vip_button_img","right_btn_text","link","is_collect")

    /**
     * One primitive Int adapter serves all seven Int properties. The name passed is that of the
     * first property using it, not of every property it reads.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "courseNum")

    /**
     * Shared by discount_price_sku and price_sku.
     */
    private val skuAdapter: JsonAdapter<Sku> =
        moshi.adapter(Sku::class.java, emptySet(), "discountPriceSku")

    /**
     * Shared by the twelve String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "logoCover")

    /**
     * Built from a parameterized List type so that each element decodes as a Course rather than as
     * a generic map.
     */
    private val listOfCourseAdapter: JsonAdapter<List<Course>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(), "list")

    private val listOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "planImgList")

    private val linkAdapter: JsonAdapter<Link> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<PlanDetailsEntity>? = null

    override fun toString(): String {
        // The capacity 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 17 for the entity name and 1 for the closing parenthesis.
        return buildString(39) { append("GeneratedJsonAdapter(").append("PlanDetailsEntity").append(')') }
    }

    /**
     * Reads one JSON object in a single pass, keeping each property in a local variable and its
     * presence in a mask, and picks the constructor path only after endObject.
     */
    override fun fromJson(reader: JsonReader): PlanDetailsEntity {
        // Int locals start at 0 and the others at null. A placeholder only reaches the constructor
        // when its mask bit is still set, and in that case the default-arguments constructor
        // replaces it with the property's default.
        var courseNum: Int? = 0
        var discountPriceSku: Sku? = null
        var id: Int? = 0
        var logoCover: String? = null
        var name: String? = null
        var planInfo: String? = null
        var planType: Int? = 0
        var priceSku: Sku? = null
        var progress: Int? = 0
        var teacherImg: String? = null
        var teacherInfo: String? = null
        var teacherName: String? = null
        var teacherSkill: String? = null
        var typeName: String? = null
        var subTitle: String? = null
        var list: List<Course>? = null
        var planImgList: List<Image>? = null
        var isInterests: Int? = 0
        var planIsInterests: Int? = 0
        // One bit per property, cleared once that property has been read
        var mask = -1
        var choicePreviewVideo: String? = null
        var buyVipButtonImg: String? = null
        var rightBtnText: String? = null
        var link: Link? = null
        var isCollect: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns -1 when it is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, are
                    // consumed, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // intAdapter reads with nextInt, which throws on a fractional number or one
                    // outside Int range. A JSON null throws here instead of falling back to the
                    // default. A repeated key overwrites the earlier value and clears the same bit
                    // again.
                    courseNum = intAdapter.fromJson(reader)
                    if (courseNum == null) throw Util.unexpectedNull("courseNum", "course_num", reader)
                    // Branch n ANDs with ~(1 shl n), which is -(2^n)-1. Branch 0 uses -2 to clear
                    // bit 0, and branch 3 uses -9, which is ~8, to clear bit 3.
                    mask = mask and -2
                }
                1 -> {
                    discountPriceSku = skuAdapter.fromJson(reader)
                    if (discountPriceSku == null) throw Util.unexpectedNull(
                        "discountPriceSku", "discount_price_sku", reader
                    )
                    mask = mask and -3
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and -5
                }
                3 -> {
                    logoCover = stringAdapter.fromJson(reader)
                    if (logoCover == null) throw Util.unexpectedNull("logoCover", "logo_cover", reader)
                    mask = mask and -9
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and -17
                }
                5 -> {
                    planInfo = stringAdapter.fromJson(reader)
                    if (planInfo == null) throw Util.unexpectedNull("planInfo", "plan_info", reader)
                    mask = mask and -33
                }
                6 -> {
                    planType = intAdapter.fromJson(reader)
                    if (planType == null) throw Util.unexpectedNull("planType", "plan_type", reader)
                    mask = mask and -65
                }
                7 -> {
                    priceSku = skuAdapter.fromJson(reader)
                    if (priceSku == null) throw Util.unexpectedNull("priceSku", "price_sku", reader)
                    mask = mask and -129
                }
                8 -> {
                    progress = intAdapter.fromJson(reader)
                    if (progress == null) throw Util.unexpectedNull("progress", "progress", reader)
                    mask = mask and -257
                }
                9 -> {
                    teacherImg = stringAdapter.fromJson(reader)
                    if (teacherImg == null) throw Util.unexpectedNull("teacherImg", "teacher_img", reader)
                    mask = mask and -513
                }
                10 -> {
                    teacherInfo = stringAdapter.fromJson(reader)
                    if (teacherInfo == null) throw Util.unexpectedNull("teacherInfo", "teacher_info", reader)
                    mask = mask and -1025
                }
                11 -> {
                    teacherName = stringAdapter.fromJson(reader)
                    if (teacherName == null) throw Util.unexpectedNull("teacherName", "teacher_name", reader)
                    mask = mask and -2049
                }
                12 -> {
                    teacherSkill = stringAdapter.fromJson(reader)
                    if (teacherSkill == null) throw Util.unexpectedNull("teacherSkill", "teacher_skill", reader)
                    mask = mask and -4097
                }
                13 -> {
                    typeName = stringAdapter.fromJson(reader)
                    if (typeName == null) throw Util.unexpectedNull("typeName", "type_name", reader)
                    mask = mask and -8193
                }
                14 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    if (subTitle == null) throw Util.unexpectedNull("subTitle", "subtitle", reader)
                    mask = mask and -16385
                }
                15 -> {
                    list = listOfCourseAdapter.fromJson(reader)
                    // An empty JSON array passes and gives an empty list. Only a null value is
                    // rejected.
                    if (list == null) throw Util.unexpectedNull("list", "list", reader)
                    mask = mask and -32769
                }
                16 -> {
                    planImgList = listOfImageAdapter.fromJson(reader)
                    if (planImgList == null) throw Util.unexpectedNull("planImgList", "plan_img_list", reader)
                    mask = mask and -65537
                }
                17 -> {
                    isInterests = intAdapter.fromJson(reader)
                    if (isInterests == null) throw Util.unexpectedNull("isInterests", "is_interests", reader)
                    mask = mask and -131073
                }
                18 -> {
                    planIsInterests = intAdapter.fromJson(reader)
                    if (planIsInterests == null) throw Util.unexpectedNull(
                        "planIsInterests", "plan_is_interests", reader
                    )
                    mask = mask and -262145
                }
                19->{
                    choicePreviewVideo = stringAdapter.fromJson(reader)
                    if (choicePreviewVideo == null) throw Util.unexpectedNull("choicePreviewVideo", "choice_preview_video", reader)
                    mask = mask and -524289
                }
                20->{
                    buyVipButtonImg = stringAdapter.fromJson(reader)
                    if (buyVipButtonImg == null) throw Util.unexpectedNull("buyVipButtonImg", "buy_vip_button_img", reader)
                    mask = mask and -1048577
                }
                21 ->{
                    rightBtnText = stringAdapter.fromJson(reader)
                    if (rightBtnText == null) throw Util.unexpectedNull("rightBtnText", "right_btn_text", reader)
                    mask = mask and -2097153
                }
                22 ->{
                    link = linkAdapter.fromJson(reader)
                    if (link == null) throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and -4194305
                }
                23->{
                    isCollect = intAdapter.fromJson(reader)
                    if (isCollect == null) throw Util.unexpectedNull("isCollect", "is_collect", reader)
                    // Bit 23 is the last bit tracked. Bit 24 stays set, standing for the
                    // ChallengeResourceInfoEntity property, which is never read from JSON, and the
                    // bits above it do not match any parameter.
                    mask = mask and -8388609
                }
            }
        }
        // A complete read leaves -16777216, which is 0xFF000000: bits 0 to 23 cleared and the top
        // eight set. For example, if only "id" is absent, bit 2 stays set and the mask is
        // -16777212. The check fails, so the reflective path runs and id gets its default.
        reader.endObject()
        // All 24 properties were present: use the primary constructor with its remaining default
        if (mask == -16777216)  return PlanDetailsEntity(
            courseNum!!, discountPriceSku!!, id!!, logoCover!!, name!!, planInfo!!, planType!!,
            priceSku!!, progress!!, teacherImg!!, teacherInfo!!, teacherName!!, teacherSkill!!,
            typeName!!, subTitle!!, list as MutableList<Course>, planImgList as MutableList<Image>, isInterests!!, planIsInterests!!,choicePreviewVideo!!,buyVipButtonImg!!,rightBtnText!!,link!!,isCollect!!
        )
        // Otherwise go through the synthetic default-arguments constructor with the mask
        val localConstructor: Constructor<PlanDetailsEntity>? = constructorRef; if (localConstructor == null) {
            // The parameter list must match the synthetic constructor exactly. It takes the 24
            // read properties, then the ChallengeResourceInfoEntity property, then the Int mask,
            // then a trailing Util.DEFAULT_CONSTRUCTOR_MARKER marker. A type change in the entity breaks this lookup at
            // runtime, not at compile time.
            val constructor = PlanDetailsEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Sku::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Sku::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,String::class.java,String::class.java,String::class.java,Link::class.java,Int::class.javaPrimitiveType, ChallengeResourceInfoEntity::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stored before this first call returns, so later calls skip getDeclaredConstructor
            // and use the cached constructor directly.
            this.constructorRef = constructor
            // The arguments follow the lookup's parameter order: the 24 read values, then null for
            // the ChallengeResourceInfoEntity property, whose set bit 24 makes it take its
            // default, then the mask, then null for the marker parameter.
            return constructor.newInstance(
                courseNum,
                discountPriceSku,
                id,
                logoCover,
                name,
                planInfo,
                planType,
                priceSku,
                progress,
                teacherImg,
                teacherInfo,
                teacherName,
                teacherSkill,
                typeName,
                subTitle,
                list,
                planImgList,
                isInterests,
                planIsInterests,
                choicePreviewVideo,
                buyVipButtonImg,
                rightBtnText,
                link,
                isCollect,
                null,
                mask,
                null
            )
        } else localConstructor

        // This is the same call as on the first-use path, made with the cached constructor. Both
        // argument lists must stay in step with each other and with the parameter types in the
        // lookup.
        return localConstructor.newInstance(
            courseNum,
            discountPriceSku,
            id,
            logoCover,
            name,
            planInfo,
            planType,
            priceSku,
            progress,
            teacherImg,
            teacherInfo,
            teacherName,
            teacherSkill,
            typeName,
            subTitle,
            list,
            planImgList,
            isInterests,
            planIsInterests,
            choicePreviewVideo,
            buyVipButtonImg,
            rightBtnText,
            link,
            isCollect,
            null,
            mask,
            null
        )
    }

    /**
     * Writes every property unconditionally, using the same delegate adapters that fromJson reads
     * with.
     */
    override fun toJson(writer: JsonWriter, value_: PlanDetailsEntity?) {
        // A null value is refused. An adapter wrapped with nullSafe() writes JSON null instead of
        // reaching this method.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The keys go out in options-table order. Output from this method therefore reads back
        // through fromJson with all 24 bits cleared and takes the direct constructor path.
        writer.beginObject()
        writer.name("course_num")
        intAdapter.toJson(writer, value_.courseNum)
        writer.name("discount_price_sku")
        skuAdapter.toJson(writer, value_.discountPriceSku)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("logo_cover")
        stringAdapter.toJson(writer, value_.logoCover)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("plan_info")
        stringAdapter.toJson(writer, value_.planInfo)
        writer.name("plan_type")
        intAdapter.toJson(writer, value_.planType)
        writer.name("price_sku")
        skuAdapter.toJson(writer, value_.priceSku)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("teacher_img")
        stringAdapter.toJson(writer, value_.teacherImg)
        writer.name("teacher_info")
        stringAdapter.toJson(writer, value_.teacherInfo)
        writer.name("teacher_name")
        stringAdapter.toJson(writer, value_.teacherName)
        writer.name("teacher_skill")
        stringAdapter.toJson(writer, value_.teacherSkill)
        writer.name("type_name")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("list")
        // Each Course element is written through the element adapter resolved for the
        // parameterized type.
        listOfCourseAdapter.toJson(writer, value_.list)
        writer.name("plan_img_list")
        listOfImageAdapter.toJson(writer, value_.planImgList)
        writer.name("is_interests")
        intAdapter.toJson(writer, value_.isInterests)
        writer.name("plan_is_interests")
        intAdapter.toJson(writer, value_.planIsInterests)
        writer.name("choice_preview_video")
        stringAdapter.toJson(writer, value_.choicePreviewVideo)
        writer.name("buy_vip_button_img")
        stringAdapter.toJson(writer, value_.buyVipButtonImg)
        writer.name("right_btn_text")
        stringAdapter.toJson(writer, value_.rightBtnText)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.name("is_collect")
        intAdapter.toJson(writer, value_.isCollect)
        // The ChallengeResourceInfoEntity property gets no key here. After a write and a read it
        // comes back as its default, not as the value that was held when written.
        writer.endObject()
    }
}
