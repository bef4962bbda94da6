// Stand-in for JVerification's RequestCallback (not served here): the init result.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
