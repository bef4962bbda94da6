// Stand-in for ByteDance AppConvert's BDConvertConfig (not served here): the attribution settings.
package com.bytedance.ads.convert.config;

/**
 * Every setter ignores its argument here, while AppConvert's config keeps the settings for init.
 */
public class BDConvertConfig {
    public void setAutoSendLaunchEvent(boolean autoSend) {
    }

    public void setEnableLog(boolean enableLog) {
    }

    public void setPlaySessionEnable(boolean enable) {
    }
}
