/*
 * Holds a bottom reminder that Moshi parses from JSON and that passes between Android components
 * as a Parcelable, with an optional nested reminder in cBottom. Closing it reads the current
 * user's cached close record, stamps this id, raises its show count, writes the record back, and
 * on a real close posts a new reminder flagged isClickClose to shared live data.
 */
package com.selvobex.cn.model

import cache.CacheStore
import android.os.Parcelable
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import component.selvobex.http.converter.EnsuresBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BottomRemind(
    var id: String = "",
    @Json(name = "info_img")
    val img: Image = Image(),
    val link: Link = Link(),
    @EnsuresBoolean
    @Json(name = "is_index_open")
    val isIndexOpen: Boolean = false,
    var uid: String = "",
    var isClickClose: Boolean = false,
    var idType: String = "",
    @Json(name = "show_num")
    var needShowNum: Int = 1,//展示次数
    @Json(name = "enter_ob")
    val enterOb: Int = 0,
    @Json(name = "full_screen_img")
    val fullScreenImg: String = "",
    @Json(name = "click_range")
    val clickRange: Int = 0,
    @Json(name = "session_type")
    val sessionType: Int = 1,
    @Json(name = "c_bottom")
    var cBottom: BottomRemind? = null,
    var loopNum: Int = 0,
    var isClosed: Boolean = false,
    var ropId: String = "",
    var ropMatchId: String = "",
    var idOrigin: String = "",
    var isFromSplash: Boolean = false,
) : Parcelable, LinkExtra {
    /**
     * Excluded from the parcel, so it is null again after unparceling.
     */
    @IgnoredOnParcel
    var enterObEntity: OldUserObEntity? = null

    /**
     * "default" is checked first, so an idType holding both words, such as "default_limit", yields
     * 1; neither word gives -1.
     */
    val adCategoryId: Int
        get() = if (idType.contains("default")) {
            1
        } else if (idType.contains("limit")) {
            2
        } else {
            -1
        }

    fun available() = id.isNotEmpty()

    // 记录关闭及展示次数，真正关闭时通知底部提醒已点击关闭
    fun close(isRealClose: Boolean = true) {
        // The key ends with the current user's uid, so each user keeps a separate record; with
        // nothing cached, the safe calls skip both updates.
        val closeEntity =
            CacheStore.get("bottom_remind_close_entity${UserSession.currentUser.uid}", BottomRemindEntity::class.java)
        closeEntity?.closeId = id
        // A stored count of 2 for this id becomes 3.
        closeEntity?.setShowNum(closeEntity.getShowNum(id) + 1, id)
        CacheStore.put("bottom_remind_close_entity${UserSession.currentUser.uid}", closeEntity ?: "")
        if (isRealClose) {
            Config.bottomRemindLiveData?.value = BottomRemindWarp(BottomRemind(isClickClose = true))
        }
    }

}
