/*
 * Serves the phone number screen in two ways. After each formatting pass, it updates the login
 * button's opacity and the clear button's visibility from the entered text. When the area code
 * picker returns, it shows the chosen area code.
 */
package com.ixleto.live.ui.login;

import android.content.Intent;

import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixleto.live.resp.back_resp.AreaCodeResp;
import com.ixleto.live.utils.CallCancelHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class PhoneNumberResultCallback implements CallCancelHandler, ActivityResultCallback<ActivityResult> {

    public final PhoneNumberActivity activity;

    public PhoneNumberResultCallback(PhoneNumberActivity phoneNumberActivity) {
        this.activity = phoneNumberActivity;
    }

    @Override // com.ixleto.live.utils.CallCancelHandler
    public final void onFormatted() {
        PhoneNumberActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String text = activity.getMBinding().phoneNumberEdit.getText().toString();
        // Login is only enabled once the number has at least 7 non-whitespace characters
        if (new Regex("\\s+").replace(text, "").length() < 7) {
            // Example: "123 456" strips to six characters and dims the button, while "123 4567"
            // strips to seven and restores full opacity. Only alpha changes here, not the enabled
            // state.
            activity.getMBinding().loginButton.setAlpha(0.3f);
        } else {
            activity.getMBinding().loginButton.setAlpha(1.0f);
        }
        // Measured on the raw text, so input of only spaces still shows the clear button; INVISIBLE
        // keeps its layout space.
        if (text.length() == 0) {
            activity.getMBinding().phoneNumberClear.setVisibility(View.INVISIBLE);
        } else {
            activity.getMBinding().phoneNumberClear.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        PhoneNumberActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or other result leaves the current area code as it
        // is.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            AreaCodeResp areaCodeResp = null;
            if (data != null) {
                // "areaCode" is the key under which AreaCodeItemClickListener puts the chosen row.
                areaCodeResp = (AreaCodeResp) data.getParcelableExtra("areaCode");
            }
            // A result with no data or no such extra also leaves the area code unchanged.
            if (areaCodeResp == null) {
                return;
            }
            activity.showAreaCode(areaCodeResp);
        }
    }
}
