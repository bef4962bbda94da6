/*
 * A field-less type that Moshi reads and writes as a JSON object.
 */
package component.selvobex.http

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Empty
