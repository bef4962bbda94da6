/*
 * Draws pose landmarks over whatever lies beneath this view. setResults stores a detection result
 * and the source image size, computes one scale factor from the view size, and calls invalidate.
 * That triggers draw, which maps each normalized landmark to view pixels as x times image width
 * times scale. Results, image size and scale are shared state: only setResults writes them and
 * draw reads them, so nothing is drawn until setResults has run once.
 */
package com.ai.pose.landmarker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult
import kotlin.math.max
import kotlin.math.min

class OverlayView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * Stays null until the first setResults call, and draw skips everything while it is null.
     */
    private var results: PoseLandmarkerResult? = null
    private var linePaint = Paint()
    private var pointPaint = Paint()

    private var scaleFactor: Float = 1f
    /**
     * These start at 1, but draw reads them only after setResults has replaced them together with
     * results.
     */
    private var imageWidth: Int = 1
    private var imageHeight: Int = 1

    init {
        initPaints()
    }

    private fun initPaints() {
        linePaint.color =
            ContextCompat.getColor(context!!, R.color.colorPrimary)
        linePaint.strokeWidth = LANDMARK_STROKE_WIDTH
        linePaint.style = Paint.Style.STROKE

        pointPaint.color = Color.YELLOW
        pointPaint.strokeWidth = LANDMARK_STROKE_WIDTH
        pointPaint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        results?.let { visionResult ->
            for(landmark in visionResult.landmarks()) {
                for(normalizedLandmark in landmark) {
                    canvas.drawPoint(
                        normalizedLandmark.x() * imageWidth * scaleFactor,
                        normalizedLandmark.y() * imageHeight * scaleFactor,
                        pointPaint
                    )
                }

                // Connections are taken from the first detected pose
                PoseLandmarker.POSE_LANDMARKS.forEach {
                    // Each connection pairs two landmark indices, whose points are looked up in
                    // the first pose's list and scaled the same way as the points drawn above.
                    canvas.drawLine(
                        visionResult.landmarks().get(0).get(it!!.start()).x() * imageWidth * scaleFactor,
                        visionResult.landmarks().get(0).get(it.start()).y() * imageHeight * scaleFactor,
                        visionResult.landmarks().get(0).get(it.end()).x() * imageWidth * scaleFactor,
                        visionResult.landmarks().get(0).get(it.end()).y() * imageHeight * scaleFactor,
                        linePaint)
                }
            }
        }
    }

    fun setResults(
        poseLandmarkerResults: PoseLandmarkerResult,
        imageHeight: Int,
        imageWidth: Int,
        runningMode: RunningMode = RunningMode.IMAGE
    ) {
        results = poseLandmarkerResults

        this.imageHeight = imageHeight
        this.imageWidth = imageWidth

        // Still images fit inside the view, a live stream fills it
        scaleFactor = when (runningMode) {
            RunningMode.IMAGE,
            RunningMode.VIDEO -> {
                // The smaller ratio keeps the whole image inside the view. A 480x640 image in a
                // 1080x1920 view gives min(2.25, 3.0) = 2.25, so x = 0.5 lands at 540. The ratio
                // uses the view's current width and height, which are 0 before layout.
                min(width * 1f / imageWidth, height * 1f / imageHeight)
            }
            RunningMode.LIVE_STREAM -> {
                // The larger ratio covers the whole view and lets the other axis spill past its
                // edge; with the same sizes this gives 3.0, so x = 0.5 lands at 720.
                max(width * 1f / imageWidth, height * 1f / imageHeight)
            }
        }
        invalidate()
    }

    companion object {
        private const val LANDMARK_STROKE_WIDTH = 12F
    }
}
