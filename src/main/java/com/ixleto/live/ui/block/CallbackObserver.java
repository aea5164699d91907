/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so a lambda can be registered
 * where an Observer is needed. Each value the observed data emits is passed unchanged to the
 * stored function, null included. The constructor takes an int type that selects a switch branch,
 * but every branch, including the default, performs the same check and call. Changing the type
 * therefore changes nothing observable. LiveData calls observers on the main thread, so the
 * function runs there, once per change delivered while the owner is active.
 */
package com.ixleto.live.ui.block;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.ui.honor.HonorActivity;
import com.ixleto.live.ui.live.activity.end.call.PayCallEndActivity;
import com.ixleto.live.ui.live.activity.end.live.SpectatorEndActivity;
import com.ixleto.live.ui.live.widget.cohost.CoHostInviteFragment;
import com.ixleto.live.ui.login.AccountAppealActivity;
import com.ixleto.live.ui.login.AreaCodeActivity;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    /**
     * Only picks a branch in onChanged; no value, whether 0 to 28 or anything outside that range,
     * leads to different behavior.
     */
    public final /* synthetic */ int type;
    /**
     * The function that receives every emitted value; its return value is ignored.
     */
    public final /* synthetic */ Function1 callback;

    /**
     * Neither argument is checked here, so a null callback is stored and only fails when the first
     * value arrives.
     */
    public CallbackObserver(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The field is copied to a local before the switch, so each branch checks and invokes the
        // same reference.
        Function1 callback = this.callback;
        // Each case checks the callback for null and then invokes it with the value, so adding a
        // new type needs no new case.
        switch (this.type) {
            case 0: {
                // Throws at the first emission when the callback is null, before any value is
                // passed on.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The emitted object goes through as it is, without a cast; any type mismatch
                // appears inside the callback.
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
            // Reached for negative types and for types above 28, and it does exactly what the
            // numbered cases do.
            default: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
