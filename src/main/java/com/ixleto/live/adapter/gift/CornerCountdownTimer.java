/*
 * Counts down a gift wall item's corner expiry label once per second as minutes:seconds. When time
 * runs out, it hides the label and reports the bean to the owning GiftWallAdapter's onGiftExpired
 * callback. The adapter is looked up only at finish time through the holder's binding adapter, so
 * a holder no longer bound to a GiftWallAdapter reports nothing.
 */
package com.ixleto.live.adapter.gift;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.databinding.AdapterGiftWallBinding;
import com.ixleto.live.resp.back_resp.GiftBean;

import kotlin.jvm.functions.Function1;

public final class CornerCountdownTimer extends CountDownTimer {
    public final AdapterGiftWallBinding binding;
    public final GiftBean bean;
    public final GiftWallAdapter.GiftViewHolder holder;

    public CornerCountdownTimer(AdapterGiftWallBinding binding, GiftBean bean, GiftWallAdapter.GiftViewHolder holder, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.binding = binding;
        this.bean = bean;
        this.holder = holder;
    }

    /**
     * Seconds are truncated, so 59999 ms left shows "0:59" and 61000 ms shows "1:01".
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        // Shows the remaining time as minutes:seconds
        binding.tvGiftExpireCountdownCorner.setText(ErrorHandler2.INSTANCE.formatChecked(new Object[]{millisUntilFinished / 1000 / 60, millisUntilFinished / 1000 % 60}, 2, "%d:%02d", "format(...)"));
    }

    @Override
    public final void onFinish() {
        binding.tvGiftExpireCountdownCorner.setVisibility(View.GONE);
        // With no bean, finishing only hides the label.
        if (bean != null) {
            RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
            GiftWallAdapter adapter;
            // The instanceof test is also false for a null binding adapter, as with a recycled,
            // unbound holder.
            if (bindingAdapter instanceof GiftWallAdapter) {
                adapter = (GiftWallAdapter) bindingAdapter;
            } else {
                adapter = null;
            }

            // Tells the owning adapter that this gift has expired
            if (adapter != null) {
                // The callback is read when the timer finishes, so one assigned after the timer
                // started is still used.
                Function1 callback = adapter.getOnGiftExpired();
                if (callback != null) {
                    callback.invoke(bean);
                }
            }
        }
    }
}
