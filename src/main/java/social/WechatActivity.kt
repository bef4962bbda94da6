/*
 * Passes each SDK intent to WechatApi and closes at once, so the activity never stays on screen.
 */
package social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import component.selvobex.wechat.WechatApi

/**
 * Base of the activities the WeChat SDK answers to (wxapi.WXEntryActivity, WXPayEntryActivity):
 * hands the SDK's intent to WechatApi, which passes the response on, then closes.
 */
open class WechatActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handled before finish, while the activity still holds the intent.
        WechatApi.handleIntent(this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come first: handleIntent reads the intent from the activity, which would still be
        // the one from onCreate.
        setIntent(intent)
        WechatApi.handleIntent(this)
        finish()
    }
}
