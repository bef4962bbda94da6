package com.selvobex.cn.play

import android.Manifest
import android.view.View
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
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
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J32: a sensory course's camera step with its teacher frames; the pose landmarker can't be created on the MediaPipe stand-in. */
@RunWith(RobolectricTestRunner::class)
class PoseLandmarkTest {
    @After fun stop() = BackendStandIn.stop()

    @Test
    fun sensoryCourseLoadsTeacherFramesAndReachesTheCamera() {
        StartRig.backend()
        StartRig.online()
        StartRig.consent()
        StartRig.signIn()
        shadowOf(DanceFitApp.app).grantPermissions(Manifest.permission.CAMERA)
        val course = runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "5")) }.result!!
        val activity = StartRig.open(CoursePlayActivity.createIntent(DanceFitApp.app, course)) as FragmentActivity
        assertTrue(StartRig.await { PostLandmarkManager.getTeacherFrames() != null })
        assertEquals("5", BackendStandIn.received("dancefit/session/somatosensory_detail").single()["session_id"])
        val stats = ViewModelProvider(activity)[CoursePlayViewModel::class.java].poseStats!!
        assertEquals(1, stats.getTeacherFrameCount())
        assertEquals(emptyList<Any>(), stats.positionFrames!!.poseLandmarks)
        // The two guide pages and the last guide's "next" lead to the camera.
        val play = activity.supportFragmentManager.fragments.single { it is CoursePlayFragment }
        val camera = play.childFragmentManager.fragments.single() as CameraFragment
        camera.requireView().findViewById<View>(R.id.include_sensory_guide1)!!.findViewById<View>(R.id.iv_sensory_guide)!!.performClick()
        camera.requireView().findViewById<View>(R.id.include_sensory_guide2)!!.findViewById<View>(R.id.iv_sensory_guide)!!.performClick()
        assertTrue(StartRig.await { camera.childFragmentManager.fragments.isNotEmpty() })
        (camera.childFragmentManager.fragments.single() as DialogFragment).requireView().findViewById<View>(R.id.view_next)!!.performClick()
        assertTrue(StartRig.until { camera.requireView().findViewById<View>(R.id.include_sensory_mask)!!.visibility == View.VISIBLE })
        // CameraX, configured by camera2, starts on its own threads; the host has no camera to bind, which the fragment logs.
        val provider = ProcessCameraProvider.getInstance(activity)
        assertTrue(StartRig.await { provider.isDone })
        assertNotNull(provider.get())
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unavailableLandmarkerReportsOnceAndDropsCameraFrames() {
        val errors = mutableListOf<String>()
        val helper = PoseLandmarkerHelper(runningMode = RunningMode.LIVE_STREAM, context = DanceFitApp.app,
            listener = object : PoseLandmarkerHelper.ResultListener {
                override fun onResults(resultBundle: PoseLandmarkerHelper.ResultBundle) = throw AssertionError("no results")
                override fun onError(error: String, errorCode: Int) { errors += "$errorCode $error" }
            })
        assertEquals(listOf("0 Pose Landmarker failed to initialize. See error logs for details"), errors)
        assertTrue(helper.isLandmarkerClosed())
        var closed = false
        val frame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            if (m.name == "close") closed = true else throw AssertionError("frame read: ${m.name}")
            null
        } as ImageProxy
        assertNull(helper.detectLiveStream(frame, true, null))
        assertTrue(closed)
    }
}
