/*
 * Receives JPush callbacks and turns the JSON extras they carry into Notice objects for push
 * analytics. A custom message reports a receive event. An opened notification is reported to
 * Sensors Analytics and as a click event, and then SplashActivity is launched with the Notice.
 * Alias and registration callbacks are only logged. Parsing never throws: bad or null JSON gives
 * an empty Notice.
 */
package component.selvobex.jiguang

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.selvobex.cn.model.Notice
import com.selvobex.cn.ui.SplashActivity
import com.squareup.moshi.Moshi
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.network.json.MoshiHolder
import tracking.PushEventBuilder

/**
 * 自定义接收器
 */
class PushMessageReceiver : JPushMessageReceiver() {
    /**
     * Built on the first parse and reused for every later message that this receiver instance
     * handles.
     */
    private val mMoshi: Moshi by lazy {
        MoshiHolder.buildMoshi()
    }
    /**
     * Returns the decoded Notice, or a default Notice when the JSON decodes to null or any
     * exception is thrown, so callers can read adminPushId without null checks.
     */
    private fun parseNotice(json: String):Notice {
        return try {
            val type = Notice::class.java
            val jsonAdapter = mMoshi.adapter(type)
            val obj = jsonAdapter.fromJson(json)
            val result = obj?: Notice()
            Log.d(TAG, "parseNotice()--$result")
            result
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "parseNotice()--e:${e.message}")
            Notice()
        }
    }
    override fun onAliasOperatorResult(context: Context, message: JPushMessage) {
        super.onAliasOperatorResult(context, message)
        Log.d(TAG, "onAliasOperatorResult()--message:$message")
    }

    override fun onMessage(context: Context, message: CustomMessage) {
        super.onMessage(context, message)
        Log.d(TAG, "onMessage()--message:$message")
        // The custom message's extra string is the JSON that is parsed into a Notice.
        val extra = message.extra
        val notice = parseNotice(extra)
        PushEventBuilder.create()
                .setPushId(notice.adminPushId)
            .sendReceivePush()
        Log.d(TAG, " PushAnalytics.newAnalytics()")

    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        if (context != null && message != null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(message.notificationExtras, message.notificationTitle, message.notificationContent, null)
        }
        super.onNotifyMessageOpened(context, message)
        Log.d(TAG, "onNotifyMessageOpened()--message:$message")
        val notificationExtras = message.notificationExtras
        val notice = parseNotice(notificationExtras)
        PushEventBuilder.create()
                .setPushId(notice.adminPushId)
            .sendClickPush()

        //打开自定义的Activity
        try {
            // A receiver's context is not an Activity, so the splash screen has to start with
            // FLAG_ACTIVITY_NEW_TASK. RESET_TASK_IF_NEEDED lets an existing task be brought
            // forward and reset. Any launch failure is printed and swallowed, so the callback
            // still finishes.
            val smallIntent =
                SplashActivity.createIntent(context,notice)
            smallIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(smallIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(TAG, "context.startActivity()")
    }

    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        Log.d(TAG, "onRegister()--registrationId:$registrationId")
    }
    companion object {
        const val TAG = "PushMessageReceiver"
    }

}
