<<<<<<< HEAD
// Stand-in for Tencent Cloud Render (TCR) SDK's AsyncCallback (the TCR SDK is not served).
=======
// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.AsyncCallback).
>>>>>>> services
package com.tencent.tcr.sdk.api;

public interface AsyncCallback<T> {
    void onSuccess(T result);

<<<<<<< HEAD
    void onFailure(int errorCode, String message);
=======
    void onFailure(int code, String message);
>>>>>>> services
}
