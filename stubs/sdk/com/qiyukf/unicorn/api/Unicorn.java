// Stand-in for Qiyu's Unicorn (not served here): no customer-service server, so setting the user fails.
package com.qiyukf.unicorn.api;

import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class Unicorn {
    /** There is no Qiyu service to send the user to: the callback hears an exception. */
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (callback != null) {
            callback.onException(new IllegalStateException("customer-service chat is unavailable: no Qiyu SDK"));
        }
        return false;
    }

    /**
     * Arguments are ignored here; Qiyu's call builds a chat fragment for the given consultation.
     */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup container) {
        return new ServiceMessageFragment();
    }

    public static void logout() {
    }
}
