package com.selvobex.cn.play

import androidx.camera.core.ImageProxy
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.ui.play.postlandmarker.PoseLandmarkerHelper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32: the pose landmarker can't be created on the MediaPipe stand-in; the helper takes its unavailable branch. */
@RunWith(RobolectricTestRunner::class)
class PoseLandmarkTest {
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
