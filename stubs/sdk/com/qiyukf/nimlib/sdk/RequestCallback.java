// Stand-in for Qiyu's RequestCallback (not served here): the outcome of a customer-service request.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
