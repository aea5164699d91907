/*
 * Serves BindPhoneActivity in two roles. As a result callback, it takes the area code returned by
 * another activity. Through the onFormatted hook, it dims or brightens the login button based on
 * the typed phone number. It keeps no state of its own.
 */
package com.ixleto.live.ui.set;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixleto.live.databinding.ActivityBindPhoneBinding;
import com.ixleto.live.resp.back_resp.AreaCodeResp;
import com.ixleto.live.utils.CallCancelHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class BindPhoneCallback implements ActivityResultCallback<ActivityResult>, CallCancelHandler {
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onFormatted() {
        BindPhoneActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String obj = activity.getBinding().phoneNumberEdit.getText().toString();
        // The button looks enabled only once the number has at least 7 non-whitespace characters
        float alpha = new Regex("\\s+").replace(obj, "").length() < 7 ? 0.3f : 1.0f;
        ActivityBindPhoneBinding activityBindPhoneBinding = activity.getBinding();
        activityBindPhoneBinding.loginButton.setAlpha(alpha);
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        AreaCodeResp areaCodeResp;
        BindPhoneActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK. A cancelled pick leaves the current area code untouched.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                // A missing "areaCode" extra yields null, which is ignored below.
                areaCodeResp = (AreaCodeResp) data.getParcelableExtra("areaCode");
            } else {
                areaCodeResp = null;
            }
            if (areaCodeResp != null) {
                activity.updateAreaCode(areaCodeResp);
            }
        }
    }
}
