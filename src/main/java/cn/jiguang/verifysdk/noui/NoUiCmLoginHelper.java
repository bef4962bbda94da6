/*
 * Completes a China Mobile login using a token cached by an earlier pre-login for the current
 * channel. loginAuth first rejects a missing or invalid cached token. If the session has already
 * finished, it only cancels the pending timeout. Otherwise it checks the environment and looks up
 * this channel's credential. It then initializes the carrier interface chosen by that credential
 * and starts its loginAuth. The callback turns the carrier reply into a new TokenInfo on the
 * session result and maps the reply code to session content. It then reports the code through
 * session.sendResult, falling back to 6001 if anything throws.
 */
package cn.jiguang.verifysdk.noui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.verifysdk.carrier.CmAuthHelper;
import cn.jiguang.verifysdk.carrier.api.CmAuthCallback;
import cn.jiguang.verifysdk.carrier.api.CmAuthInterface;
import cn.jiguang.verifysdk.core.AppConfig;
import cn.jiguang.verifysdk.core.AuthSession;
import cn.jiguang.verifysdk.core.TokenInfo;
import cn.jiguang.verifysdk.impl.VerifyImplBase;
import cn.jiguang.verifysdk.util.ConfigStore;
import cn.jiguang.verifysdk.util.Logger;

public class NoUiCmLoginHelper extends NoUiAuthBase {

    /**
     * Credential for the channel in use, set once the lookup succeeds; it is kept on the helper,
     * so a later call replaces it.
     */
    private AppConfig.ChannelCredential credential;

    /**
     * 移动取号
     */
    @Override
    public void loginAuth(String appId, String appKey, final AuthSession session) {
        Logger.debug("NoUIHookCmAuthHelper", "start cm loginAuth");
        final String channel = ConfigStore.getChannel(CmAuthHelper.appContext);

        // Cached pre-login result for this channel; a null entry means no pre-login was done,
        // which is reported as 6005.
        final TokenInfo tokenInfo = PreLoginCache.get(channel);

        //是否有有效的预取号返回值
        if (tokenInfo == null) {
            session.sendResult(6005);
            return;
        }
        //预取号状态是否有效
        if (!PreLoginCache.isValid(tokenInfo)) {
            session.sendResult(6006);
            return;
        }

        //会话已结束，只取消超时消息
        if (session.done) {
            // A finished session has already reported its result, so only the 2005 timeout message
            // is removed and nothing is sent.
            session.cancelMessage(2005);
            return;
        }

        //网络判断
        Message msg = new Message();
        // The Message is filled in by checkEnvironment; its what value is kept on the session as
        // extra environment detail, while the return value decides success (0).
        int envCode = VerifyImplBase.getImpl().checkEnvironment(CmAuthHelper.appContext, false, msg, false);
        session.envCode = msg.what;
        if (envCode != 0) {
            session.sendResult(envCode);
            return;
        }
        // Timing of the result starts only after the cached token and the environment have passed.
        session.result.start();

        session.uiMask = tokenInfo.uiMask;

        // With no channel, no credential can be found, so the cache is cleared and 2021 is sent.
        if (TextUtils.isEmpty(channel)) {
            PreLoginCache.clear();
            session.sendResult(2021);
            return;
        }

        //获取渠道对应的登录的配置
        AppConfig.ChannelCredential found = session.appConfig.credentials.find(channel, true);

        // A credential without an appId counts as not configured, giving the same 2021 path and
        // cache clear as a missing channel.
        if (found == null || TextUtils.isEmpty(found.appId)) {
            //未配置对应渠道登录参数
            PreLoginCache.clear();
            session.sendResult(2021);
            return;
        }
        credential = found;

        //获取渠道对应的接口
        final CmAuthInterface authInterface = CmAuthHelper.authInterfaces.get(credential.interfaceKey);
        Logger.debug("NoUIHookCmAuthHelper", "initLogin channel " + channel + " appId=" + credential.appId + " authInterface=" + authInterface);

        //初始化登录鉴权
        session.appId = credential.appId;
        // The session timeout is narrowed to int for the carrier init.
        authInterface.init(credential.appId, credential.appKey, (int) session.timeout, null);

        //开启登录鉴权监听
        authInterface.loginAuth(new CmAuthCallback() {


            @Override
            public void onResult(String channel, String result,
                          int what, String reqId, int errorCode, String resultMsg, String traceId, String startTime, String mobile, Bundle params) {

                try {
                    // Whatever the outcome, the 2005 timeout is cancelled first so it cannot fire
                    // after this reply.
                    session.cancelMessage(2005);
                    Logger.debug("NoUIHookCmAuthHelper", "cm loginAuth get result channel=" + channel + " ,what=" + what + " ,resultMsg=" + resultMsg);

                    // A reply that arrives after the session finished, for example after the
                    // timeout already reported, is logged and dropped.
                    if (session.done) {
                        Logger.warn("NoUIHookCmAuthHelper", "alreadyDone sendMsg，cm loginAuth get result channel=" + channel + " ,what=" + what + " ,resultMsg=" + resultMsg);
                        return;
                    }

                    session.result.carrier = channel;

                    //创建预取号对应渠道的sdkinfo
                    final TokenInfo tokenInfo = new TokenInfo("CM");
                    tokenInfo.channel = channel;
                    session.result.tokenInfos.add(tokenInfo);
                    // The auth type comes from the cm_authtype extra, or an empty string when no
                    // extras Bundle was passed.
                    tokenInfo.setResult(errorCode, traceId, reqId, resultMsg, params != null ? params.getString("cm_authtype", "") : "");



                    // 6000 is success: the token becomes the session content. invalidatePreLogin
                    // runs here and for 6006; other codes leave the cache untouched.
                    if (6000 == what) {
                        session.content = tokenInfo.token;
                        session.operator = tokenInfo.operator;

                        invalidatePreLogin();
                    } else {
                        session.operator = tokenInfo.operator;
                        if (6003 == what) {
                            session.content = "UI 资源加载异常";
                        } else if (2017 == what) {
                            session.content = tokenInfo.message;
                        } else if (6006 == what) {
                            invalidatePreLogin();
                        }
                    }
                    // The carrier code is passed on unchanged; only content and operator vary by
                    // code.
                    session.sendResult(what);

                } catch (Throwable e) {

                    Logger.error("NoUIHookCmAuthHelper", "cmcc loginAuth e:" + e);
                    // Any failure while handling the reply is reported as 6001 instead of leaving
                    // the session waiting for its timeout.
                    session.sendResult(6001);
                }
            }
        });
    }

}
