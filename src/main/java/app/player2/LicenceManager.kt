/*
 * Passes the TXLiveBase SDK its licence URL and key, then registers a listener whose only job is
 * to log the licence load result and reason.
 */
package app.player2

import android.content.Context
import android.util.Log
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener

object LicenceManager {

    var settings: Map<String, String> = LinkedHashMap()

    fun initLicence(context: Context, url: String, key: String) {
        TXLiveBase.getInstance().setLicence(context, url, key)
        TXLiveBase.setListener(LicenceListener())
    }

    class LicenceListener : TXLiveBaseListener() {
        override fun onLicenceLoaded(result: Int, reason: String) {
            Log.i(
                "TencentPlayer",
                "onLicenceLoaded: result:$result, reason:$reason",
            )
        }
    }


}
