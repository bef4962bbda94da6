/*
 * Receives JPush callbacks, parses the JSON extras of each message into a Notice and reports push
 * receive and click events. A custom message only triggers a receive event. Opening a notification
 * also sets the app start way, reports a click and launches the splash screen with the parsed
 * notice. When parsing fails, an empty Notice is used, so the events are still sent.
 */
package component.selvobex.jiguang

import app.network.json.MoshiHolder
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.selvobex.cn.model.Notice
import com.selvobex.cn.ui.SplashActivity
import com.squareup.moshi.Moshi
import tracking.PushEventBuilder
import tracking.SensorsTracker

class PushMessageService : JPushMessageService() {

    companion object {
        const val TAG = "PushMessageReceiver"
    }

    /**
     * Built on first use and reused for every parse.
     */
    private val mMoshi: Moshi by lazy { MoshiHolder.buildMoshi() }

    override fun onAliasOperatorResult(context: Context, message: JPushMessage) {
        super.onAliasOperatorResult(context, message)
        Log.d(TAG, "onAliasOperatorResult()--message:$message")
    }

    override fun onMessage(context: Context, message: CustomMessage) {
        super.onMessage(context, message)
        Log.d(TAG, "onMessage()--message:$message")
        // The raw extra string is sent as the push body, next to the fields parsed from it.
        val notice = parseNotice(message.extra)
        PushEventBuilder.create()
            .setPushId(notice.adminPushId)
            .setPushTitle(notice.title)
            .setPushBody(message.extra)
            .setPushChannel("jpush")
            .setPushContent(notice.content)
            .setPushType(notice.pushType)
            .sendReceivePush()
        Log.d(TAG, " PushAnalytics.newAnalytics()")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        Log.d(TAG, "onNotifyMessageOpened()--message:$message")
        // Set before the launch below, so it is recorded even if startActivity throws.
        SensorsTracker.instance.setAppStartWay(-2)
        val notice = parseNotice(message.notificationExtras)
        PushEventBuilder.create()
            .setPushId(notice.adminPushId)
            .setPushTitle(notice.title)
            .setPushBody(message.notificationExtras)
            .setPushChannel("jpush")
            .setPushContent(notice.content)
            .setPushType(notice.pushType)
            .sendClickPush()
        // Launch failures are caught and logged; the click event above has already been sent
        // either way.
        try {
            val intent = SplashActivity.createIntent(context, notice)
            // NEW_TASK is required because a service context is not an activity.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(TAG, "context.startActivity()")
    }

    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        Log.d(TAG, "onRegister()--registrationId:$registrationId")
    }

    /**
     * A null JSON result and any exception, such as malformed JSON, both produce a default Notice,
     * so callers never get null.
     */
    private fun parseNotice(message: String): Notice {
        return try {
            val adapter = mMoshi.adapter(Notice::class.java)
            val notice = adapter.fromJson(message) ?: Notice()
            Log.d(TAG, "parseNotice()--$notice")
            notice
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "parseNotice()--e:${e.message}")
            Notice()
        }
    }
}
