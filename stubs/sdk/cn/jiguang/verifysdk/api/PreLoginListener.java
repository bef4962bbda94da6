// Stand-in for JVerification's PreLoginListener (not served here): the pre-login result.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, String phone, String operator, JSONObject result);
}
