/*
 * Handles a badge response by setting its URL to a local PAG file, caching it per uid and showing
 * badge tasks when the user has delicate sessions. An unavailable badge instead replays the cached
 * one for the same uid.
 */
package com.selvobex.cn.ui.main

import android.content.Context
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.util.VideoFileUtil
import cache.CacheStore
import java.io.File

internal class TabViewModelBadgeHandler(
    private val ctx: Context,
    private val model: TabViewModel
) : Function1<BadgeEntity, Unit> {

    override fun invoke(it: BadgeEntity) {
        // Point the badge at the PAG animation stored in the video folder
        if (it.available()) {
            val file = VideoFileUtil.getAppDir(ctx, "video")
            val absolutePath = "${File(file, "pag_badge_wall.pag").absolutePath}"
            it.setBadgeUrl(absolutePath)
            // Badge tasks are shown only when the current user has delicate sessions, but the
            // badge is cached either way.
            if (UserSession.currentUser.delicateSessionList.isNotEmpty()) {
                model.showBadgeTasks(it)
            }
            // The key ends with the uid, so the else branch only replays a badge that was cached
            // for the current user.
            CacheStore.put("login_badge_dialog${UserSession.currentUser.uid}", it)
        } else if (UserSession.currentUser.delicateSessionList.isNotEmpty()) {
            CacheStore.get("login_badge_dialog${UserSession.currentUser.uid}", BadgeEntity::class.java)
                ?.also { model.showBadgeTasks(it) }
        }
    }
}
