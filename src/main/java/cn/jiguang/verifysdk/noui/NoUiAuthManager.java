/*
 * Lazily creates one shared NoUiAuthManager with double-checked locking; the volatile field lets
 * other threads see only the fully built instance.
 */
package cn.jiguang.verifysdk.noui;

import cn.jiguang.verifysdk.core.AuthManager;

public class NoUiAuthManager extends AuthManager {

    private static volatile NoUiAuthManager instance;

    private NoUiAuthManager() {
    }

    public static NoUiAuthManager getInstance() {
        if (instance == null) {
            synchronized (NoUiAuthManager.class) {
                if (instance == null) {
                    instance = new NoUiAuthManager();
                }
            }
        }
        return instance;
    }


}
