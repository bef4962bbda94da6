/*
 * Describes one onboarding page: its numeric key, progress step, title resources, option lists and
 * the options chosen so far, plus video and layout settings. Screens read the lists through the
 * alias getters and choose per-page behaviour through the key predicates, which compare key
 * against fixed sets. isBigVideo and needsTransition also look at originKey. Because this is a
 * data class, equals and hashCode cover the mutable lists and var fields, so both change as
 * selections change.
 */
package com.selvobex.cn.ui.onboarding.ob2.base

import com.selvobex.cn.model.Image
import java.util.ArrayList

/**
 * 各页面实体
 */
data class OnboardingPage(
    val key: Int,
    var partIndex: Int,//当前步骤，用于问卷显示进度条
    val title: Int = 0,//标题id
    val subTitle: Int = 0,//子标题id
    private val isMoreSelect: Boolean = false,//是否可以多选
    private val isShowProgram: Boolean = true,//是否显示舞课预览
    val list: ArrayList<OnboardingItem> = arrayListOf(),//列表数据
    val manList: ArrayList<OnboardingItem> = arrayListOf(),//男性列表数据
    val selectList: ArrayList<OnboardingItem> = arrayListOf(),//已选列表
    private val isTurnPage: Boolean = false,//选中后切换页面
    val type: Int = 0,
    val video: Image = Image(),
    val videoTime: Long = 5 * 1000L,
    var obCategory: Int = 1,
    var title2: String = "",//根据性别变化标题
    var subTitle2: String = "",//根据性别变化标题
    var originKey: String = "",
    var obId: String = "",
    var attributionVersion: String = "",
    var blankPageKey: String = "",
    val fullScreen: Boolean = false,//全屏页
    val headerType: Int = 0,//欢迎页头部样式
    val customStyle: Boolean = false
) {
    // The names the page holders read.
    val selectItems get() = selectList
    /**
     * Each alias returns the same ArrayList instance as its backing property, so adding to items
     * or selectItems alters the page itself.
     */
    val items get() = list
    val manItems get() = manList
    val titleRes get() = title
    val subTitleRes get() = subTitle

    /**
     * Each isKey predicate is a plain equality test against the listed keys; a key outside every
     * set makes all of them return false.
     */
    fun isKey2Or48Or86(): Boolean {
        return key == 2 || key == 48 || key == 86
    }

    fun isKey19(): Boolean {
        return key == 19
    }

    /**
     * Covers the range 136 to 143 plus 152 and 153, so the two keys that isBigVideo accepts also
     * pass here.
     */
    fun isKey136To143Or152Or153(): Boolean {
        return key == 136 || key == 152 || key == 153 || key == 137 || key == 138 || key == 139 || key == 140
                || key == 141 || key == 142 || key == 143
    }

    fun isKey16Or159(): Boolean {
        return key == 16 || key == 159
    }

    fun isShowProgram(): Boolean {
        return isShowProgram
    }

    fun isKey165(): Boolean {
        return key == 165
    }

    fun isKey3Or41Or49Or100Or117(): Boolean {
        return key == 3 || key == 41 || key == 49 || key == 100 || key == 117
    }

    fun isKey6Or50Or75Or103Or163(): Boolean {
        return key == 6 || key == 50 || key == 75 || key == 103 || key == 163
    }

    fun isKey109Or160(): Boolean {
        return key == 109 || key == 160
    }

    fun isKey17(): Boolean {
        return key == 17
    }

    fun isKey18(): Boolean {
        return key == 18
    }

    fun isKey15Or121Or158(): Boolean {
        return key == 15 || key == 121 || key == 158
    }

    fun isKey9Or36Or68Or106(): Boolean {
        return key == 9 || key == 36 || key == 68 || key == 106
    }

    fun isKey7Or104Or156(): Boolean {
        return key == 7 || key == 104 || key == 156
    }

    fun isKey12(): Boolean {
        return key == 12
    }

    fun isTurnPage(): Boolean {
        return isTurnPage
    }

    fun isMoreSelect(): Boolean {
        return isMoreSelect
    }

    /**
     * True when originKey contains "_big" anywhere, for example "dance_big_1", or when key is 152
     * or 153, whatever originKey holds.
     */
    fun isBigVideo(): Boolean {
        return originKey.contains("_big") || (key == 152 || key == 153)
    }

    /**
     * An originKey starting with "transition" is enough on its own, but key 98 also needs isBlack,
     * so key 98 with isBlack false returns false unless originKey matches.
     */
    fun needsTransition(isBlack: Boolean): Boolean {
        return originKey.startsWith("transition") || (key == 98 && isBlack)
    }

    override fun toString(): String {
        return "Ob2Entity(key=$key, partIndex=$partIndex, title=$title, subTitle=$subTitle, " +
                "isMoreSelect=$isMoreSelect, isShowProgram=$isShowProgram, list=$list, manList=$manList, " +
                "selectList=$selectList, isTurnPage=$isTurnPage, type=$type, video=$video, videoTime=$videoTime, " +
                "obCategory=$obCategory, title2=$title2, subTitle2=$subTitle2, originKey=$originKey, obId=$obId, " +
                "attributionVersion=$attributionVersion, blankPageKey=$blankPageKey)"
    }
}
