/*
 * Adapts a Kotlin one-argument function to an androidx LiveData Observer: each change is handed
 * unchanged to the callback. index only selects among branches that all make the same call, so any
 * index, including negative ones or values above 6, behaves identically.
 */
package com.ixleto.live.ui.party.widget;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final int index;
    public final Function1 callback;

    /**
     * The callback is invoked without a null check, so it must not be null.
     */
    public LiveDataObserver(int i, Function1 valueCallback2) {
        this.index = i;
        this.callback = valueCallback2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        Function1 valueCallback2 = this.callback;
        if (i == 0) {
            valueCallback2.invoke(obj);
            return;
        }
        if (i == 1) {
            valueCallback2.invoke(obj);
            return;
        }
        if (i == 2) {
            valueCallback2.invoke(obj);
            return;
        }
        if (i == 3) {
            valueCallback2.invoke(obj);
            return;
        }
        if (i == 4) {
            valueCallback2.invoke(obj);
            return;
        }
        if (i == 5) {
            valueCallback2.invoke(obj);
        } else if (i == 6) {
            valueCallback2.invoke(obj);
        } else {
            valueCallback2.invoke(obj);
        }
    }
}
