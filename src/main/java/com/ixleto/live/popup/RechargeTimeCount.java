/*
 * Countdown for the recharge popup's timed offer, ticking once a second for the length the caller
 * passes in. Each tick formats the time left, converts its digits, splits it on ':' and writes the
 * three parts to the hour, minute and second views, in reverse order when the app language is
 * Arabic. When the countdown finishes it fetches the default recharge list and, if one arrives,
 * stores it on the popup and refreshes the rewards.
 */
package com.ixleto.live.popup;

import android.os.CountDownTimer;

import com.ixleto.live.common.util.DateUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.hjq.language.MultiLanguages;
import com.ixleto.live.common.ext.StringExt;
import com.ixleto.live.databinding.PopupRechargeBinding;
import com.ixleto.live.viewmodel.GlobalViewModelProxyKt;

import java.util.List;
import kotlin.text.StringsKt;

public final class RechargeTimeCount extends CountDownTimer {
    public final RechargePopup popup;

    public RechargeTimeCount(RechargePopup rechargePopup, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.popup = rechargePopup;
    }

    @Override 
    public void onFinish() {
        final RechargePopup popup = this.popup;
        // When the timed offer runs out, the price list is fetched again and shown in place.
        GlobalViewModelProxyKt.getDefaultRechargeList(popup.getViewModel(), resp -> {
            // A null response leaves the earlier list and rewards on screen.
            if (resp != null) {
                popup.setRechargePriceResp(resp);
                popup.refreshRewards();
            }
            return Unit.INSTANCE;
        });
    }

    @Override 
    public void onTick(final long millisUntilFinished) {
        // The formatted text must split into at least three parts, because indices 0 to 2 are read
        // below and a shorter list throws.
        final List parts = StringsKt.split(StringExt.convertDigits(DateUtils.minuteSChangeTime(millisUntilFinished)), new String[] { ":" }, false, 0);
        boolean isArabic = false;
        final String language = MultiLanguages.getAppLanguage().getLanguage();
        // A language of exactly "ar", or one starting with "ar_", counts as Arabic; "en" or "fr"
        // does not.
        if (!Intrinsics.areEqual(language, "ar")) {
            Intrinsics.checkNotNullExpressionValue(language, "appLanguage");
            if (!StringsKt.startsWith(language, "ar_", false)) {
                isArabic = false;
            } else {
                isArabic = true;
            }
        }
        else {
            isArabic = true;
        }
        final RechargePopup popup = this.popup;
        // Arabic shows the time parts in reverse order
        if (isArabic) {
            // The binding is read from the popup again before each view, and an unset binding
            // throws.
            final PopupRechargeBinding mBinding = popup.mBinding;
            if (mBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Example: parts "01", "02", "03" give hour 03, minute 02 and second 01 here. The
            // branch below shows hour 01, minute 02 and second 03.
            mBinding.timeHour.setText((CharSequence)parts.get(2));
            final PopupRechargeBinding mBinding2 = this.popup.mBinding;
            if (mBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding2.timeMinute.setText((CharSequence)parts.get(1));
            final PopupRechargeBinding mBinding3 = this.popup.mBinding;
            if (mBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding3.timeSecond.setText((CharSequence)parts.get(0));
        }
        else {
            final PopupRechargeBinding mBinding4 = popup.mBinding;
            if (mBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding4.timeHour.setText((CharSequence)parts.get(0));
            final PopupRechargeBinding mBinding5 = this.popup.mBinding;
            if (mBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding5.timeMinute.setText((CharSequence)parts.get(1));
            final PopupRechargeBinding mBinding6 = this.popup.mBinding;
            if (mBinding6 != null) {
                mBinding6.timeSecond.setText((CharSequence)parts.get(2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
