/*
 * Collects course 5 through the API before each test. The tests then check that both the collected
 * tab of my courses and my favourites show its title.
 */
package com.selvobex.cn.course

import backend.BackendStandIn
import com.selvobex.cn.api.Api
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.collect.MyCollectActivity
import com.selvobex.cn.ui.main.profile.MyCourseActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A collected course is listed in My courses (collected tab) and in My favourites. */
@RunWith(RobolectricTestRunner::class)
class MyCourseTest {
    @Before fun collect() {
        StartRig.backend()
        StartRig.signIn()
        // Collected through the API, so the listing pages are the only UI these tests drive.
        runBlocking { Api.appService.collectSession(mapOf("is_collect" to "1", "session_id" to "5")) }
    }

    @After fun stop() = BackendStandIn.stop()

    @Test
    fun collectedTabListsCourse() {
        // The last argument selects the tab, and 1 opens the collected tab.
        val activity = StartRig.open(MyCourseActivity::class.java, MyCourseActivity.createIntent(com.selvobex.cn.DanceFitApp.app, 1))
        assertTrue(StartRig.shows(activity, "肩颈放松操"))
    }

    @Test
    fun favouritesListCourse() {
        assertTrue(StartRig.shows(StartRig.open(MyCollectActivity::class.java), "肩颈放松操"))
    }
}
