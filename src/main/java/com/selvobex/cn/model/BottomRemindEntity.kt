/*
 * Parcelable, JSON-mapped state for a bottom-button reminder sequence, with a show count per
 * dialog kept in showedNumList and looked up by dialog id.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BottomRemindEntity(
    var id: String = "",  // 按钮id
    var ids: List<String> = ArrayList(),  // 引导提醒id
    var loopNum: Int = 1,  // 循环次数
    var loopIndex: Int = 0,  // 当前提醒序列
    var closeId: String = "",  // 某一个弹框关闭导致整套引导提醒失效（finish为按钮关闭，hideById为ids中某一个弹框关闭）
    var showedNumList: List<BottomShowNumEntity> = ArrayList()  // 每个弹框展示次数
) : Parcelable {
    /**
     * Returns the count of the first entry whose id matches, or 0 when no entry does.
     */
    fun getShowNum(id: String): Int {
        for (shownNumEntity in showedNumList) {
            if (shownNumEntity.id == id) {
                return shownNumEntity.showedNum
            }
        }
        return 0
    }

    /**
     * Updates every matching entry in place; an id with no entry adds nothing, so getShowNum keeps
     * returning 0 for it.
     */
    fun setShowNum(showedNum: Int, id: String) {
        for (shownNumEntity in showedNumList) {
            if (shownNumEntity.id == id) {
                shownNumEntity.showedNum = showedNum
            }
        }
    }
}
