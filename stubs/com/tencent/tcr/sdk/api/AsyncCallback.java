// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.AsyncCallback).
package com.tencent.tcr.sdk.api;

public interface AsyncCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
