/*
 * Rewrites a URL's leading https scheme to http on API 29 or later, otherwise returning it
 * unchanged, and logs the result under the class name.
 */
package com.rendalor.h2.util;

import android.os.Build;
import android.util.Log;

/**
 * pldroid工具
 * <p>
 * Android 10 (API 29)+ 将 https 地址转换为 http
 */
public class PldroidUtil {

    public static String transformHttpsToHttp(String oldUrl) {
        String newUrl = oldUrl;
        // A null URL passes through and is logged as "null".
        if (null != oldUrl && oldUrl.startsWith("https://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            newUrl = oldUrl.replaceFirst("https://", "http://");
        }
        Log.d(PldroidUtil.class.getName(), String.valueOf(newUrl));
        return newUrl;
    }
}
