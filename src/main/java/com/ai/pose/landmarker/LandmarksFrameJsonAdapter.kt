package com.ai.pose.landmarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

//Class used to handle the serialization and deserialization of JSON into an object
class LandmarksFrameJsonAdapter(moshi: Moshi) : JsonAdapter<LandmarksFrame>() {

    /**
     * These chunks of code set up 'options' for the JSON reader, which specify which keys to recognise in the JSON data
     * that is being processed. This options variable is used to do the associated decoding.
     *
     * "frames" 是一个常量字符串，表示要查找的键名。
     * 这段代码是在定义读取 JSON 数据时的选项（Options）。这种方式允许你通过预定义的键来指定解析过程中应该关注哪些字段。
     */
    private val options = JsonReader.Options.of("frames")

    /**
     * Each element is decoded by the FrameData adapter, so per-frame defaults and null rules apply
     * inside the list.
     */
    private val listOfFrameDataAdapter =
        moshi.adapter<List<FrameData>>(
            Types.newParameterizedType(List::class.java, FrameData::class.java),
            emptySet(), "frameData"
        )

    /**
     * "frames" is required: a missing key fails through missingProperty and an explicit null
     * through unexpectedNull, so no default applies here.
     */
    override fun fromJson(reader: JsonReader): LandmarksFrame {
        // 开始读取JSON对象
        reader.beginObject()

        // 声明用于存储JSON帧数据的变量
        var frameData: List<FrameData>? = null

        // 循环读取JSON对象的每个属性
        while (reader.hasNext()) {
            // 根据选项索引解析名称
            when (reader.selectName(options)) {
                // 如果解析成功，执行相应操作
                0 ->
                    // 如果找到"frames"属性，则解析它
                    frameData = listOfFrameDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frameData", "frames", reader)

                // 如果选项未知，则跳过该属性
                -1 -> {
                    // Unknown top-level keys are skipped with their values, so only "frames"
                    // affects the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // 结束读取 JSON 对象
        reader.endObject()

        // 创建 LandmarksFrame 对象并返回
        return LandmarksFrame(
            frameData ?: throw Util.missingProperty("frameData", "frames", reader)
        )
    }

    /**
     * Only the "frames" key is written, so output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: LandmarksFrame?) {
        // 检查传入的对象是否为空
        if (value == null) {
            // Writing null directly is refused; wrap the adapter with nullSafe() for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // 写入JSON对象的开始标志
        writer.beginObject()

        // 写入JSON属性名称
        writer.name("frames")

        // 将帧数据编码成JSON格式并写入
        listOfFrameDataAdapter.toJson(writer, value.frameData)

        // 写入JSON对象的结束标志
        writer.endObject()
    }

    override fun toString(): String {
        // 构建并返回对象的字符串表示
        return "GeneratedJsonAdapter(LandmarksFrame)"
    }
}
