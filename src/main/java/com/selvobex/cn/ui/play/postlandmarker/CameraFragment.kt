/*
 * Runs the camera side of a pose-tracked course. Two guide pages, a guide dialog and a camera
 * permission request lead to startCamera, which binds a front-camera preview and an RGBA analysis
 * stream to the view lifecycle. Each analysed frame goes to PoseLandmarkerHelper, which answers
 * through onResults. There the pose is drawn over the preview, and the teacher frame between the
 * last scored time and the current player time is taken from PostLandmarkManager, scored and
 * written to CoursePlayViewModel's shared score maps. The camera provider, detector and executor
 * are shared fields that stopPoseSession releases, called from onLeave or onDestroyView.
 */
package com.selvobex.cn.ui.play.postlandmarker

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.pose.landmarker.PoseLandmark
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.selvobex.cn.databinding.FragmentCameraBinding
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.play.CoursePlayFragment
import com.selvobex.cn.ui.play.CoursePlayViewModel
import com.selvobex.cn.ui.play.postlandmarker.widget.SensoryGuideDialog
import extensions.throttleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.sqrt

/**
 * The camera layer of a sensory (somatosensory) course. It walks through the two guide pages and
 * the guide dialog, asks for the camera, then shows the front camera with the detected pose over
 * it, counts down and lets the course play. Each teacher frame that has passed is scored against
 * the user's pose into CoursePlayViewModel.scores.
 */
class CameraFragment : BasicFragment(), PoseLandmarkerHelper.ResultListener {

