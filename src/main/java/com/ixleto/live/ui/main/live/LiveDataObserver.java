/*
 * Adapts a Kotlin one-argument function to an androidx LiveData Observer, so each value the
 * observed LiveData delivers is handed straight to the stored callback. The action number picks a
 * switch branch, but every branch, default included, runs the same null check and call. The
 * behaviour is therefore identical for all action values. No state is kept between calls, and the
 * callback's return value is discarded.
 */
package com.ixleto.live.ui.main.live;

import androidx.lifecycle.Observer;

import com.ixleto.live.ui.me.AgencyInviteActivity;
import com.ixleto.live.ui.me.InviteFriendActivity;
import com.ixleto.live.ui.me.MeCharmFragment;
import com.ixleto.live.ui.me.MeGameFragment;
import com.ixleto.live.ui.me.MeRichCharmFragment;
import com.ixleto.live.ui.me.MeRichFragment;
import com.ixleto.live.ui.me.MyAnchorLevelActivity;
import com.ixleto.live.ui.me.MyChatPriceActivity;
import com.ixleto.live.ui.me.diamond.DiamondActivity;
import com.ixleto.live.ui.message.MessageActivity;
import com.ixleto.live.ui.message.MessageGreetActivity;
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Observer type, so onChanged receives values as Object. The callback must
 * accept whatever type the observed LiveData carries.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Selects one of the numbered branches 0 to 28 or the default; because they all behave alike,
     * any int is accepted.
     */
    public final int action;
    /**
     * Receives each emitted value; it is the only place observed values are sent.
     */
    public final Function1 callback;

    /**
     * Stores both arguments without checking them; a null callback is only caught when the first
     * value is delivered.
     */
    public LiveDataObserver(int action, Function1 valueCallback2) {
        this.action = action;
        this.callback = valueCallback2;
    }

    /**
     * LiveData calls this on the main thread with each new value while the observer is active. obj
     * may be null when the LiveData holds null, and it is passed on unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        // The switch does not change the outcome. For example, action 7 and action 40 both run
        // checkNotNullParameter, then callback.invoke(obj), then return.
        switch (this.action) {
            case 0: {
                // Throws if the callback is null instead of failing inside invoke; a non-null
                // callback is then called exactly once with the value.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Any action outside 0 to 28 arrives here and still forwards the value the same way.
            default: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
