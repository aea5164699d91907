// Stand-in for Tencent Cloud Render (TCR) SDK's AsyncCallback (the TCR SDK is not served).
package com.tencent.tcr.sdk.api;

public interface AsyncCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String message);
}
