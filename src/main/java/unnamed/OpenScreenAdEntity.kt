/*
 * Holds one open-screen ad record that a Moshi-generated adapter decodes from JSON, and that can
 * be passed between Android components as a Parcelable. Integer flag fields are read through
 * boolean properties that compare against 1, and a local file can be attached after parsing.
 */
package unnamed

import com.selvobex.cn.model.Image
import com.selvobex.cn.model.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so keys missing from the JSON fall back to these values.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OpenScreenAdEntity(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "link") val link: Link = Link(),
    @Json(name = "resource_type") val resourceType: Int = 1,
    @Json(name = "resource_value") val resourceValue: Image = Image(),

    @Json(name = "show_ad_label") val showAdLabel: Int = 1,
    @Json(name = "put_type") val putType: Int = 0,
    @Json(name = "show_break") val showBreak: Int = 2,
    @Json(name = "break_time_second") val breakTimeSecond: Int = 0,
    @Json(name = "break_button_countdown") val breakButtonCountdown: Int = 0,
    @Json(name = "ad_button_style") val adButtonStyle: Int = 1,
    @Json(name = "ad_button_type") val adButtonType: Int = 1,
    @Json(name = "ad_button_text") val adButtonText: String = "",
    @Json(name = "interactive_type") val interactiveType: Int = 1,
    @Json(name = "monitor_url") val monitorUrl: String = "",
    @Json(name = "click_monitor_url") val clickMonitorUrl: String = "",
) : Parcelable {

    /**
     * Being outside the constructor, this is left out of the parcel and of data-class equals and
     * copy, so it is lost after unparcelling or copying.
     */
    @Json(ignore = true)
    var file: File? = null

    /**
     * This is true only when the value is exactly 1, so the default of 1 gives true.
     */
    val isAdButtonStyleOne: Boolean
        get() = adButtonStyle == 1

    val isShowAdLabel: Boolean
        get() = showAdLabel == 1

    /**
     * The default showBreak of 2 makes this false unless the JSON sends 1.
     */
    val isShowBreak: Boolean
        get() = showBreak == 1
}
