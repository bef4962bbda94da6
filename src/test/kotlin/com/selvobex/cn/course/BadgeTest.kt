package com.selvobex.cn.course

import android.view.View
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.ui.badge.BadgeDetailsActivity
import com.selvobex.cn.ui.course.complete.CompleteViewModel
import com.selvobex.cn.ui.course.complete.CourseCompleteWeekActivity
import com.selvobex.cn.start.StartRig
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The badge the server awards after a first practice opens from the week page, as earned. */
@RunWith(RobolectricTestRunner::class)
class BadgeTest {
    @After fun stop() = BackendStandIn.stop()

    @Test
    fun firstPracticeBadgeShowsAsEarned() {
        StartRig.backend()
        StartRig.signIn()
        runBlocking { Api.appService.reportPractice(mapOf("session_id" to "1", "play_time" to "600")) }
        val week = StartRig.open(CourseCompleteWeekActivity.createIntent(StartRig.app(), true, null))
        // The award has reached the page, not only the stand-in, before the tap that opens it.
        val award = ViewModelProvider(week as CourseCompleteWeekActivity)[CompleteViewModel::class.java].badgeLiveData!!
        assertTrue(StartRig.until { award.value?.isSuccess == true })
        week.findViewById<View>(R.id.tv_sure)!!.performClick()
        val badge = StartRig.open(StartRig.nextStarted(week)!!) as BadgeDetailsActivity
        // The page shows the earn date as today in this pattern and locale, so the expected value
        // is built at run time rather than fixed.
        val today = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())
        // This is a list equality, so the texts must appear in exactly this order (title, date,
        // description, button) with nothing else among them.
        assertEquals(listOf("完成第一次练习", today, "迈出第一步", "收下"), StartRig.texts(badge.binding.root))
    }
}
