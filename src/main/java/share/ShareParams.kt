/*
 * Holds what a channel needs for one share; defaults give a text share (shareType 1) with scene 0
 * and no resources. Transaction ids join shareType and the current millisecond, e.g. shareType 2
 * gives "2_" plus the clock value.
 */
package share

data class ShareParams(
    val title: String = "",
    /**
     * 分享内容的文本
     */
    val content: String = "",

    /**
     * 分享内容的资源
     */
    val resourceList: MutableList<ShareResource> = mutableListOf(),

    /**
     * 分享内容的类型: 文本,图片等
     */
    val shareType: Int = 1,

    /**
     * 分享场景：参考[com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req]
     */
    val scene: Int = 0,

    /**
     * 小程序路径
     */
    val wechatPath: String = "",
    /**
     * 小程序原始id
     */
    val wechatUserName: String = ""
) {

    /**
     * 本次分享的transaction
     * 生成规则为：分享类型_时间戳
     */
    fun buildTransactionId(): String = "${shareType}_${System.currentTimeMillis()}"

}
