package com.selvobex.cn.play

import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.play.CoursePlayViewModel
import com.selvobex.cn.util.EncryptUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CoursePlayViewModel.downloadCourse (as CoursePlayActivity.onCreate calls it) caches the video via DownloadRequest. */
@RunWith(RobolectricTestRunner::class)
class CourseDownloadTest {
    @Before
    fun setUp() {
        StartRig.online()
        StartRig.backend()
        StartRig.signIn()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun courseVideoIsCachedAndTheNextPlayUsesTheFile() {
        val app = DanceFitApp.app
        val course = runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "1")) }.result!!
        // The cached name starts with the session id and the MD5 hex of videoUrlKey; startsWith
        // below also accepts any suffix after it.
        val name = "1_${EncryptUtil.md5Hex(course.videoUrlKey)}"
        CoursePlayViewModel().apply { this.course = course }.downloadCourse(app)
        var file: File? = null
        // Up to 50 checks 100 ms apart, about 5 s in all; once file is set, the remaining rounds
        // do nothing.
        repeat(50) { if (file == null) Thread.sleep(100).also { file = FileHelper.getCourseDir(app)!!.listFiles()!!.firstOrNull { it.name.startsWith(name) } } }
        assertEquals("stand-in media course1.mp4", file!!.readText())
        // After the first download videoPath still gives the URL; only the next downloadCourse
        // call, which finds the finished file, switches it to the local path.
        assertEquals(course.videoUrl, course.videoPath())
        CoursePlayViewModel().apply { this.course = course }.downloadCourse(app)
        assertEquals(file!!.absolutePath, course.videoPath())
    }

    /** A part file left by an earlier run is rewritten, not appended to, when the server sends the whole file (200). */
    @Test
    fun aWholeFileReplyReplacesAnEarlierPartFile() {
        val app = DanceFitApp.app
        val course = runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "1")) }.result!!
        // Adds _outside when isInternal isn't 1, so the name matches the finished file's name
        // exactly.
        val name = "1_${EncryptUtil.md5Hex(course.videoUrlKey)}" + if (course.isInternal != 1) "_outside" else ""
        val dir = FileHelper.getCourseDir(app)!!
        // The leftover part file is named by the MD5 of temp_ plus the final name, and its text
        // would show in the result if the download appended to it.
        File(dir, EncryptUtil.md5Hex("temp_$name")).writeText("stand-in")
        CoursePlayViewModel().apply { this.course = course }.downloadCourse(app)
        val file = File(dir, name)
        // Polls for the final file for about 5 s, then the read below fails the test if it never
        // appeared.
        repeat(50) { if (!file.exists()) Thread.sleep(100) }
        assertEquals("stand-in media course1.mp4", file.readText())
    }
}
