/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. The switch on type has 29 numbered
 * cases plus a default. Every branch runs the same two steps, so the result never depends on type.
 */
package com.ixleto.live.ui.live.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every observed value to the wrapped callback; the type only tells which fragment created it.
 */
public final class LiveFragmentObserver implements Observer {
    /**
     * Called once for each onChanged with the observed value; whatever it returns is discarded.
     */
    public final Function1 function;
    /**
     * Any int is accepted; values outside 0 to 28 go to the default branch, which forwards in the
     * same way.
     */
    public final int type;

    /**
     * Nothing is checked here, so a null function fails only at the first onChanged, not when the
     * observer is built.
     */
    public LiveFragmentObserver(int type, Function1 valueCallback) {
        this.type = type;
        function = valueCallback;
    }

    @Override
    public final void onChanged(Object o) {
        // To give one type its own behavior, only that case needs to change, since the branches
        // share no code.
        switch (type) {
            case 0: {
                Function1 callback = function;
                // Throws if the function is null, so a missing callback fails at once instead of
                // dropping the value.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The value goes through unchanged, null included. The Observer is raw, so no cast
                // happens here; any cast is up to the function.
                callback.invoke(o);
            }
            break;
            case 1: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 2: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 3: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 4: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 5: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 6: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 7: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 8: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 9: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 10: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 11: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            // Like every other case, this branch holds no state between calls, so the same
            // observer can be observed again after removal.
            case 12: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 13: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 14: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 15: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 16: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 17: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 18: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 19: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 20: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 21: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 22: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 23: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 24: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 25: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 26: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 27: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 28: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            // Reached for negative types and for 29 and above, with the same null check and
            // forwarding as every numbered case.
            default: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
        }
    }
}
