/*
 * Holds a call video activity together with the call start response it was built with, and has no
 * behavior of its own.
 */
package com.ixleto.live.ui.live.activity;

import com.ixleto.live.resp.back_resp.CallStartResp;

public final class CallCheckCallback {

    public final CallVideoActivity activity;

    public final CallStartResp resp;

    public CallCheckCallback(CallVideoActivity activity, CallStartResp resp) {
        this.activity = activity;
        this.resp = resp;
    }
}
