/*
 * Counts down a party game balance popup in one-second ticks, writing the remaining seconds into
 * its countdown text and dismissing the popup when time runs out.
 */
package com.ixleto.live.popup.party;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.databinding.DialogPartyGameBalanceBinding;
import com.ixleto.live.R;

public final class PartyGameCountdownTimer extends CountDownTimer {
    public final PartyGameBalancePopup popup;

    public PartyGameCountdownTimer(PartyGameBalancePopup partyGameBalancePopup, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.popup = partyGameBalancePopup;
    }

    @Override
    public final void onFinish() {
        this.popup.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        DialogPartyGameBalanceBinding dialogPartyGameBalanceBinding = this.popup.mBinding;
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        dialogPartyGameBalanceBinding.countdownTv.setText(StringUtils.getString(R.string.countdown_tips, Long.valueOf(millisUntilFinished / 1000)));
    }
}