    /**
     * Set in onCreateView; onLeave checks isInitialized because it may be called before the view
     * exists.
     */
    private lateinit var mBinding: FragmentCameraBinding
    /**
     * Activity-scoped, so the course player and this fragment share the same view model.
     */
    private val viewModel: CoursePlayViewModel by activityViewModels()
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Read on the analysis thread; once stopPoseSession nulls it, later frames are closed instead
     * of detected.
     */
    private var landmarkerHelper: PoseLandmarkerHelper? = null
    private var landmarkManager: PostLandmarkManager? = null
    /**
     * A single thread, so frames are analysed one at a time in arrival order.
     */
    private var analysisExecutor: ExecutorService? = null
    /**
     * Timestamp of the last scored teacher frame, used as the lower bound of the next frame
     * search; starts at 0.
     */
    private var lastPlayerTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCameraBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same manager is exposed on the view model as poseStats.
        landmarkManager = PostLandmarkManager(requireContext()).also { viewModel.poseStats = it }
        // Teacher frames load asynchronously; a response without a result leaves the manager's
        // frames unchanged.
        viewModel.teacherFrameLiveData.observe(viewLifecycleOwner) { response ->
            response.result?.let { landmarkManager?.loadTeacherFrames(it) }
        }
        viewModel.fetchTeacherFrameData()
        mBinding.apply {
            // Starts on the first guide page, with the camera layer hidden.
            sensoryMask.root.visibility = View.GONE
            sensoryGuide2.root.visibility = View.GONE
            sensoryGuide1.root.visibility = View.VISIBLE
            sensoryGuide1.guide.throttleClick {
                sensoryGuide1.root.visibility = View.GONE
                sensoryGuide2.root.visibility = View.VISIBLE
            }
            sensoryGuide2.guide.throttleClick {
                sensoryGuide2.root.visibility = View.GONE
                showGuideDialog(false)
            }
            // The guide pages' back closes the activity outright, while the camera layer's back
            // goes through onBackPressed.
            sensoryGuide1.back.throttleClick { requireActivity().finish() }
            sensoryGuide2.back.throttleClick { requireActivity().finish() }
            sensoryMask.back.throttleClick { requireActivity().onBackPressed() }
        }
    }

    /** The last guide page; "next" asks for the camera, close leaves the course. */
    private fun showGuideDialog(showRationale: Boolean) {
        val dialog = SensoryGuideDialog.newInstance(showRationale)
        // Only the dialog's "next" acts; closing it does nothing here.
        dialog.setListener { next -> if (next) requestCamera() }
        dialog.show(childFragmentManager, SensoryGuideDialog::class.java.name)
    }

    private fun requestCamera() {
        lifecycleScope.launch {
            // The suspend request runs in lifecycleScope, so it is dropped if the fragment's
            // lifecycle ends first.
            val granted = Permissions().requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CAMERA), isSensory = true
            )
            if (granted) {
                startCamera()
            } else {
                // A denial reopens the dialog with the rationale, so the flow repeats until
                // permission is granted or the user leaves.
                showGuideDialog(true)
            }
        }
    }

    private fun startCamera() {
        // The camera layer shows as soon as permission is granted, before the provider is ready.
        mBinding.sensoryMask.root.visibility = View.VISIBLE
        landmarkerHelper = PoseLandmarkerHelper(
            runningMode = RunningMode.LIVE_STREAM,
            context = requireContext(),
            listener = this
        )
        val executor = Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, because binding and view access need the main
        // thread.
        future.addListener({
            try {
                val provider = future.get().also { cameraProvider = it }
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(mBinding.sensoryMask.previewView.surfaceProvider)
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                    .build()
                analysis.setAnalyzer(executor) { proxy ->
                    val helper = landmarkerHelper
                    // With no helper the frame is closed at once, since an unclosed ImageProxy
                    // stops further frames from being delivered.
                    if (helper == null) proxy.close()
                    else helper.detectLiveStream(proxy, true, parentFragment as? CoursePlayFragment)
                }
                // Clears earlier bindings so that binding again after a repeated start does not
                // fail.
                provider.unbindAll()
                // Bound to the view lifecycle, so the camera stops when the view is destroyed.
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis)
                viewModel.cameraReady = true
                viewModel.sensoryEnabled = true
                // The countdown starts only after binding succeeds; if an exception is thrown it
                // is logged and the course does not start from here.
                countdownAndPlay()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /** Three seconds to get into place, then the course plays. */
    private fun countdownAndPlay() {
        lifecycleScope.launch {
            mBinding.sensoryMask.countdownText.visibility = View.VISIBLE
            // Shows 3, 2, 1 with a one-second delay after each, so playback starts about three
            // seconds later.
            for (second in 3 downTo 1) {
                mBinding.sensoryMask.countdownText.text = second.toString()
                delay(1000)
            }
            mBinding.sensoryMask.countdownText.visibility = View.GONE
            mBinding.sensoryMask.guide.visibility = View.GONE
            (parentFragment as? CoursePlayFragment)?.onEnterStop()
        }
    }

    override fun onResults(resultBundle: PoseLandmarkerHelper.ResultBundle) {
        // Detector callbacks arrive off the main thread, so all view and score work moves to it.
        activity?.runOnUiThread {
            // The fragment may have been detached by the time this runs.
            if (!isAdded) return@runOnUiThread
            val result = resultBundle.results.firstOrNull() ?: return@runOnUiThread
            mBinding.sensoryMask.overlay.setResults(
                result, resultBundle.inputImageHeight, resultBundle.inputImageWidth, RunningMode.LIVE_STREAM
            )
            val manager = landmarkManager ?: return@runOnUiThread
            // Converts the detector's frame time to player time; with no helper nothing is scored.
            val playerTime = landmarkerHelper?.getPlayerTime(resultBundle.frameTime) ?: return@runOnUiThread
            // When no teacher frame lies in the window, nothing is scored and the tip text stays
            // as it was.
            val frame = manager.findFrameBetween(lastPlayerTime, playerTime) ?: return@runOnUiThread
            // Moves the window past this frame for the next callback.
            lastPlayerTime = frame.timestampMillis
            frame.scoreTime = System.currentTimeMillis()
            val user = manager.toPoseLandmarks(result)
            frame.userPoseLandmarks = user
            // A teacher frame without landmarks becomes an empty list and so scores -1.
            val score = FrameScore(score(user, frame.poseLandmarks.orEmpty()), playerTime)
            // Both maps are keyed by the teacher frame's timestamp, so a frame scored again
            // overwrites its entry.
            CoursePlayViewModel.scores[frame.timestampMillis] = score
            CoursePlayViewModel.latestScores[frame.timestampMillis] = score
            mBinding.sensoryMask.tipsText.text = when (score.score) {
                8 -> "优秀"
                4 -> "良好"
                2 -> "一般"
                0 -> "加油"
                else -> "请站到画面中"
            }
        }
    }

    override fun onError(error: String, errorCode: Int) {
        ErrorLogger.log(error)
    }

    /**
     * Compares the direction of the limbs (upper and lower arms and legs, and the trunk sides) of
     * the user with the teacher: 8 / 4 / 2 / 0 by the mean cosine, -1 when no body was seen.
     */
    private fun score(user: List<PoseLandmark>, teacher: List<PoseLandmark>): Int {
        // No body on either side gives -1 before any limb is compared.
        if (user.isEmpty() || teacher.isEmpty()) return -1
        // Each pair is a from-to landmark index; a pair counts only when both poses contain both
        // landmarks.
        val limbs = listOf(11 to 13, 13 to 15, 12 to 14, 14 to 16, 23 to 25, 25 to 27, 24 to 26, 26 to 28, 11 to 23, 12 to 24)
        val similarities = limbs.mapNotNull { (from, to) ->
            val u = direction(user, from, to) ?: return@mapNotNull null
            val t = direction(teacher, from, to) ?: return@mapNotNull null
            // Both vectors are unit length, so this dot product is the cosine of the angle between
            // them: 1.0 for the same direction, 0 for perpendicular, -1 for opposite.
            u.first * t.first + u.second * t.second
        }
        // When no pair could be measured on both poses, the result is -1, the same as no body.
        if (similarities.isEmpty()) return -1
        val mean = similarities.average()
        // Example: cosines 0.95 and 0.85 average to 0.9, which scores 8; an average of 0.7 scores
        // 2, and 0.5 scores 0.
        return when {
            mean >= 0.9 -> 8
            mean >= 0.8 -> 4
            mean >= 0.65 -> 2
            else -> 0
        }
    }

    private fun direction(pose: List<PoseLandmark>, from: Int, to: Int): Pair<Double, Double>? {
        // Takes the first landmark with the index, so a duplicate index uses its first entry.
        val a = pose.firstOrNull { it.index == from } ?: return null
        val b = pose.firstOrNull { it.index == to } ?: return null
        val dx = b.x - a.x
        val dy = b.y - a.y
        val length = sqrt(dx * dx + dy * dy)
        // Two landmarks at the same point give no direction, which also avoids a division by zero.
        return if (length == 0.0) null else Pair(dx / length, dy / length)
    }

    /** Stops the camera and the detector; the scores stay for the practice report. */
    fun stopPoseSession() {
        // Each step is null-safe and clears its field, so calling this twice, from onLeave and
        // then onDestroyView, is harmless.
        cameraProvider?.unbindAll()
        cameraProvider = null
        // The helper is closed before its timestamps are cleared and the reference dropped.
        landmarkerHelper?.close()
        landmarkerHelper?.clearTimestamps()
        landmarkerHelper = null
        // shutdown accepts no new frames but lets one already running finish.
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    /** The course ended: the camera stops and its layer goes away. */
    fun onLeave() {
        stopPoseSession()
        // onLeave may arrive before onCreateView has run.
        if (::mBinding.isInitialized) {
            mBinding.root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Releases the camera and the detector while the view still exists, before the base class
        // tears down.
        stopPoseSession()
        super.onDestroyView()
    }
}
