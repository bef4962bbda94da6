/*
 * Builds one JSON property set per instance, starting from create. Each setter adds a key and
 * returns the same tracker so calls can be chained. reportUserData then sends everything gathered
 * so far as a single event.
 */
package tracking

import org.json.JSONObject

class ActionTracker private constructor(abtType: Int?) {

    companion object Factory {

        fun create(abtType: Int?): ActionTracker {
            return ActionTracker(abtType)
        }
    }

    val properties = JSONObject()

    init {
        // When abtType is null, abt_type is left out rather than written as null.
        abtType?.let {
            properties.put("abt_type", it)
        }
    }

    fun setAbtScene(abtScene: String): ActionTracker {
        properties.put("abt_scene", abtScene)
        return this
    }

    fun setAbtVersion(abtVersion: String): ActionTracker {
        properties.put("abt_version", abtVersion)
        return this
    }

    fun reportUserData() {
        SensorsTracker.instance.trackEvent("abt_user_data_df", properties)
    }
}
