/*
 * Ten-second countdown, ticking once a second, that writes the seconds left into the balance
 * popup's countdown text and dismisses the popup when time runs out.
 */
package com.ixleto.live.popup;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.databinding.DialogCallGameBalanceBinding;
import com.ixleto.live.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallGameBalanceTimer extends CountDownTimer {
    public final CallGameBalancePopup popup;

    public CallGameBalanceTimer(CallGameBalancePopup callGameBalancePopup) {
        super(10000L, 1000L);
        this.popup = callGameBalancePopup;
    }

    public void onFinish() {
        this.popup.dismiss();
    }

    public void onTick(long millisUntilFinished) {
        final DialogCallGameBalanceBinding mBinding = this.popup.binding;
        if (mBinding != null) {
            // Integer division drops the fraction, so 9,400 ms left shows as 9.
            mBinding.countdownTv.setText((CharSequence)StringUtils.getString(R.string.countdown_tips, new Object[] { millisUntilFinished / 1000L }));
            return;
        }
        // Reached only when the popup's binding was never set, and then this throws.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
