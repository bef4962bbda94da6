/*
 * Reports push-notification events (receive, click, permission) through
 * SensorsTracker.instance.trackEvent with a JSONObject filled by chained setters. Setters carry
 * @Throws so Java callers must handle JSONException from JSONObject.put, while Kotlin callers are
 * not forced to. sendPushPermission is the one send method that changes the payload itself.
 */
package tracking

import org.json.JSONException
import org.json.JSONObject

class PushEventBuilder private constructor() {

    companion object {
        fun create(): PushEventBuilder {
            return PushEventBuilder()
        }
    }

    /**
     * Starts empty; create adds no keys, so a send with no setters reports an empty object.
     */
    private val payload = JSONObject()

    fun sendClickPush() {
        SensorsTracker.instance.trackEvent("click_push_df", payload)
    }

    fun sendPushPermission(isOpen: Boolean) {
        // Written before sending and left in place, so a later sendClickPush or sendReceivePush on
        // this builder also carries push_is_open.
        payload.put("push_is_open", isOpen)
        SensorsTracker.instance.trackEvent("push_permission_df", payload)
    }

    fun sendReceivePush() {
        SensorsTracker.instance.trackEvent("receive_push_df", payload)
    }


    /**
     * @param pushBody 弹窗推送内容
     */
    @Throws(JSONException::class)
    fun setPushBody(pushBody: String): PushEventBuilder {
        payload.put("push_body", pushBody)
        return this
    }

    /**
     * @param pushChannel 推送通道
     */
    @Throws(JSONException::class)
    fun setPushChannel(pushChannel: String): PushEventBuilder {
        payload.put("push_channel", pushChannel)
        return this
    }

    /**
     * @param pushContent 透传json数据
     */
    @Throws(JSONException::class)
    fun setPushContent(pushContent: String): PushEventBuilder {
        payload.put("push_content", pushContent)
        return this
    }

    /**
     * @param pushId push id
     */
    @Throws(JSONException::class)
    fun setPushId(pushId: String): PushEventBuilder {
        payload.put("push_id", pushId)
        return this
    }

    /**
     * @param pushTitle 弹窗推送标题
     */
    @Throws(JSONException::class)
    fun setPushTitle(pushTitle: String): PushEventBuilder {
        payload.put("push_title", pushTitle)
        return this
    }

    @Throws(JSONException::class)
    fun setPushType(pushType: Int): PushEventBuilder {
        payload.put("push_type", pushType)
        return this
    }
}
