/*
 * Converts MediaPipe pose results into the app's PoseLandmark and FrameData types and looks up
 * reference (teacher) frames by player time. Teacher frames live in a companion-object field, so
 * all instances share one set, and setTeacherFrames can replace it from outside. loadTeacherFrames
 * also replaces it by parsing FrameMetaData.actionTimePoints with Moshi. Construction loads
 * position.json from assets into positionFrames and sets up a blue stroke paint and a yellow fill
 * paint, both 12 px wide. The find methods scan teacher frames in list order and return the first
 * match.
 */
package com.selvobex.cn.ui.play.postlandmarker

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import androidx.core.content.ContextCompat
import app.network.json.MoshiHolder
import com.ai.pose.landmarker.FrameData
import com.ai.pose.landmarker.FrameMetaData
import com.ai.pose.landmarker.LandmarksFrame
import com.ai.pose.landmarker.PoseLandmark
import com.ai.pose.landmarker.PositionLandmarksFrame
import com.selvobex.cn.R
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult

class PostLandmarkManager(private val context:Context) {
    /**
     * Stays null if the asset is missing or cannot be parsed; only loadPositionFrames assigns it.
     */
    var positionFrames: PositionLandmarksFrame? = null
        private set
    private var dotPaint = Paint()
    private var strokePaint = Paint()
    
    private var lastFrameIndex = -1
    
    // FrameData 缓存
    private val frameDataCache = mutableMapOf<Int, FrameData>()
    
    private val minIntervalMs = 500L

    companion object{
        /**
         * Shared by every instance for the life of the process, not per manager.
         */
        private var teacherFrames: LandmarksFrame? = null
        fun setTeacherFrames(frame: LandmarksFrame?) {
            teacherFrames = frame
        }
        fun getTeacherFrames() = teacherFrames
    }

    init {
        // Runs before the paints are set up; a load failure is only logged.
        loadPositionFrames()
        strokePaint.color = ContextCompat.getColor(context, R.color.color_007AFF)
        strokePaint.strokeWidth = 12F
        strokePaint.style = Paint.Style.STROKE

        dotPaint.color = Color.YELLOW
        dotPaint.strokeWidth = 12F
        dotPaint.style = Paint.Style.FILL
    }

    /**
     * 将 PoseLandmarkerResult 转换为标准化的 PoseLandmark 列表
     * @param result MediaPipe 检测结果
     * @return 标准化的 PoseLandmark 列表
     */
    fun toPoseLandmarks(result: PoseLandmarkerResult): List<PoseLandmark> {
        val output = mutableListOf<PoseLandmark>()
        val poseLandmarks = result.landmarks()
        
        // Only the first detected pose is used, and each index is the landmark's position in that
        // list; with no pose the list is empty.
        if (poseLandmarks.isNotEmpty()) {
            val currentPoseLandmarks = result.landmarks().first()
            currentPoseLandmarks.forEachIndexed { landmarkIndex, landmark ->
                // 创建 PoseLandmark 对象，包含所有必要字段
                val poseLandmark = PoseLandmark(
                    x = landmark.x().toDouble(),
                    y = landmark.y().toDouble(),
                    z = landmark.z().toDouble(),
                    visibility = landmark.visibility().get().toDouble(),
                    index = landmarkIndex
                )
                output.add(poseLandmark)
            }
        }
        return output
    }

    
    /**
     * 将 MediaPipe 检测结果包中第一个结果转换为 FrameData
     * @param resultBundle MediaPipe 检测结果包
     * @param playerTime 当前视频时间
     * @return FrameData
     */
    fun toFrameData(resultBundle: PoseLandmarkerHelper.ResultBundle, playerTime: Long): FrameData{
        // results must be non-empty, because first() throws otherwise. The two leading fields are
        // fixed at 0 and 0.0, and playerTime comes from the caller, for example from
        // getPlayerTime(frameTime).
        val poseLandmarks = toPoseLandmarks(result = resultBundle.results.first())
        return FrameData(
            0,
            0.0,
            poseLandmarks,
            playerTime,
            resultBundle.frameTime
        )
    }

