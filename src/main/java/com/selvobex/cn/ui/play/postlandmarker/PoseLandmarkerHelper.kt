/*
 * Wraps a MediaPipe PoseLandmarker for pose detection on camera frames. setupPoseLandmarker2 runs
 * from init and builds a CPU landmarker; when a model file in the pose directory exists and is
 * non-empty, it loads that file into a direct buffer. In LIVE_STREAM mode it wires results and
 * errors back to the optional ResultListener. For each frame, detectLiveStream copies the
 * ImageProxy into a bitmap, rotates it (and mirrors it for the front camera), stores the player
 * position under the frame's wall-clock timestamp and submits the frame through detectFrameAsync.
 * MediaPipe later calls returnLivestreamResult with that same timestamp, so getPlayerTime can pair
 * a result with its player position.
 */
package com.selvobex.cn.ui.play.postlandmarker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.camera.core.ImageProxy
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.ui.play.CoursePlayFragment
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.Delegate
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult
import logging.ErrorLogger
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * MediaPipe 姿态检测封装，LIVE_STREAM 模式下通过 [ResultListener] 异步返回 [ResultBundle]。
 */
class PoseLandmarkerHelper(
    private var minDetectionConfidence: Float = 0.5F,
    private var minTrackingConfidence: Float = 0.5F,
    private var minPresenceConfidence: Float = 0.5F,
    private var runningMode: RunningMode = RunningMode.IMAGE,
    private val context: Context,
    private val listener: ResultListener? = null
) {

    companion object

    /**
     * frameTime is the timestamp given to detectAsync, and the height and width come from the
     * rotated image that was submitted.
     */
    data class ResultBundle(
        val results: List<PoseLandmarkerResult>,
        val frameTime: Long,
        val inputImageHeight: Int,
        val inputImageWidth: Int,
    )

    interface ResultListener {
        fun onResults(resultBundle: ResultBundle)
        /**
         * Setup passes 1 for a RuntimeException other than IllegalStateException; every other call
         * keeps the default 0.
         */
        fun onError(error: String, errorCode: Int = 0)
    }

    /**
     * Null means the landmarker was closed or was never created, and every detection path checks
     * for null before doing any work.
     */
    private var landmarker: PoseLandmarker? = null

    /** frameTime -> playerTime，在 detectAsync 前记录，返回结果时使用 */
    private val playerTimeByFrameTime = HashMap<Long, Long>()

    /**
     * Setup runs inside the constructor, so the listener can get onError before the constructor
     * returns.
     */
    init {
        setupPoseLandmarker2()
    }

    /**
     * After this, isLandmarkerClosed is true and detection calls return early;
     * setupPoseLandmarker2 is public and builds a new instance if called again.
     */
    fun close() {
        landmarker?.close()
        landmarker = null
    }

    /**
     * After clearing, getPlayerTime returns 0 for any earlier frameTime.
     */
    fun clearTimestamps() {
        playerTimeByFrameTime.clear()
    }

    fun isLandmarkerClosed(): Boolean = landmarker == null

    /** 将相机帧转为旋转（前置摄像头再镜像）后的 Bitmap，先缓存 playerTime 再 detectAsync。 */
    fun detectLiveStream(
        imageProxy: ImageProxy,
        isFrontCamera: Boolean,
        player: CoursePlayFragment?
    ): Pair<Bitmap, Long>? {
        try {
            // The proxy is still closed on this path so the camera frame is released even when no
            // detection happens.
            if (isLandmarkerClosed()) {
                imageProxy.close()
                return null
            }
            // The same value is the MediaPipe timestamp and the map key, and it comes back as
            // result.timestampMs().
            val frameTime = System.currentTimeMillis()
            val playerTime = player?.getCurrentPosition() ?: 0L

            val w = imageProxy.width
            val h = imageProxy.height
            val rot = imageProxy.imageInfo.rotationDegrees
            // Plane 0 is copied straight into a w×h ARGB_8888 bitmap, so the frame must already be
            // RGBA_8888 with rows packed at w*4 bytes; use closes the proxy once the copy is done.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            imageProxy.use { bitmap.copyPixelsFromBuffer(imageProxy.planes[0].buffer) }

            // Rotation is applied first and the flip second, so the mirror acts on the upright
            // image; createBitmap with a matrix shifts the mapped bounds back to the origin. For
            // example, a 640×480 frame at 90 degrees becomes a 480×640 bitmap.
            val mat = Matrix().apply { postRotate(rot.toFloat()) }
            if (isFrontCamera) {
                mat.postScale(-1f, 1f, w.toFloat(), h.toFloat())
            }
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mat, true)

            // close may have been called while the frame was converted; the bitmap is recycled
            // here because it is not returned to the caller.
            if (isLandmarkerClosed()) {
                rotatedBitmap.recycle()
                return null
            }
            val mpImage = BitmapImageBuilder(rotatedBitmap).build()

            // The entry is stored before submitting so it already exists when the result callback
            // reads it.
            playerTimeByFrameTime[frameTime] = playerTime

            detectFrameAsync(mpImage, frameTime)
            // The caller receives the rotated bitmap and the frameTime that its later result will
            // carry.
            return Pair(rotatedBitmap, frameTime)
        } catch (e: Exception) {
            Log.e("PoseLandmarkerHelper", "detectLiveStream 异常", e)
            // Closes the proxy in case the failure came before use released it; an error from this
            // close is only logged.
            try { imageProxy.close() } catch (e2: Exception) { ErrorLogger.log(e2) }
            return null
        }
    }

    /**
     * The field is read once into a local so the null check and the detectAsync call use the same
     * instance; errors are logged and the frame is dropped.
     */
    @VisibleForTesting
    fun detectFrameAsync(mpImage: MPImage, frameTime: Long) {
        try {
            val lm = landmarker
            if (lm == null) {
                Log.w("PoseLandmarkerHelper", "detectAsync: poseLandmarker 已关闭，跳过")
                return
            }
            lm.detectAsync(mpImage, frameTime)
        } catch (e: Exception) {
            Log.e("PoseLandmarkerHelper", "detectAsync 异常", e)
            ErrorLogger.log(e)
        }
    }

    /** 获取 frameTime 对应的 playerTime（用于计分逻辑） */
    fun getPlayerTime(frameTime: Long): Long = playerTimeByFrameTime[frameTime] ?: 0L

    /**
     * Registered as the MediaPipe result listener in LIVE_STREAM mode; each call wraps the single
     * result in a list.
     */
    fun returnLivestreamResult(
        result: PoseLandmarkerResult,
        input: MPImage,
    ) {
        val frameTime = result.timestampMs()
        listener?.onResults(
            ResultBundle(
                listOf(result),
                frameTime,
                input.height,
                input.width
            )
        )
    }

    fun returnLivestreamError2(error: RuntimeException) {
        Log.e("PoseLandmarkerHelper", "returnLivestreamError()--inferenceTime:${error.message}")
        // A null message is replaced with a fixed text, and the error code stays 0.
        listener?.onError(error.message ?: "An unknown error has occurred")
    }

    fun setupPoseLandmarker2() {
        val baseOptionsBuilder = BaseOptions.builder()
        baseOptionsBuilder.setDelegate(Delegate.CPU)
        val downloadedModel =
            File(
                FileHelper.getPoseDir(context),
                "pose_landmarker_full.task"
            )
        // The file is read fully into a direct buffer in native order, then rewound so MediaPipe
        // reads from position 0; a read failure leaves no buffer set on the builder.
        if (downloadedModel.exists() && downloadedModel.length() > 0) {
            try {
                Log.d("PoseLandmarkerHelper", "使用下载的模型文件: ${downloadedModel.absolutePath}")
                val modelBytes = downloadedModel.readBytes()
                val byteBuffer = ByteBuffer.allocateDirect(modelBytes.size)
                byteBuffer.order(ByteOrder.nativeOrder())
                byteBuffer.put(modelBytes)
                byteBuffer.rewind()
                baseOptionsBuilder.setModelAssetBuffer(byteBuffer)
            } catch (e: Exception) {
            }
        }

        // If building fails, landmarker keeps its previous value, which is null on the first run.
        // An IllegalStateException reports code 0 and any other RuntimeException reports code 1.
        try {
            val baseOptions = baseOptionsBuilder.build()
            val optionsBuilder =
                PoseLandmarker.PoseLandmarkerOptions.builder()
                    .setBaseOptions(baseOptions)
                    .setMinPoseDetectionConfidence(minDetectionConfidence)
                    .setMinTrackingConfidence(minTrackingConfidence)
                    .setMinPosePresenceConfidence(minPresenceConfidence)
                    .setRunningMode(runningMode)

            // MediaPipe requires a result listener in LIVE_STREAM mode and rejects one in the
            // other modes, so the listeners are attached only here.
            if (runningMode == RunningMode.LIVE_STREAM) {
                optionsBuilder
                    .setResultListener(this::returnLivestreamResult)
                    .setErrorListener(this::returnLivestreamError2)
            }

            val options = optionsBuilder.build()
            landmarker = PoseLandmarker.createFromOptions(context, options)
            Log.e("PoseLandmarkerHelper","setupPoseLandmarker()")
        } catch (e: IllegalStateException) {
            listener?.onError(
                "Pose Landmarker failed to initialize. See error logs for " + "details"
            )
            Log.e(
                "PoseLandmarkerHelper", "MediaPipe failed to load the task with error: " + e.message
            )
        } catch (e: RuntimeException) {

            listener?.onError(
                "Pose Landmarker failed to initialize. See error logs for details", 1

            )
            Log.e(
                "PoseLandmarkerHelper", "Image classifier failed to load model with error: " +
                        e.message
            )
        }
    }
}
