// Stand-in for MSA's MdidSdkHelper (not served here): no device-id service, so the device is reported as not supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The result the app reads as "device not supported". */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** No certificate is checked here. */
    public static boolean InitCert(Context context, String pem) {
        // Fixed false in this stub, unlike MSA's helper, which returns true once a valid
        // certificate is accepted.
        return false;
    }

    public static void setGlobalTimeout(long timeoutMs) {
    }

    /** The listener is never called: no service supplies ids. */
    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID,
            boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
