package com.ixleto.live.dialog;

import androidx.core.os.BundleKt;

import tracking.AnalyticsLogger;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixleto.live.common.util.LogExt;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import ui.callback.JsCallback;

/**
 * One upload callback serves several targets, and kind decides which; the target is a Function1
 * that receives the url (the screenshot upload uses kind 2). The background dialog's and the
 * profile screen's uploads, which R8 also merged in here as kinds 0 and 1, are handled by those
 * classes' own callbacks and are left out.
 */
public final class UploadCallback implements JsCallback {
    public final int kind;
    public final Object target;

    public UploadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(String url) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                ((Function1) target).invoke(url);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                LogExt.logThrowable("--net", throwable);
                // In the default kind a failure is only logged, to the log and to Firebase
                // Analytics as screenshot_error, and the Function1 is never called.
                AnalyticsLogger.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "screenshot_error", BundleKt.bundleOf(new Pair("errorMessage", throwable.getMessage())));
                return;
        }
    }
}
