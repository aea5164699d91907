/*
 * Handles the call package dialog's close, confirm and start-call buttons, chosen by the classId
 * fixed at construction. Close and confirm both mark the countdown finished and cancel it, then
 * invoke their optional callback and dismiss the dialog. Start-call only invokes onStartCall and
 * leaves the dialog open.
 */
package com.ixleto.live.dialog_fragment.super_host;

import account.UserSession;

import android.view.View;


import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallPackageClickListener implements View.OnClickListener {
    // 0: close, 1: confirm and remember the no-hint choice, otherwise start the call
    public final int classId;
    public final CallPackageDialog target;

    public CallPackageClickListener(CallPackageDialog callPackageDialog, int classId) {
        this.classId = classId;
        this.target = callPackageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallPackageDialog callPackageDialog = this.target;
        switch (this.classId) {
            case 0:
                int closeValue = CallPackageDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callPackageDialog, "this$0");
                callPackageDialog.countdownFinished = true;
                callPackageDialog.cancelCountdown();
                Function0 onClose = callPackageDialog.onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                callPackageDialog.dismiss();
                return;
            case 1:
                int confirmValue = CallPackageDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callPackageDialog, "this$0");
                callPackageDialog.countdownFinished = true;
                callPackageDialog.cancelCountdown();
                boolean noHint = callPackageDialog.noHintChecked;
                // The no-hint choice is stored per account in the MMKV instance "userId", under
                // the preference name followed by the current user id.
                MMKV.mmkvWithID("userId").encode("pref_call_package_no_hint" + UserSession.getUserId2(), noHint);
                Function0 onCountdownFinished = callPackageDialog.onCountdownFinished;
                if (onCountdownFinished != null) {
                    onCountdownFinished.invoke();
                }
                // Confirm uses dismissAllowingStateLoss, which does not throw if the host has
                // already saved its state; close uses plain dismiss.
                callPackageDialog.dismissAllowingStateLoss();
                return;
            default:
                int startValue = CallPackageDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callPackageDialog, "this$0");
                Function0 onStartCall = callPackageDialog.onStartCall;
                if (onStartCall != null) {
                    onStartCall.invoke();
                    return;
                }
                return;
        }
    }
}
