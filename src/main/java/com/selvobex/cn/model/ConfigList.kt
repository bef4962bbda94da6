/*
 * Holds a set of address entries, each wrapping one ip string, plus an integer setup value.
 * Because every property has a default, absent JSON keys yield an empty AppAddress or 0. The
 * annotations make Moshi generate the JSON adapters and make Parcelize generate the Parcelable
 * code.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Each nested AppAddress must also be Parcelable to be written into the parcel.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigList(
    /**
     * App接口
     * 域名
     */
    @Json(name = "app_address_df")
    val appAddressDf: AppAddress = AppAddress(),

    /**
     * H5
     * 域名
     */
    @Json(name = "h5_address_df")
    val h5AddressDf: AppAddress = AppAddress(),

    /**
     * H5
     * app 域名
     */
    @Json(name = "h5_app_address")
    val h5AppAddress: AppAddress = AppAddress(),

    /**
     * app 业务接口 域名
     */
    @Json(name = "app_address_go")
    val appAddressGo: AppAddress = AppAddress(),

    /**
     * 协议
     */
    @Json(name = "agreement_address_df")
    val agreementAddressDf: AppAddress = AppAddress(),

    /**
     * 发票
     */
    @Json(name = "invoice_address")
    val invoiceAddress: AppAddress = AppAddress(),

    /**
     * 业务 控制参数
     */
    @Json(name = "setup")
    val setup: Int = 0
) : Parcelable {
    /**
     * @param ip 域名
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class AppAddress(
        @Json(name = "ip")
        val ip: String = ""
    ) : Parcelable
}
