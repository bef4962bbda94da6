/*
 * Holds startup settings that Moshi reads from snake_case JSON keys and that can be passed between
 * Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the generated adapter fills in keys missing from the JSON, for
 * example commonPushTime becomes "18:00". Parcelize writes only the constructor properties, so the
 * nested TabConfigEntity and AndroidPoseConfig types must be parcelable too. The lists stay
 * mutable even where the property is val.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StartConfig(
    @Json(name = "huawei_free_session")
    var huaweiFreeSession: MutableList<String> = mutableListOf(),
    @Json(name = "oaid_certificate_data")
    val oaidCertificateData: String = "",
    @Json(name = "start_practice_countdown")
    val startPracticeCountdown: Int = 0,
    @Json(name = "common_push_time")
    val commonPushTime: String = "18:00",
    @Json(name = "challenge_url")
    val challengeUrl: String = "",
    @Json(name = "anti_decryption_switch")
    val antiDecryptionSwitch: Boolean = false,
    @Json(name = "location_tab_conf")
    val locationTabConf: MutableList<TabConfigEntity> = mutableListOf(),
    @Json(name = "location_tab_type")
    val locationTabType: Int = 0,
    @Json(name = "is_report_native")
    val isReportNative: Boolean = true,
    @Json(name = "is_screen_white")
    val isScreenWhite: Int = 0,
    @Json(name = "delay_seconds")
    val delaySeconds: Int = 5,
    @Json(name = "android_pose_config")
    val androidPoseConfig: AndroidPoseConfig = AndroidPoseConfig()
) : Parcelable
