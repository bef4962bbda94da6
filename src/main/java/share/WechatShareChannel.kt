/*
 * Registered under type 1, this channel turns ShareParams into a WeChat SendMessageToWX request
 * and hands it to WechatApi. shareType 1 sends text, 2 sends the first resource as an image, and 4
 * sends a mini-program card; any other shareType sends nothing. initialize does no work.
 */
package share

import android.content.Context
import com.selvobex.cn.ui.main.helper.BaseDialogManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import component.selvobex.wechat.WechatApi
import toast.ToastUtil

/**
 * 微信分享渠道处理类
 */
class WechatShareChannel : ShareChannel() {

    override fun getType(): Int {
        return 1
    }

    override fun initialize() {

    }

    override fun share(context: Context, params: ShareParams, callback: ShareCallback?) {
        if (params.shareType == 1) {
            val textObj = WXTextObject()
            textObj.text = params.content

            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            msg.description = params.content

            val req = SendMessageToWX.Req()
            // The transaction id is shareType plus the current millis; scene comes from params,
            // default 0.
            req.transaction = params.buildTransactionId()
            req.message = msg
            req.scene = params.scene

            WechatApi.sendRequest(req)
        } else if (params.shareType == 2) {
            // Only the first resource is read; a Uri is preferred and passed as its string path, a
            // bitmap is used otherwise, and a resource with neither yields null.
            val imageObject: WXImageObject? = when {
                params.resourceList.isNotEmpty() -> {
                    val imageObj: WXImageObject? = if (params.resourceList[0].uri != null) {
                        params.resourceList[0].uri?.toString()?.let {
                            WXImageObject().apply {
                                imagePath = it
                            }
                        }
                    } else if (params.resourceList[0].bitmap != null) {
                        WXImageObject(params.resourceList[0].bitmap)
                    } else {
                        null
                    }
                    imageObj
                }
                else -> null
            }
            // An empty list or empty resource ends here with a toast and no request.
            if (imageObject == null) {
                ToastUtil.show("数据为空 微信分享失败")
                return
            }

            val msg = WXMediaMessage()
            msg.mediaObject = imageObject

            val req = SendMessageToWX.Req()
            req.transaction = params.buildTransactionId()
            req.message = msg
            req.scene = params.scene

            WechatApi.sendRequest(req)
        } else if (params.shareType == 4) {
            // Mini-program shares need a bitmap for the cover thumbnail; without one the method
            // returns with no toast.
            if (params.resourceList.isEmpty() || params.resourceList[0].bitmap == null) {
                return
            }
            val mp = WXMiniProgramObject()
            mp.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
            mp.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
            mp.userName = params.wechatUserName // 小程序原始id

            mp.path = params.wechatPath
            val msg = WXMediaMessage(mp)
            msg.title = params.title                    // 小程序消息title
            msg.description = params.content               // 小程序消息desc
            // The limit passed is 128 * 1024 = 131072 bytes for the thumbnail data.
            val compressedBitmap = BaseDialogManager.compressBitmap(params.resourceList[0].bitmap, 128 * 1024)
            msg.thumbData = compressedBitmap         // 小程序消息封面图片，小于128k

            val req = SendMessageToWX.Req()
            req.transaction = params.buildTransactionId()
            req.message = msg
            // The scene is fixed to a chat session, so params.scene is ignored for this type.
            req.scene = SendMessageToWX.Req.WXSceneSession  // 目前支持会话
            WechatApi.sendRequest(req)
        }
    }
}
