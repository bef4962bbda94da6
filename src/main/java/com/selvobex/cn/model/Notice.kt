/*
 * Room row, Moshi model and Parcelable for one notice, with its link and image nested. id is the
 * primary key, so notices stored in the table must have distinct ids.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A system notice or push message; stored in DanceFitDatabase with its read flag and owner uid.
 * push_type is not a constructor property, so NoticeJsonAdapter sets it after construction.
 */
@Parcelize
@Entity(tableName = "notice")
@JsonClass(generateAdapter = true)
data class Notice(
    @PrimaryKey @Json(name = "id") var id: String = "",
    @Json(name = "admin_push_id") var adminPushId: String = "",
    @Json(name = "create_time") var createTime: Long = 0L,
    @Json(name = "link") var link: Link = Link(),
    @Json(name = "image") var image: Image = Image(),
    @Json(name = "content") var content: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "time_text") var timeText: String = "",
    @Json(name = "read") var read: Boolean = false,
    @Json(name = "uid") var uid: String = "",
) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and a
     * copied notice starts at 0.
     */
    @Json(name = "push_type")
    var pushType: Int = 0
}
