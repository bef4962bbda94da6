package com.selvobex.cn.course

import android.widget.TextView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.ui.badge.BadgeDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23: a badge earned by the first practice shows as obtained, one not yet earned as not obtained. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.libpag"]) // libpag's native calls run as no-ops on the JVM
class BadgeTest {
    @After fun stop() = BackendStandIn.stop()

    @Test
    fun earnedAndUnearnedBadges() {
        Stand.start()
        val badges = runBlocking {
            Api.appService.reportPractice(mapOf("session_id" to "1", "play_time" to "600"))
            Api.appService.reportBadge(mapOf("scene" to "2"))
            Api.appService.getBadgeList().result!!
        }
        fun time(index: Int) = Stand.open(BadgeDetailsActivity::class.java, BadgeDetailsActivity.createIntent(DanceFitApp.app, badges[index]))
            .findViewById<TextView>(R.id.tv_time)!!.text.toString()
        val none = DanceFitApp.app.getString(R.string.no_obtain)
        assertNotEquals(none, time(0))
        assertEquals(none, time(1))
    }
}
