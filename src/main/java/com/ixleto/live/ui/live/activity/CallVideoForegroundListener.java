/*
 * When the app comes back to the foreground while the call view model is inactive, this listener
 * closes the call screen. Before closing, it opens the call end page with the stored call, start
 * response and signaling if the call's status is 300.
 */
package com.ixleto.live.ui.live.activity;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.ixleto.live.resp.back_resp.CallVo;

public final class CallVideoForegroundListener implements Utils.OnAppStatusChangedListener {

    public final CallVideoActivity activity;

    public CallVideoForegroundListener(CallVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackground(Activity activity) {
    }

    @Override
    public void onForeground(Activity activity) {
        CallVideoActivity callVideoActivity = this.activity;
        if (!callVideoActivity.getViewModel().isActive) {
            CallVo callVo = callVideoActivity.getViewModel().callVo;
            if (callVo != null) {
                // Only status 300 leads to the end page; any other status, or a missing call, just
                // finishes the activity.
                if (callVo.getStatus() != 300) {
                    callVo = null;
                }
                if (callVo != null) {
                    callVideoActivity.openCallEndPage(callVo,
                            callVideoActivity.getViewModel().callStartResp,
                            callVideoActivity.getViewModel().callSignaling);
                }
            }
            callVideoActivity.finish();
        }
    }
}
