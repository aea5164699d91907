/*
 * Forwards each change seen by a lifecycle observer to a stored one-argument function, passing the
 * new value through unchanged. The type selects one of four branches, but every branch checks the
 * callback for null and then invokes it with the value.
 */
package com.ixleto.live.popup;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final int type;
    public final Function1 callback;

    public CallbackObserver(int i, Function1 valueCallback2) {
        this.type = i;
        this.callback = valueCallback2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        // The DEFAULT_POSITION values read in each branch are never used. The null check throws
        // before invoke, so a callback passed in as null fails on the first change, not at
        // construction.
        switch (this.type) {
            case 0:
                int i = CountryPopup.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                int i3 = CountryPopup.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                int i5 = NikeNamePopup.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                int i7 = NikeNamePopup.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
