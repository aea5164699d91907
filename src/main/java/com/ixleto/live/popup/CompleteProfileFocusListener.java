package com.ixleto.live.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only when the field loses focus; gaining focus does nothing.
 */
public final class CompleteProfileFocusListener implements View.OnFocusChangeListener {

    public final CompleteTheProfilePopup popup;

    public CompleteProfileFocusListener(CompleteTheProfilePopup completeTheProfilePopup) {
        this.popup = completeTheProfilePopup;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultValue = CompleteTheProfilePopup.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.popup, "this$0");
        if (!hasFocus) {
            // Losing focus always ends in a throw, since the null check is followed by throw null.
            Intrinsics.checkNotNullExpressionValue(view, "v");
            throw null;
        }
    }
}