    /**
     * 查找 playerTime 位于 [时间戳 + 700ms, 时间戳 + 2000ms) 区间内的第一个参考姿态帧。
     */
    fun findFrameAt(playerTime: Long): FrameData? {
        val teacher = teacherFrames ?: return null
        // For a frame at 5000 ms, playerTime 5700 to 6999 matches. With frames at 5000 and 6000,
        // playerTime 6800 fits both windows and returns the 5000 frame, because it comes first.
        return teacher.frameData?.firstOrNull { fd ->
            val t = fd.timestampMillis
            playerTime >= t+700L && playerTime < t + 2000L
        }
    }

    /**
     * 查找指定时间范围内的帧，需要排除已经计分过的帧
     * 条件：
     * 1. 帧的时间戳在 startPlayerTime 之后
     * 2. 帧的时间戳加上 700ms 在 endPlayerTime 之前
     * 3. 帧的 scoreTime 为 0 或者当前时间距离 scoreTime 超过 2000ms（表示未被计分）
     * 
     * @param startPlayerTime 开始时间（毫秒）
     * @param endPlayerTime 结束时间（毫秒）
     * @return 找到的第一个未被计分的帧，如果没有则返回 null
     */
    fun findFrameBetween(startPlayerTime: Long, endPlayerTime: Long): FrameData? {
        val teacher = teacherFrames ?: return null
        // Both bounds are strict. With start 4000 and end 6000, a frame at 5000 qualifies (5700 <
        // 6000), but one at 5500 does not (6200). scoreTime is compared with the wall clock, not
        // player time.
        return teacher.frameData?.firstOrNull { fd ->
            val t = fd.timestampMillis
            startPlayerTime < t &&
                    (t + 700) < endPlayerTime &&
                    (fd.scoreTime == 0L ||  System.currentTimeMillis() - fd.scoreTime > 2000L)
        }
    }

    /**
     * 获取教师动作帧数量
     */
    fun getTeacherFrameCount(): Int = teacherFrames?.frameData?.size ?: 0

    fun loadPositionFrames() {
        try {
            val inputStream = context.assets.open("position.json")
            val reader = inputStream.bufferedReader()
            // use closes the reader and its asset stream after reading; on any exception
            // positionFrames keeps its previous value.
            val rawData = reader.use { it.readText() }
            val moshi =  MoshiHolder.buildMoshi()
            val typeAdapter = moshi.adapter(PositionLandmarksFrame::class.java)
            positionFrames = typeAdapter.fromJson(rawData)
            positionFrames?.let {
                Log.d("PoseLandmarkerHelper", "Successfully loaded positionLandmarksFrame data:")
                Log.d("PoseLandmarkerHelper", "- Total frames: ${it.poseLandmarks?.size}")
            }
        } catch (e: Exception) {
            Log.e("PoseLandmarkerHelper", "Failed to load positionLandmarksFrame data", e)
            e.printStackTrace()
        }
    }

    fun loadTeacherFrames(frameMetaDat: FrameMetaData) {
        try {
            val moshi = MoshiHolder.buildMoshi()
            val typeAdapter = moshi.adapter(LandmarksFrame::class.java)
            // This replaces the shared teacher frames for every instance. A parse exception keeps
            // the old value, while JSON null sets it to null, after which the find methods return
            // null.
            teacherFrames = typeAdapter.fromJson(frameMetaDat.actionTimePoints)

            teacherFrames?.let {
                Log.d("PoseLandmarkerHelper", "Successfully loaded teacherLandmarksFrame data:")
                Log.d("PoseLandmarkerHelper", "- Total frames: ${it.frameData.size}")

            }
        } catch (e: Exception) {
            Log.e("PoseLandmarkerHelper", "Failed to load teacherLandmarksFrame data", e)
            e.printStackTrace()
        }
    }


}
