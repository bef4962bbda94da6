/*
 * Base holder of a key and value pair, serializable by Java and Moshi.
 */
package component.selvobex.qiyukf

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class UserData(val key: String, val value: String) : Serializable
