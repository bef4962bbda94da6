/*
 * put turns a value into JSON with the app's Moshi and writes it to the SharedPreferences file of
 * the chosen area. get reads the string back and parses it as the requested class or type.
 * getBoolean and incrementCount are built on these two, and every write is applied in the
 * background.
 */
package cache

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.network.json.MoshiHolder
import com.selvobex.cn.DanceFitApp
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Persistent key-value store. Each numbered area (1 by default, 2 the user record, 3 offline
 * practice-time reports) is a SharedPreferences file of its own. Values are kept as JSON through
 * the app's Moshi; a missing key, or a value that does not read as the asked type, gives null.
 */
object CacheStore {

    private val moshi: Moshi by lazy { MoshiHolder.buildMoshi() }

    private fun prefs(area: Int): SharedPreferences =
        DanceFitApp.app.getSharedPreferences("cache_store_$area", Context.MODE_PRIVATE)

    fun put(key: String, value: Any?, area: Int = 1) {
        // A null value deletes the key, so a later get returns null again.
        if (value == null) {
            remove(key, area)
            return
        }
        // The Any adapter picks the JSON form from the value's runtime type.
        val json = moshi.adapter(Any::class.java).toJson(value)
        // apply writes to disk in the background, while later reads of these preferences already
        // see the new value.
        prefs(area).edit().putString(key, json).apply()
    }

    operator fun <T> get(key: String, clazz: Class<T>, area: Int = 1): T? = get(key, clazz as Type, area)

    fun <T> get(key: String, type: Type, area: Int = 1): T? {
        val json = prefs(area).getString(key, null) ?: return null
        return try {
            moshi.adapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            Log.w("CacheStore", "unreadable value for $key", e)
            null
        }
    }

    /**
     * A missing or unreadable key gives false.
     */
    fun getBoolean(key: String, area: Int = 1): Boolean = get(key, Boolean::class.java, area) ?: false

    fun incrementCount(key: String, area: Int = 1) {
        // A missing count starts at 0: an absent key becomes 1, and a stored 4 becomes 5.
        put(key, (get(key, Int::class.java, area) ?: 0) + 1, area)
    }

    fun contains(key: String, area: Int = 1): Boolean = prefs(area).contains(key)

    fun keys(area: Int): Set<String>? = prefs(area).all.keys

    fun remove(key: String, area: Int = 1) {
        prefs(area).edit().remove(key).apply()
    }

    fun clear(area: Int = 1) {
        prefs(area).edit().clear().apply()
    }
}
