// Stand-in for JVerification's JVerificationInterface (not served here): carrier one-click login is unavailable.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The code every call answers with; the app takes only 7000 (preLogin) and 6000 (loginAuth) as success. */
    static final int UNAVAILABLE = -1;
    static final String MESSAGE = "one-click login is unavailable: no carrier verification SDK";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(UNAVAILABLE, MESSAGE);
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(UNAVAILABLE, MESSAGE, null, null, null);
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        listener.onResult(UNAVAILABLE, MESSAGE, null, null);
    }

    public static void clearPreLoginCache(Context context) {
    }
}
