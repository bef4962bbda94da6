/*
 * Holds, in one mutable record, a set of onboarding choices and related texts, plus a nested
 * OldUserObEntity. Every property has a default, so an instance can be built with no arguments and
 * filled in field by field. Some choices are kept as Int codes and others as String codes, and the
 * practice site appears both as a list of OnboardingItem and as a separate string.
 */
package com.selvobex.cn.ui.onboarding.ob2.base

import com.selvobex.cn.model.OldUserObEntity
import java.util.ArrayList

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every constructor
 * property. copy is shallow, so a copy shares the same mSelectPracticeSite list and
 * OldUserObEntity object with the original, and a change made through one shows in the other.
 * mOxygenState, mCoordinate, mPrecessionFrequency and mDanceBasic default to -1, while the other
 * Int fields default to zero or above.
 */
data class ObUploadEntity(
    var powerType: String = "0",
    var powerTypeStr: String = "",
    var lifeStatus: String = "0",
    var postureQuestion: Int = 0,
    var bodyQuestion: String = "",
    var danceVariety: String = "",
    var oldUserObEntity: OldUserObEntity = OldUserObEntity(),
    var welcomeString: String = "",
    var monthDay30: String = "",
    var monthDay21: String = "",
    var mAwardDrawableId: String = "1",
    var mCurrentWeightBmiHint: String = "",
    var mSelectBodyType: Int = 2,//选择体型
    var mTargetBodyType: Int = 1,//目标体型
    var mOxygenState: Int = -1,//心肺功能
    var mCoordinate: Int = -1,//协调性
    var mPrecessionFrequency: Int = -1,//柔韧性
    var mGender: Int = 2,//性别
    var mAge: Int = 28,//年龄
    var mDanceBasic: Int = -1,//舞蹈基础
    var mCurrentWeight: Int = 60,//体重
    var mTargetWeight: Int = 60,//目标体重
    var mUserHeight: Int = 160,//身高
    var mBodyTypeCurrent: Int = 3,//胖瘦
    var mBodyTypeTarget: Int = 2,//胖瘦
    var mSelectPracticeSite: ArrayList<OnboardingItem> = ArrayList(),//练舞场地
    var mCurrentObCategory: Int = 1,//当前questionAdapter的路径
    var mSelectAbdomenProtrusion: String = "",//选择腹部凸起
    var mSelectHunchback: String = "",//驼背
    var mSelectLastEmotion: Int = 2,//最后情绪
    var mSelectLastStatus: Int = 2,//最后状态
    var expectedDifficulty: String = "",//期望难度
    var danceCateStr: String = "",//舞种
    var achieveTargetRhythm: String = "",//达成目标的节奏
    var hurtBodyPart: String = "",//受伤部位
    var theReasonWhyHesitated: String = "",//犹豫原因
    var mSelectPracticeSiteStr: String = "",//练舞场地
    var danceTime: String = "", //跳舞时长
    var planType: String = "",
    var levelCode: String = "",
    var levelText: String = "",
    var sportLevel: Int = 0,
    var sportGoal: String = "",
    var danceGoal: String = "",
    var drinking: String = "",
    var painParts: String = "",
    var bodyParts: String = "",
)
