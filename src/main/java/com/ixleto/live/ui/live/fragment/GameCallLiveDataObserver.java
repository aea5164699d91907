/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface, so a fragment can
 * observe LiveData with a plain function. Each emitted value goes straight into the wrapped
 * function, and the function's result is ignored. All thirty branches of onChanged, default
 * included, do the same two things, so the case id never changes behaviour and any int, even one
 * outside 0 to 28, works. Because Observer and Function1 are both used raw, nothing at compile
 * time ties the LiveData's value type to the function's parameter type.
 */
package com.ixleto.live.ui.live.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards LiveData values to the wrapped function; the case id only tells which fragment registered it.
 */
public final class GameCallLiveDataObserver implements Observer {
    /**
     * Used only for dispatch in onChanged. Ids 0 and 1 sit in the block tied to
     * GameCallVideoFragment, 2 to 10 in the block tied to LiveMatchFragment, and 11 upward in the
     * block tied to LiveSpectatorFragment.
     */
    public final int caseId;
    /**
     * Not checked at construction: a null function is only detected on the first emission, when
     * onChanged throws NullPointerException.
     */
    public final Function1 function;

    /**
     * Takes the id first and the function second, unlike the listener classes in this package,
     * which take the fragment first.
     */
    public GameCallLiveDataObserver(int i, Function1 function) {
        this.caseId = i;
        this.function = function;
    }

    /**
     * LiveData calls this on the main thread with each dispatched value; the value, which may be
     * null, is forwarded without a check.
     */
    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        // A new id needs no new case, because the default branch already forwards the value the
        // same way.
        switch (this.caseId) {
            case 0: {
                int i = GameCallVideoFragment.defaultZero;
                // Throws NullPointerException before invoking when the function is null.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is discarded, and any exception it throws propagates
                // back into LiveData's dispatch.
                function.invoke(obj);
                return;
            }
            case 1: {
                int i = GameCallVideoFragment.defaultZero;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Cases 2 through 10 form the LiveMatchFragment block, and their body is the same as
            // the cases above.
            case 2: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                int i = LiveMatchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // From here the block reads LiveSpectatorFragment's constant instead; what the branch
            // does is unchanged.
            case 11: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 22: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 25: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 27: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 28: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Reached by 29 and by any unlisted id, negatives included. For example, id 42 or -1
            // lands here and still forwards the value.
            default: {
                int i = LiveSpectatorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }
}
