/*
 * Exercises the notice DAO of DanceFitDatabase on a Room database kept in memory. Main-thread
 * queries are allowed, so every call returns synchronously in the test. The single test inserts
 * notices for two users, then follows unread counts, ordering, paging by time, converted columns,
 * updates, mark-all-read and replacement by id.
 */
package com.selvobex.cn.notice

import androidx.room.Room
import com.selvobex.cn.model.Image
import com.selvobex.cn.model.Link
import com.selvobex.cn.model.Notice
import component.selvobex.room.DanceFitDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoticeDatabaseTest {
    private lateinit var database: DanceFitDatabase

    @Before
    fun open() {
        // Built as DanceFitDatabase.getDatabase() builds it, in memory and on the test's application.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DanceFitDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    @Test
    fun storesNoticesAndCountsAndMarksUnreadOnesForAUser() {
        val dao = database.noticeDao()
        dao.insertAll(listOf(
            Notice(id = "1", createTime = 100, title = "a", uid = "u1", image = Image("https://x/a.png", 750, 1000)),
            Notice(id = "2", createTime = 200, title = "b", uid = "u1", read = true),
            Notice(id = "3", createTime = 300, title = "c", uid = "u1", link = Link(linkType = 2, path = "course/9")),
            Notice(id = "4", createTime = 400, title = "d", uid = "u2")
        ))
        // u1 has notices 1, 2 and 3, and only notice 2 is read, so two are unread; u2's notice
        // does not count here.
        assertEquals(2, dao.queryUnReadCount("u1"))
        // Notices come newest first by createTime. The Before query keeps only times below 300, so
        // notice 3 drops out.
        assertEquals(listOf("3", "2", "1"), dao.queryNotices("u1").map { it.id })
        assertEquals(listOf("2", "1"), dao.queryNoticesBefore("u1", 300).map { it.id })
        // Image and Link come back through RoomConverter's JSON columns.
        assertEquals(Image("https://x/a.png", 750, 1000), dao.queryNotices("u1").last().image)
        val newest = dao.queryNotices("u1").first()
        assertEquals("course/9", newest.link.path)

        newest.read = true
        dao.update(newest)
        assertEquals(1, dao.queryUnReadCount("u1"))
        dao.markAllRead("u1")
        assertEquals(0, dao.queryUnReadCount("u1"))
        // markAllRead changes only the given uid, so u2 keeps its one unread notice.
        assertEquals(1, dao.queryUnReadCount("u2"))

        // A fetched notice replaces the stored one with the same id.
        dao.insertAll(listOf(Notice(id = "1", createTime = 100, title = "a again", uid = "u1")))
        // The replacement comes in unread, so u1 goes from 0 back to 1 unread.
        assertEquals(1, dao.queryUnReadCount("u1"))
        assertEquals("a again", dao.queryNotices("u1").last().title)
    }
}
