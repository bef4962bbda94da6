package com.selvobex.cn.play

import android.Manifest
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageProxy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.ui.play.CoursePlayFragment
import com.selvobex.cn.ui.play.CoursePlayViewModel
import com.selvobex.cn.ui.play.postlandmarker.CameraFragment
import com.selvobex.cn.ui.play.postlandmarker.PoseLandmarkerHelper
import com.selvobex.cn.ui.play.postlandmarker.PostLandmarkManager
import com.tencent.rtmp.TXVodPlayer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** A sensory course's camera step with its teacher frames, played to its report; the pose landmarker can't be created on the MediaPipe stand-in. */
@RunWith(RobolectricTestRunner::class)
class PoseLandmarkTest {
    @After fun stop() {
        System.clearProperty(VISIBLE)
        BackendStandIn.stop()
    }

    @Test
    fun sensoryCourseBindsTheFrontCameraCountsDownAndReportsItsScore() {
        // The end animation, which the report waits for, only runs in a window the system shows.
        System.setProperty(VISIBLE, "true")
        StartRig.backend()
        StartRig.online()
        StartRig.consent()
        StartRig.signIn()
        // Camera permission is granted at app level up front, so binding the camera doesn't wait
        // on a request.
        shadowOf(DanceFitApp.app).grantPermissions(Manifest.permission.CAMERA)
        // A front camera with what camera2 reads of it to bind a preview and an analysis stream.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Front facing, a sensor orientation of 270 degrees, hardware level LIMITED and 320x240
        // outputs for both the default format and YUV_420_888, which is enough for a preview and
        // an analysis stream.
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(front).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(front).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        // Registered with Robolectric's CameraManager under camera id 1.
        shadowOf(DanceFitApp.app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        val course = runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "5")) }.result!!
        val activity = StartRig.open(CoursePlayActivity.createIntent(DanceFitApp.app, course)) as FragmentActivity
        // The teacher frames come from the sensory detail request, and await lets that request
        // complete off the main thread.
        assertTrue(StartRig.await { PostLandmarkManager.getTeacherFrames() != null })
        // single() means the sensory detail is fetched exactly once, for session 5.
        assertEquals("5", BackendStandIn.received("dancefit/session/somatosensory_detail").single()["session_id"])
        // poseStats lives in the activity-scoped view model, so ViewModelProvider(activity)
        // returns the instance the page filled.
        val stats = ViewModelProvider(activity)[CoursePlayViewModel::class.java].poseStats!!
        assertEquals(1, stats.getTeacherFrameCount())
        assertEquals(emptyList<Any>(), stats.positionFrames!!.poseLandmarks)
        // The first frame pauses the course for the camera step.
        assertTrue(StartRig.until { TXVodPlayer.last?.playing == true })
        TXVodPlayer.last!!.event(2003, 0f)
        // Right after event 2003 the player is paused for the camera step.
        assertFalse(TXVodPlayer.last!!.playing)
        // The two guide pages and the last guide's "next" lead to the camera.
        val play = activity.supportFragmentManager.fragments.single { it is CoursePlayFragment }
        // CoursePlayFragment must host exactly one child, the CameraFragment, or single() fails.
        val camera = play.childFragmentManager.fragments.single() as CameraFragment
        camera.requireView().findViewById<View>(R.id.include_sensory_guide1)!!.findViewById<View>(R.id.iv_sensory_guide)!!.performClick()
        camera.requireView().findViewById<View>(R.id.include_sensory_guide2)!!.findViewById<View>(R.id.iv_sensory_guide)!!.performClick()
        // The second guide's click adds a dialog fragment under the camera fragment, and await
        // waits for it to appear.
        assertTrue(StartRig.await { camera.childFragmentManager.fragments.isNotEmpty() })
        (camera.childFragmentManager.fragments.single() as DialogFragment).requireView().findViewById<View>(R.id.view_next)!!.performClick()
        // The sensory mask shows once the dialog's next view is tapped.
        assertTrue(StartRig.until { camera.requireView().findViewById<View>(R.id.include_sensory_mask)!!.visibility == View.VISIBLE })
        // CameraX binds the front camera, then 3, 2, 1 and the course plays; the stand-in detects no pose, so it scores 0.
        val countdown = camera.requireView().findViewById<TextView>(R.id.tv_countdown)!!
        // Each number must show in order, and until advances the clock 100 ms per round so the
        // countdown can tick between them.
        for (second in listOf("3", "2", "1")) assertTrue(StartRig.until { countdown.isShown && countdown.text == second })
        // When the countdown hides, playback resumes.
        assertTrue(StartRig.until { !countdown.isShown && TXVodPlayer.last?.playing == true })
        // The test ends the course with event 2006 at 600 s; the report then follows the end
        // animation.
        TXVodPlayer.last!!.event(2006, 600f)
        assertTrue(StartRig.until { StartRig.received("practice/report").isNotEmpty() })
        // With no pose detected the score is 0, sent as a string.
        assertEquals("0", StartRig.received("practice/report").single()["somatosensory_score"])
    }

    @Test
    fun unavailableLandmarkerReportsOnceAndDropsCameraFrames() {
        // Collects each onError call as its code and message, so the one-entry check below also
        // proves the error fired only once.
        val errors = mutableListOf<String>()
        val helper = PoseLandmarkerHelper(runningMode = RunningMode.LIVE_STREAM, context = DanceFitApp.app,
            listener = object : PoseLandmarkerHelper.ResultListener {
                // onResults throws, so any result delivered would fail the test.
                override fun onResults(resultBundle: PoseLandmarkerHelper.ResultBundle) = throw AssertionError("no results")
                override fun onError(error: String, errorCode: Int) { errors += "$errorCode $error" }
            })
        // Error code 0 with the helper's message, reported while the constructor runs.
        assertEquals(listOf("0 Pose Landmarker failed to initialize. See error logs for details"), errors)
        assertTrue(helper.isLandmarkerClosed())
        var closed = false
        // A dynamic proxy frame: close sets closed and any other method fails the test, so
        // detectLiveStream must drop the frame without reading it.
        val frame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            if (m.name == "close") closed = true else throw AssertionError("frame read: ${m.name}")
            null
        } as ImageProxy
        // With the landmarker closed, detection returns null and still closes the frame.
        assertNull(helper.detectLiveStream(frame, true, null))
        assertTrue(closed)
    }

    private companion object {
        /**
         * Robolectric's own property key; only this exact name has the effect.
         */
        const val VISIBLE = "robolectric.areWindowsMarkedVisible"
    }
}
