/*
 * Runs phone-number verification token requests without any carrier UI. getToken checks init and
 * the network environment, refuses overlapping requests through tokenRequesting, and builds an
 * AuthSession whose messages go to an AuthHandler on a dedicated thread. It arms a 2005 timeout
 * and runs requestVerify on executors, so the caller returns at once. requestVerify checks config
 * and permission, picks the carrier from the first operator entry and hands the session to the CT,
 * CM or CU helper. AuthHandler receives each outcome code, encrypts the token on 2000, may retry
 * once on 2001, then posts message 11 to mainHandler. The session listener clears tokenRequesting
 * before forwarding the result to the caller.
 */
package cn.jiguang.verifysdk.noui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.internal.JConstants;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.callback.TokenCallback;
import cn.jiguang.verifysdk.carrier.CmAuthHelper;
import cn.jiguang.verifysdk.carrier.CtAuthHelper;
import cn.jiguang.verifysdk.carrier.CuAuthHelper;
import cn.jiguang.verifysdk.carrier.api.CmAuthInterface;
import cn.jiguang.verifysdk.core.AppConfig;
import cn.jiguang.verifysdk.core.AuthManager;
import cn.jiguang.verifysdk.core.AuthResult;
import cn.jiguang.verifysdk.core.AuthSession;
import cn.jiguang.verifysdk.core.NetworkManager;
import cn.jiguang.verifysdk.impl.VerifyImplBase;
import cn.jiguang.verifysdk.util.CarrierUtils;
import cn.jiguang.verifysdk.util.CryptoUtils;
import cn.jiguang.verifysdk.util.HashUtils;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.PermissionUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class NoUiVerifyManager extends VerifyImplBase {

    private static volatile NoUiVerifyManager instance;

    /**
     * Built lazily by getHandler and rebuilt whenever the handler thread is missing or dead.
     */
    private Handler handler;
    /**
     * Set true just before dispatch. It is cleared by the session listener or by getToken's outer
     * catch; while it is true, new getToken calls fail with 2008.
     */
    private boolean tokenRequesting = false;


    private NoUiVerifyManager() {

        // The flag is static on CmAuthInterface, so creating this manager turns off UI for every
        // CM interface in the process.
        CmAuthInterface.uiEnabled = false;

    }

    public static NoUiVerifyManager getInstance() {
        if (instance == null) {
            synchronized (NoUiVerifyManager.class) {
                if (instance == null) {
                    instance = new NoUiVerifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static setter that returns the value it was given; the anonymous listener uses it to clear
     * the flag.
     */
    public static boolean setTokenRequesting(NoUiVerifyManager manager, boolean requesting) {
        manager.tokenRequesting = requesting;
        return requesting;
    }

    /**
     * Static bridge that lets inner classes reach the private requestVerify.
     */
    public static void startVerify(NoUiVerifyManager manager, boolean verify, AuthSession session) {
        manager.requestVerify(verify, session);
    }


    @Override
    public boolean isPreloadSupported() {
        return false;
    }

    @Override
    public void release(Context context) {
    }

    @Override
    public void getToken(final Context context, final int timeout, final TokenCallback callback) {
        try {

            // init runs before anything else, since later steps use state it sets up.
            init(context);

            //http 请求所需超时时间
            final int requestTimeout = getTimeout(timeout);

            // The session start time is stored in seconds, not milliseconds.
            final AuthSession session = new AuthSession(context, getHandler(), AuthSession.ActionType.GetToken, System.currentTimeMillis() / 1000, requestTimeout);
            session.result = new AuthResult(session.action, session.startTime, session.sessionId, session.timeout);
            session.result.start();

            //判断环境 是否可以初始化
            if (!checkInit(context, callback, session.result)) {
                return;
            }

            Message msg = new Message();
            int envCode = checkEnvironment(context, false, msg, false);
            session.envCode = msg.what;
            // Environment errors are handled before the busy check, so they are reported even
            // while another request is in flight.
            if (envCode != 0) {
                //优化环境判断失败错误码
                int resultCode;
                // The eight codes 201601 to 201608 all collapse to 2016; any other nonzero code is
                // passed to the caller unchanged.
                if (envCode != 201601 && envCode != 201602 &&
                        envCode != 201603 && envCode != 201604 &&
                        envCode != 201605 && envCode != 201606 &&
                        envCode != 201607 && envCode != 201608) {
                    resultCode = envCode;
                } else {
                    resultCode = 2016;
                }
                String logMsg = "network type not supported " + "resultCode: " + envCode + " envCode:" + msg.what;
                AuthResult authResult = session.result;
                // The result is closed and reported only when a context and result exist; the
                // callback is still notified either way.
                if (context != null && authResult != null) {
                    authResult.code = resultCode;
                    authResult.message = logMsg;
                    authResult.end();
                    authResult.report(context);
                }
                if (callback != null) {
                    callback.onError(resultCode, logMsg);
                }
                return;
            }

            // A second request while one is pending gets 2008 and its result is reported, but no
            // timeout is armed for it.
            if (tokenRequesting) {
                session.result.code = 2008;
                session.result.message = "Token requesting, please try again later";
                callback.onError(2008, "Token requesting, please try again later");
                session.result.report(context);
                return;
            }

            //waitLogin超时时间
            long waitLoginTimeout = requestTimeout;

            // authType is read by verifyAppConfig when it checks isDisabled.
            authType = "verify_info";
            tokenRequesting = true;

            //设置回调
            session.setListener(new VerifyListener() {
                @Override
                public void onResult(int code, String content, String operator, JSONObject js) {
                    // The flag is cleared before the user callback runs, so that callback may
                    // start a new getToken.
                    setTokenRequesting(NoUiVerifyManager.this, false);
                    callback.onResult(code, content, operator, js);
                }
            });
            //设置HANDLER超时
            session.sendDelayed(2005, waitLoginTimeout);

            // The worker thread blocks on the FutureTask, which runs on taskExecutor, so the
            // calling thread is never blocked.
            workerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    final FutureTask<Boolean> task = new FutureTask<>(new TokenTask(session));
                    try {
                        taskExecutor.execute(task);
                        task.get(requestTimeout, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException e) {
                        // On timeout the task is cancelled with interruption; the result itself is
                        // reported by the 2005 message.
                        task.cancel(true);
                    } catch (Throwable e) {
                        // Any other failure, such as an exception thrown by requestVerify, becomes
                        // 2001, which AuthHandler may retry once.
                        session.sendResult(2001);
                    }
                }
            });
        } catch (Throwable e) {
            tokenRequesting = false;
            Logger.warn("NoUIVerifySDK", "getToken e：" + e);
            callback.onError(2012, e.toString());
        }
    }


    @Override
    public void setPageListener(AuthPageEventListener a) {

    }

    @Override
    public void setDebugMode(boolean flag) {

    }

    @Override
    public boolean checkSupported(TokenCallback callback, AuthResult result) {
        return true;
    }

    /**
     * The returned Boolean only marks that dispatch finished; the real outcome reaches the handler
     * as a session message.
     */
    public class TokenTask implements Callable {

        private AuthSession session;

        public TokenTask(AuthSession session) {

            this.session = session;
        }

        public Boolean runAuth() {
            startVerify(NoUiVerifyManager.this, true, session);
            return true;
        }

        @Override
        public Object call() throws Exception {
            return runAuth();
        }
    }

    /**
     * verify is true on the first attempt and false on the retry from AuthHandler; it is passed to
     * checkConfig.
     */
    private void requestVerify(final boolean verify, final AuthSession session) {

        init(appContext);

        // When checkConfig returns false, dispatch stops here.
        if (!AuthManager.getDefault().checkConfig(verify, "verify_info", session)) {
            return;
        }

        //判断权限
        if (!session.appConfig.supports("verify_info")) {
            session.content = "appkey is not support verify";
            session.sendResult(4031);
            return;
        }

        // Only the first operator entry decides the carrier.
        String carrier = CarrierUtils.getOperators(session.context)[0];

        Logger.debug("NoUIVerifySDK", "android get net operator=" + carrier);

        dispatchToCarrier(session.appConfig, carrier, session);
    }


    /**
     * A missing config, or one that disables the current authType, gives 6005. The config is
     * attached to the session before the logintoken_info check, which gives 4033 when it fails.
     */
    @Override
    public boolean verifyAppConfig(AuthSession session) {
        AppConfig appConfig = AuthManager.getDefault().getAppConfig();
        if (appConfig == null || appConfig.isDisabled(authType)) {
            session.sendResult(6005);
            return false;
        } else {
            session.appConfig = appConfig;
            if (!appConfig.supports("logintoken_info")) {
                session.content = "appkey is not support login";
                session.sendResult(4033);
                return false;
            }
        }

        return true;
    }


    /**
     * Each known carrier passes its own credentials from carrierInfo. When a helper's getInstance
     * returns null, the code falls through to 2018 with "Local unsupported" plus the carrier. An
     * unknown or null carrier gets 2001 at once.
     */
    private void dispatchToCarrier(AppConfig appConfig, String carrier, final AuthSession session) {
        if ("CT".equals(carrier)) {
            CtAuthHelper ctAuthHelper = CtAuthHelper.getInstance(appContext);
            if (ctAuthHelper != null) {
                ctAuthHelper.requestToken(session.context, appConfig.carrierInfo.ctAppId, appConfig.carrierInfo.ctAppSecret, session);
                return;
            } else {
                Logger.info("NoUIVerifySDK", "CtAuthHelper is null");
            }
            //移动运营商取号
        } else if ("CM".equals(carrier)) {
            //获取渠道对应的移动运营商对象
            CmAuthHelper cmAuthHelper = CmAuthHelper.getInstance(appContext);
            if (cmAuthHelper != null) {
                //开始调用取号接口
                cmAuthHelper.requestToken(appConfig.carrierInfo.cmAppId, appConfig.carrierInfo.cmAppKey, session);
                return;
            } else {
                Logger.info("NoUIVerifySDK", "CmAuthHelper is null");
            }
        } else if ("CU".equals(carrier)) {
            CuAuthHelper cuAuthHelper = CuAuthHelper.getInstance(appContext);
            if (cuAuthHelper != null) {
                cuAuthHelper.requestToken(appConfig.carrierInfo.getCuInfo(true), session);
                return;
            } else {
                Logger.info("NoUIVerifySDK", "CuAuthHelper or cuInfo is null");
            }
        } else {
            session.sendResult(2001);
            return;
        }
        session.content = "Local unsupported " + carrier;
        session.sendResult(2018);
    }


    private Handler getHandler() {
        // The handler is rebuilt when it is null or when its thread is missing or dead, so a stale
        // handler is never reused on a dead looper.
        if ((handler == null) || (handlerThread == null) || (!handlerThread.isAlive())) {
            if ((handlerThread == null) || (!handlerThread.isAlive())) {
                handlerThread = new VerifyHandlerThread("VERIFY_HANDLE");
                handlerThread.start();
            }

            Looper looper;
            // If the thread has no looper, the handler falls back to the main looper.
            if ((looper = handlerThread.getLooper()) == null) {
                looper = Looper.getMainLooper();
            }

            handler = new AuthHandler(looper);
        }
        return handler;
    }


    public class AuthHandler extends Handler {

        public AuthHandler(Looper looper) {
            super(looper);

        }

        @Override
        public void handleMessage(Message msg) {

            Logger.debug("NoUIVerifySDK", "auth handler got msg:" + msg.what);

            // Every message sent to this handler must carry its AuthSession in obj.
            AuthSession session = (AuthSession) msg.obj;

            // Messages for a finished session, such as a late 2005 after a result, are only
            // logged.
            if (!session.done) {


                boolean isFetchTokenFailed = false;
                boolean hasReadPhoneStatePermisson = true;

                // The message code is the default result code; cases below may override it.
                session.result.code = msg.what;

                switch (msg.what) {
                    case 2000: {
                        //网络相关优化
                        NetworkManager.getInstance().update(appContext, true);

                        String appKey = JCoreInterface.getAppKey();
                        long uid = JCoreInterface.getUid();
                        String jsonStr = "";
                        // Without an appKey the token is not encrypted, jsonStr stays empty, and
                        // the outcome becomes 2014.
                        if (!TextUtils.isEmpty(appKey)) {
                            try {
                                JSONObject content = new JSONObject();
                                content.put("uid", uid);
                                content.put("version", 6);
                                content.put("appId", session.appId);
                                content.put("token", session.content);
                                content.put("carrier", session.result.carrier);
                                content.put("platform", "a");
                                content.put("type", "verify");
                                content.put("sdk_ver", "8.3.9");
                                content.put("ip", NetworkManager.getInstance().getIp(appContext));
                                content.put("core_sdk_ver", JConstants.SDK_VERSION);

                                String content1 = content.toString();

                                Logger.debug("NoUIVerifySDK", "code_get_token_succeed");
                                // The AES key is the 16-character slice from index 8 to 23 of the
                                // appKey hash.
                                String aeskey = HashUtils.hash(appKey).substring(8, 24);
                                jsonStr = CryptoUtils.encrypt(content1, aeskey);
                                // onTokenSuccess runs only after encryption succeeded; an
                                // exception skips it and leads to 2014.
                                onTokenSuccess();
                            } catch (Throwable e) {
                                Logger.debug("NoUIVerifySDK", "token encrypt error:" + e.getMessage());
                            }
                        } else {
                            Logger.debug("NoUIVerifySDK", "token not encrypted , appKey is:  " + appKey + " , uid is :  " + uid);
                        }

                        // The encrypted payload replaces the raw carrier token as the content sent
                        // on.
                        if (!TextUtils.isEmpty(jsonStr)) {
                            session.content = jsonStr;
                        } else {
                            isFetchTokenFailed = true;
                            session.result.code = 2014;
                            session.result.message = "internal error while requesting token";
                        }
                    }
                    break;

                    case 2001: {
                        // Missing READ_PHONE_STATE turns 2001 into 2010; arg1 below follows this.
                        hasReadPhoneStatePermisson = !PermissionUtils.lacksPhoneStatePermission(session.context);
                        if (!hasReadPhoneStatePermisson) {
                            session.result.code = 2010;
                            session.content = "don't have READ_PHONE_STATE permission";
                        } else {
                            session.content = "fetch token failed";
                            // Only a session not yet retried, and whose result allows it, is reset
                            // with a fresh AuthResult and dispatched again with verify false. It
                            // returns before removing the 2005 message, so the original timeout
                            // still covers the retry.
                            if (!session.retried) {
                                if (session.result.canRetry()) {
                                    session.result.code = 2006;
                                    session.content = "fetch config failed";
                                    session.reset();
                                    session.result = new AuthResult(session.action, session.startTime, session.sessionId, session.timeout);
                                    startVerify(NoUiVerifyManager.this, false, session);
                                    return;
                                }
                            }
                        }
                    }
                    break;

                    case 2005:
                        session.content = "request timeout";
                        break;

                    case 2006:
                        session.content = "fetch config failed";
                        break;

                    case 2017:
                        session.content = "carrier config invalid.";
                        // The config refresh runs off this thread, and the 2017 result is still
                        // reported now.
                        runAsync(new Runnable() {
                            @Override
                            public void run() {
                                AuthManager.getDefault().refreshConfig(appContext, null);
                            }
                        });
                        break;

                    case 6006:
                        session.content = "prelogin scrip expired.";
                        break;
                }

                // The timeout for this session is removed so it cannot fire after finish.
                removeMessages(2005, session);

                session.finish();

                // Message 11 hands the session to mainHandler. arg1 takes 2014 first, then the
                // original code, and 2010 only when permission was lacking; for example, 2001 with
                // no permission gives arg1 2010.
                Message toMainMsg = getInstance().mainHandler.obtainMessage();
                toMainMsg.what = 11;
                toMainMsg.obj = session;
                if (isFetchTokenFailed) {
                    toMainMsg.arg1 = 2014;
                } else if (hasReadPhoneStatePermisson) {
                    toMainMsg.arg1 = msg.what;
                } else {
                    toMainMsg.arg1 = 2010;
                }
                getInstance().mainHandler.sendMessage(toMainMsg);
            } else {
                Logger.debug("NoUIVerifySDK", "alreadyDone auth not send:" + msg.what);
            }
        }

    }



}
