/*
 * Moshi adapter that reads and writes @EnsuresBoolean booleans as the integers 1 and 0.
 */
package component.selvobex.http.converter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {
    @FromJson
    @EnsuresBoolean
    fun fromJson(value: Int): Boolean {
        // Only 1 is true; 0, 2 or -1 all read as false.
        return value == 1
    }

    @ToJson
    fun toJson(@EnsuresBoolean value: Boolean): Int {
        return if (value) 1 else 0
    }
}
