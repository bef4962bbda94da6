// Stand-in for Sensors' SAAdvertisingConfig, missing from the served SDK 6.6.1: ad attribution settings that 6.6.1 cannot take.
package com.sensorsdata.analytics.android.sdk

class SAAdvertisingConfig(val serverUrl: String?, val events: List<String>?, val secretKey: Any?)

/** SAConfigOptions 6.6.1 has no advertising module to configure, so the options stay as they are. */
fun SAConfigOptions.setAdvertConfig(config: SAAdvertisingConfig?): SAConfigOptions = this
