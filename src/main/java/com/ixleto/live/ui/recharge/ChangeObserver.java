/*
 * Adapts a Kotlin one-argument function to an androidx LiveData Observer, so a screen can pass a
 * plain function where an Observer is required. Each value delivered to onChanged is passed to
 * that function unchanged, after a null check on the function. Nothing is returned or stored. The
 * integer given at construction picks a switch branch, but all 29 numbered branches and the
 * default run the same two steps, so any integer, including negative or out-of-range ones, gives
 * the same result.
 */
package com.ixleto.live.ui.recharge;

import androidx.lifecycle.Observer;

import com.ixleto.live.ui.set.FeedbackSuggestionActivity;
import com.ixleto.live.ui.user.super_host.SuperHostUpgradeActivity;
import com.ixleto.live.ui.user_space.GiftDetailActivity;
import com.ixleto.live.ui.user_space.GiftReceivedActivity;
import com.ixleto.live.ui.user_space.LikeActivity;
import com.ixleto.live.ui.user_space.UserNameplateActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

// Every type forwards the changed value to the wrapped callback; the type only tells which screen created it.
public final class ChangeObserver implements Observer {
    /**
     * Set once in the constructor. Values 0 to 28 have their own branch and any other value goes
     * to default, with the same outcome.
     */
    public final int type;
    /**
     * The function that receives every changed value. It is not checked when stored, so a null
     * here only fails when the first value arrives.
     */
    public final Function1 callback;

    /**
     * The integer comes first and the function second, unlike RechargeItemClickListener, which
     * takes its owner before its type.
     */
    public ChangeObserver(int i, Function1 valueCallback2) {
        this.type = i;
        this.callback = valueCallback2;
    }

    /**
     * Called with the new value each time the observed data changes. The value may be null and is
     * passed on as is.
     */
    @Override
    public final void onChanged(Object obj) {
        // The chosen branch never changes the result: type 3 and type 99 both check the callback
        // and then invoke it with obj.
        switch (this.type) {
            case 0: {
                // Throws when the callback is null. The check repeats on every change rather than
                // once at construction.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The function's return value is discarded, and whatever the callback does with
                // obj runs synchronously inside onChanged.
                this.callback.invoke(obj);
                // Each branch returns, so none falls through and the callback runs exactly once
                // per change.
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            // Reached for any type outside 0 to 28 and does exactly what the numbered branches do.
            default: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
        }
    }
}
