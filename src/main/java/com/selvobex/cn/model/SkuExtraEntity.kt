/*
 * Carries a dialog type and source id through parcels and JSON, deriving a source type from the
 * dialog type.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SkuExtraEntity(
    var retainDialogType: Int = 0,
    var sourceId: String = ""
) : Parcelable {

    /**
     * Derived on each read: 3 and 4 share 50031, and any other unlisted value, including the
     * default 0, gives 50020.
     */
    val sourceType: Int
        get() = when (retainDialogType) {
            1 -> {
                50033
            }

            2 -> {
                50032
            }

            3, 4 -> {
                50031
            }

            else -> {
                50020
            }
        }
}
