/*
 * Holds one answer option of an onboarding questionnaire: display strings, male and female picture
 * ids, checkbox icon ids and a string value. The all-select flags stay private behind accessor
 * functions, getPicture picks the image by gender, and items sort by the numeric form of value.
 */
package com.selvobex.cn.ui.onboarding.ob2.base

import extensions.toIntSafely

/**
 * 问卷选项实体
 */
data class OnboardingItem(
    private val selectMore: Boolean = false,//多选
    val pictureMan: Int = 0,//男性图片
    val pictureWoman: Int = 0,//女性图片
    val title: String = "",//标题
    val subTitle: String = "",//子标题
    private val isSelectAll: Boolean = false,//是否全选
    private val isUnSelectAll: Boolean = false,//是否取消全选
    val value: String = "",//数值
    val icon: Int = 0,//验证选框
    val iconEctype: Int = 0,//无验证选框
    val optionImage: Int = 0,//选项配图
) : Comparable<OnboardingItem> {

    //是否为全选
    fun isSelectAll() = isSelectAll

    //是否取消全选
    fun isUnSelectAll() = isUnSelectAll

    //获取图片
    fun getPicture(isWoman: Boolean) = if (isWoman) pictureWoman else pictureMan

    //排序
    override fun compareTo(other: OnboardingItem): Int {
        // Ordering follows the sign of the difference between the toIntSafely results of both
        // values, so a negative result places this item before the other.
        val currentValue = value.toIntSafely()
        val otherValue = other.value.toIntSafely()
        val subtract = currentValue - otherValue
        return subtract.toInt()
    }

    override fun toString(): String {
        return "Ob2ItemEntity(selectMore=$selectMore, pictureMan=$pictureMan, pictureWoman=$pictureWoman, " +
                "title=$title, subTitle=$subTitle, isSelectAll=$isSelectAll, isUnSelectAll=$isUnSelectAll, " +
                "value=$value, icon=$icon, iconEctype=$iconEctype)"
    }
}
