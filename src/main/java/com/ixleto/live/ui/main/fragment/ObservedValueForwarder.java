/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each change is handed straight to
 * the stored callback. The position value chooses a switch case, but every case, the default
 * included, runs the same two steps: a non-null check on the callback and a call with the new
 * value. So the observed value reaches the callback unchanged whatever the position. The value is
 * passed as Object with no cast or null check, so the callback must accept whatever the LiveData
 * emits, null included.
 */
package com.ixleto.live.ui.main.fragment;

import androidx.lifecycle.Observer;

import com.ixleto.live.ui.main.game.HomeCenterGameFragment;
import com.ixleto.live.ui.main.game.HomeGameFragment;
import com.ixleto.live.ui.main.live.FriendRoomFragment;
import com.ixleto.live.ui.main.live.FriendShipFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObservedValueForwarder implements Observer {
    /**
     * Receives each observed value; whatever it returns is discarded.
     */
    public final Function1 callback;
    /**
     * Selects a switch case in onChanged: values 0 to 28 have their own case, and any other value,
     * negative ones included, goes to the default, which behaves the same.
     */
    public final int position;

    /**
     * Both arguments are stored as given; a null callback is not caught here but at the first
     * onChanged, when checkNotNullParameter throws.
     */
    public ObservedValueForwarder(int position, Function1 valueCallback2) {
        this.position = position;
        this.callback = valueCallback2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int source = this.position;
        Function1 callback = this.callback;
        // LiveData calls observers on the main thread, and the callback runs synchronously inside
        // this call, so its work holds up the UI until it returns.
        switch (source) {
            case 0: {
                // The check throws if callback is null, before any value is delivered.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // obj is forwarded as is; for example, a LiveData emitting 5 leads to
                // callback.invoke(5) with a boxed Integer.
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
            // Cases 10 through 28 repeat the same check-and-forward pair without change.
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
            // Positions outside 0 to 28 land here and get identical forwarding, so a new source
            // index needs no new case to work.
            default: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
