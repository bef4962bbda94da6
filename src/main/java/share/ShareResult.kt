package share

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 分享结果
 */
data class ShareResult(
    /**
     * [com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode]
     * [com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK]
     * [com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_COMM]
     * [com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL]
     * [com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED]
     * [com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_UNSUPPORT]
     * [com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_BAN]
     */
    val code: Int = BaseResp.ErrCode.ERR_OK,

    /**
     * 微信, 小红书
     */
    val type: Int = 2
)
