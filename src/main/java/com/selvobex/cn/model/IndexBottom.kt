/*
 * Holds a bottom-reminder configuration and picks which reminder to show next, keeping rotation
 * progress per user in CacheStore under a key that ends in the current user's uid.
 * handleIndexBottom first rewrites each list item's id so it is unique by position, then calls
 * next(). next() resets the cached BottomRemindEntity when idType, the rotation count or the id
 * list has changed; otherwise it moves past the last closed id. Moving on uses nextIndex to skip
 * items whose cached show count has reached needShowNum, and nextWheel to start a new round from
 * index 0 while loopIndex is below rotationTrainingNum. The chosen reminder is posted to
 * Config.bottomRemindLiveData unless the call comes from login.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.Logger
import cache.CacheStore
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IndexBottom(
    @Json(name = "id_type")
    val idType: String = "",
    @Json(name = "rotation_training_num")
    val rotationTrainingNum: Int = 1, //轮播次数
    @Json(name = "list")
    val list: MutableList<BottomRemind> = arrayListOf(),
    @Json(name = "rop_id")
    val ropId: String = "",
    @Json(name = "rop_match_id")
    val ropMatchId: String = "",
    @Json(name = "c_bottom")
    val cBottom: BottomRemind? = null
): Parcelable {

    /**
     * A missing cache, or one whose idType, loopNum or ids differ from this object, is replaced by
     * a fresh entity and the first item is returned. Otherwise isJustNull returns null, and a
     * normal call looks for the item after the cached closeId. Example: ids [a_0, b_1, c_2],
     * closeId b_1, loopIndex 0, rotationTrainingNum 1: nextIndex(2) returns 2 if c_2 still has
     * shows left, and nextWheel runs otherwise.
     */
    fun next(isJustNull: Boolean = false): BottomRemind? {
        val cacheEntity = CacheStore.get("bottom_remind_close_entity${UserSession.currentUser.uid}", BottomRemindEntity::class.java)
        if (cacheEntity == null) {
            encodeBottomEntity()
            return list.firstOrNull()
        } else {
            if ((cacheEntity.id != idType) || (rotationTrainingNum != cacheEntity.loopNum) || (!isEquality(cacheEntity.ids))) {
                //serverId或者list变化时变更缓存内容
                CacheStore.remove("bottom_remind_close_entity${UserSession.currentUser.uid}")
                encodeBottomEntity()
                return list.firstOrNull()
            } else {
                if (isJustNull) {
                    return null
                } else {
                    // Once loopIndex reaches rotationTrainingNum the rounds are used up, so no
                    // reminder is returned.
                    if (cacheEntity.loopIndex < rotationTrainingNum) {
                        list.forEachIndexed { index, bottomRemind ->
                            if (bottomRemind.id == cacheEntity.closeId) {
                                // The closed item was the last one, so the next candidate can only
                                // come from a new round.
                                if (index == list.size - 1) {
                                    return nextWheel(cacheEntity)
                                }
                                val nextIndex = nextIndex(index + 1, cacheEntity)
                                return if (nextIndex == -1) {
                                    nextWheel(cacheEntity)
                                } else {
                                    list[nextIndex].apply {
                                        // loopNum on the returned item is set to its position in
                                        // list.
                                        loopNum = nextIndex
                                    }
                                }
                            }
                        }
                        // Reached when closeId matches no id in list.
                        return list.firstOrNull()
                    } else {
                        return null
                    }
                }
            }
        }
    }

    /**
     * loopIndex is incremented and saved before scanning from index 0, so the round is counted
     * even when every item is used up and null comes back. Example: with rotationTrainingNum 2,
     * loopIndex goes from 1 to 2, and the next call to next() returns null.
     */
    private fun nextWheel(cacheEntity: BottomRemindEntity): BottomRemind? {
        if (cacheEntity.loopIndex < rotationTrainingNum) {
            cacheEntity.loopIndex += 1
            CacheStore.put(key = "bottom_remind_close_entity${UserSession.currentUser.uid}", value = cacheEntity)
            val nextIndex = nextIndex(0, cacheEntity)
            return if (nextIndex == -1) {
                null
            } else {
                list[nextIndex].apply {
                    loopNum = nextIndex
                }
            }

        } else {
            return null
        }
    }

    fun available(): Boolean {
        return list.isNotEmpty()
    }

    /**
     * Mutates every list item before selection, copying the shared fields and suffixing each id
     * with its index, so the ids stored in the cache depend on position. Example: id "7" at index
     * 2 becomes "7_2"; id "0" at index 1 with needShowNum 3 becomes "#01_3".
     */
    fun handleIndexBottom(oldUserObEntity: OldUserObEntity?, isOldUserOb: Boolean, isFromSplash: Boolean = false, isFromLogin: Boolean): BottomRemind {
        list.forEachIndexed { index, bottomRemind ->
            bottomRemind.idType = idType
            bottomRemind.cBottom = cBottom
            bottomRemind.ropId = ropId
            bottomRemind.ropMatchId = ropMatchId
            bottomRemind.idOrigin = bottomRemind.id
            if (bottomRemind.id == "0") {
                bottomRemind.id = "#0${index}_${bottomRemind.needShowNum}"
            } else {
                bottomRemind.id = "${bottomRemind.id}_$index"
            }
        }
        // A default BottomRemind stands in when next() yields null, so a value is always returned.
        val bottomRemind = (next() ?: BottomRemind()).apply {
            this.uid = UserSession.currentUser.uid
            this.isFromSplash = isFromSplash
        }
        // The old-user flags are overridden only when the reminder carries a non-zero enterOb. A
        // value of 1 keeps enterOb on, and any other non-zero value turns it off.
        if (oldUserObEntity != null && oldUserObEntity.newUser.not() &&
            oldUserObEntity.enterOb && bottomRemind.enterOb != 0) {
            oldUserObEntity.enterOb = bottomRemind.enterOb == 1
            //底导主动确定上次为非新用户的启动状态的
            oldUserObEntity.enterObByHomeBar = bottomRemind.enterOb
        }
        // For old-user onboarding the reminder is marked closed and close runs with isRealClose =
        // false.
        if (isOldUserOb) {
            bottomRemind.isClosed = true
            bottomRemind.close(isRealClose = false)
        } else {
            bottomRemind.isClosed = false
        }
        // The LiveData is created on first use so that postValue below has a target.
        if (Config.bottomRemindLiveData == null) {
            Config.bottomRemindLiveData = MutableLiveData()
        }

        // The login path returns the reminder without posting it; every other path posts it
        // wrapped in BottomRemindWarp.
        if (isFromLogin) {
            Logger.log("mBottomRemindLiveData3: ${bottomRemind.hashCode()}: $bottomRemind")
            return bottomRemind
        } else {
            Logger.log("mBottomRemindLiveData2: ${bottomRemind.hashCode()}: $bottomRemind")
            Config.bottomRemindLiveData?.postValue(BottomRemindWarp(bottomRemind))
        }
        return bottomRemind
    }

    /**
     * Stores the current ids, each with a show count of 0, together with idType and
     * rotationTrainingNum, so later next() calls can detect changes by comparing these values.
     */
    private fun encodeBottomEntity() {
        val ids = arrayListOf<String>()
        val bottomRemindShowNumEntities = arrayListOf<BottomShowNumEntity>()
        list.forEach {
            ids.add(it.id)
            bottomRemindShowNumEntities.add(
                BottomShowNumEntity(
                    id = it.id,
                    showedNum = 0
                )
            )
        }
        val obj = BottomRemindEntity(
            id = idType,
            ids = ids,
            loopNum = rotationTrainingNum,
            showedNumList = bottomRemindShowNumEntities
        )
        CacheStore.put("bottom_remind_close_entity${UserSession.currentUser.uid}", obj)
    }

    /**
     * The comparison depends on order, so the same ids in a different order count as a change and
     * reset the cache.
     */
    private fun isEquality(ids: List<String>): Boolean {
        val idsTemp = arrayListOf<String>()
        list.forEach {
            idsTemp.add(it.id)
        }
        if (ids.size != idsTemp.size) {
            return false
        }
        ids.forEachIndexed { index, s ->
            if (idsTemp[index] != s) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the first index at or after startIndex whose needShowNum exceeds the cached show
     * count, or -1 if there is none. Example: an item with needShowNum 2 and 2 recorded shows is
     * skipped.
     */
    private fun nextIndex(startIndex: Int, bottomRemindEntity: BottomRemindEntity): Int {
        list.forEachIndexed { index, bottomRemind ->
            if (index >= startIndex) {
                val currentShowNum = bottomRemindEntity.getShowNum(bottomRemind.id)
                if (bottomRemind.needShowNum > currentShowNum) {
                    return index
                }
            }
        }
        return -1
    }
}
