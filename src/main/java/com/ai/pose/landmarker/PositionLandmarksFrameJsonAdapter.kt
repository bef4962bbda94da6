/*
 * Converts PositionLandmarksFrame to and from a JSON object with a single poses key holding a list
 * of landmarks. The list itself is handled by the adapter Moshi builds for PoseLandmark. fromJson
 * records in a bit mask whether poses appeared, then picks either the plain constructor or the
 * default-arguments one.
 */
package com.ai.pose.landmarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 【自动生成适配器 / Auto-generated Adapter】
 * - 英文：Generated implementation of com.ai.pose.landmarker.PositionLandmarksFrame
 * - 中文：生成的 com.ai.pose.landmarker.PositionLandmarksFrame 适配器实现。
 *
 * 【序列化规则 / Serialization Rules】
 * - 英文：
 *     - Keys: "poses" (List<PoseLandmark>).
 * - 中文：
 *     - 字段：poses (关键点列表)。
 */
class PositionLandmarksFrameJsonAdapter(moshi: Moshi) : JsonAdapter<PositionLandmarksFrame>()
{
    private val options: JsonReader.Options = JsonReader.Options.of("poses")
    private val listAdapter: JsonAdapter<List<PoseLandmark>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PoseLandmark::class.java), emptySet(), "poseLandmarks")

    /**
     * Caches the default-arguments constructor, which is looked up on first use. Concurrent first
     * calls may each look it up, and whichever result is stored serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<PositionLandmarksFrame>? = null

    override fun fromJson(js: JsonReader): PositionLandmarksFrame {
        // All bits set means every parameter takes its default. Clearing bit 0 marks poses as read
        // and gives 0xfffffffe (-2), even when its value was a JSON null.
        var localMask = -1
        js.beginObject()
        var poseLandmarks: List<PoseLandmark>? = null
        while (js.hasNext()) {
            when (js.selectName(options)) {
                -1 -> {
                    js.skipName()
                    js.skipValue()
                }
                0 -> {
                    poseLandmarks = listAdapter.fromJson(js)
                    localMask = localMask and 0xfffffffe.toInt()
                }
            }
        }
        js.endObject()
        if (localMask == 0xfffffffe.toInt()) {
            return PositionLandmarksFrame(poseLandmarks)
        }
        // "poses" was absent: let the default-arguments constructor fill it in
        val constructor = constructorRef
            ?: PositionLandmarksFrame::class.java.getDeclaredConstructor(java.util.List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask is still -1 here, so the constructor applies its default of null for poses.
        return constructor.newInstance(poseLandmarks, localMask, null)
    }

    override fun toJson(js: JsonWriter, value: PositionLandmarksFrame?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        js.beginObject()
        js.name("poses")
        // The poses key is always written, including when the list is null.
        listAdapter.toJson(js, value.poseLandmarks)
        js.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "PositionLandmarksFrame" + ')')
    }
}
