/*
 * Holds a single string that Moshi maps to a JSON key of the same name.
 */
package component.selvobex.http

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudeString(
    val string: String = "",
)
