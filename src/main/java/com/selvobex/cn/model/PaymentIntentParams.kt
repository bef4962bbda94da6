/*
 * Mutable Parcelable bundle of payment parameters passed between Android components; every
 * property has a default, so an empty instance is valid, with adCategoryId starting at -1 and
 * isJLAudit at true.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentIntentParams(
    var sourceType: Int = 0,
    var paymentId: String? = null,
    var fromType: Int = 0,
    var fromObType: Int = 0,
    var adCategoryId: Int = -1,
    var isStrong: Boolean = false,
    var isJLAudit: Boolean = true,
    var isPayed: Boolean = false,
    var lastSkuId: Int = 0,
    var testId: String = "",
    var sourceOrderId: String = "",
    var materialId: String = "",
    var isOb: Boolean = false,
    var isFullScreen: Boolean = false,
    var obCategory:Int = 0,
    var payChannel: Int = 0,
    var fromBottomRemind: Boolean = false,
) : Parcelable
