/*
 * Practice settings under fixed CacheStore keys. An absent continue-play switch counts as on,
 * while an absent ABT flag is null, is not equal to 1 and so counts as off.
 */
package storage

import cache.CacheStore
import com.selvobex.cn.model.ShareInfoWrapEntity

/**
 * Practice and play settings kept in CacheStore.
 */
object PlaySettings {

    /**
     * The ABT flag schedule_first_guide (1 = on) cached by getAbtConfig.
     */
    val isPlayFirstPractice: Boolean
        get() = CacheStore.get("schedule_first_guide", Int::class.java) == 1

    /**
     * Share info is read back under "share_info" by the share and web pages.
     */
    fun saveShareInfo(entity: ShareInfoWrapEntity) {
        // Only the inner shareInfo is stored, not the wrapper, so readers must read that type
        // back.
        CacheStore.put("share_info", entity.shareInfo)
    }

    /**
     * The continue-playing switch, on until the user turns it off.
     */
    fun isContinuePlay(): Boolean = CacheStore.get("course_play_continuity", Boolean::class.java) ?: true

    /**
     * The ABT flag finish_practice.version_type (1 = new version) cached by getAbtConfig.
     */
    fun isCompleteWeekEnabled(): Boolean = CacheStore.get("finish_practice_is_new_version", Int::class.java) == 1
}
