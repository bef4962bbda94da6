// Stand-in for Qiyu's YSFUserInfo (not served here): the user shown to customer service.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
