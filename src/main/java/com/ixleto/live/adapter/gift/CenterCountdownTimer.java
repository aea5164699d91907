/*
 * Counts down a gift wall item's center expiry label once per second as minutes:seconds, then
 * hands the item to the corner countdown through
 * GiftWallAdapter.GiftViewHolder.startCornerCountdown. Both the tick that finds no whole seconds
 * left and onFinish hide the center label and make that handoff. They pass the stored binding,
 * expiry time, callback, bean and holder on unchanged.
 */
package com.ixleto.live.adapter.gift;

import android.os.CountDownTimer;
import android.view.View;

import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.databinding.AdapterGiftWallBinding;
import com.ixleto.live.resp.back_resp.GiftBean;

import kotlin.jvm.functions.Function1;

public final class CenterCountdownTimer extends CountDownTimer {
    public final AdapterGiftWallBinding binding;
    /**
     * Not read here; only passed on to the corner countdown along with callback.
     */
    public final long expireTime;
    public final Function1<? super CountDownTimer, kotlin.Unit> callback;
    public final GiftBean bean;
    public final GiftWallAdapter.GiftViewHolder holder;


    public CenterCountdownTimer(AdapterGiftWallBinding binding, long expireTime, Function1<? super CountDownTimer, kotlin.Unit> callback, GiftBean bean, GiftWallAdapter.GiftViewHolder holder, long millisInFuture) {
        // Ticks every 1000 ms until millisInFuture has elapsed.
        super(millisInFuture, 1000L);
        this.binding = binding;
        this.expireTime = expireTime;
        this.callback = callback;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the partial second, so 125400 ms gives 125 s, shown as "2:05".
        long timeLeft = millisUntilFinished / 1000;
        AdapterGiftWallBinding timerBinding = binding;

        // Any remainder under 1000 ms truncates to 0 and takes the handoff branch.
        if (timeLeft > 0L) {
            timerBinding.tvGiftExpireCountdownCenter.setText(ErrorHandler2.INSTANCE.formatChecked(new Object[]{timeLeft / 60, timeLeft % 60}, 2, "%d:%02d", "format(...)"));
        } else {
            // No whole seconds left: hand over to the corner countdown
            timerBinding.tvGiftExpireCountdownCenter.setVisibility(View.GONE);
            GiftWallAdapter.GiftViewHolder.startCornerCountdown(binding, expireTime, callback, bean, holder);
        }

    }

    @Override
    public final void onFinish() {
        binding.tvGiftExpireCountdownCenter.setVisibility(View.GONE);
        // The same hide-and-handoff as the zero-second tick, for when the timer ends without such
        // a tick.
        GiftWallAdapter.GiftViewHolder.startCornerCountdown(binding, expireTime, callback, bean, holder);
    }
}
