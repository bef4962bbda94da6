/*
 * Carries a user's answers from the selection pages, plus an end-type code, as a mutable record
 * that Moshi turns into JSON and Android can parcel.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so a field added in the class body would
 * be dropped when parcelled.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Ob2UserSelectEntity(
        var endType:Int, //结束类型，取值见 OB2_END_TYPE_*
        var pageInfoId:Int, //选择的数据来自哪个页面
        var gender:Int,   //性别
        var age:Int,      // 年龄
        var danceBasic:Int,  //舞蹈基础
        var currentWeight:Int,// 体重
        var targetWeight:Int,  // 理想体重
        var userHeight:Int,  //  用户身高
        var monthDay30:String,  //用户期望（30天）
        var monthDay21:String,  //用户期望（21天）
        var selectBodyType:Int,  //用户选择身材主观判断
        var targetBodyType:Int,  //用户选择目标身材
        var oxygenState:Int,  //用户运动时的感觉
        var coordinate:Int,  //复合运动协调水平
        var precessionFrequency:Int,  //多久可以精进一次
        var bodyTypeCurrent:Int,  //当前身材
        var bodyTypeTarget:Int  //目标身材
) : Parcelable  {
    /**
     * Allowed endType values; nothing here checks that endType holds one.
     */
    companion object{
        const val OB2_END_TYPE_END1 = 1
        const val OB2_END_TYPE_END2 = 2
        const val OB2_END_TYPE_END2_NEW = 3
    }
}
