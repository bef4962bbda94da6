// Stand-in for JVerification's VerifyListener (not served here): the one-click login result.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject result);
}
