/*
 * Room queries over the notice table, each limited to one uid: counting and marking unread
 * notices, listing notices newest first, listing only those older than a given time for paging,
 * and writing notices back.
 */
package app.notice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selvobex.cn.model.Notice

/**
 * The user's cached notices, newest first; insertAll replaces a notice that is stored already.
 */
@Dao
interface NoticeDao {
    @Query("UPDATE notice SET read = 1 WHERE uid = :uid")
    fun markAllRead(uid: String)

    @Query("SELECT COUNT(*) FROM notice WHERE uid = :uid AND read = 0")
    fun queryUnReadCount(uid: String): Int

    /**
     * The comparison is strict, so a notice whose createTime equals messageTime, such as the last
     * one already shown, is not returned again.
     */
    @Query("SELECT * FROM notice WHERE uid = :uid AND createTime < :messageTime ORDER BY createTime DESC")
    fun queryNoticesBefore(uid: String, messageTime: Long): List<Notice>

    @Query("SELECT * FROM notice WHERE uid = :uid ORDER BY createTime DESC")
    fun queryNotices(uid: String): List<Notice>

    @Update
    fun update(notice: Notice)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(notices: List<Notice>)
}
