// Stand-in for ByteDance AppConvert's BDConvert (not served here): no attribution service, so nothing is sent.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    /**
     * Does nothing in this stub, where AppConvert's init starts its SDK with the config.
     */
    public void init(Context context, BDConvertConfig config) {
    }

    public void sendLaunchEvent(Context context) {
    }
}
