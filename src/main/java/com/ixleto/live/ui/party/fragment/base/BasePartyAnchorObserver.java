/*
 * Hands each value observed on a LiveData to a single Function1 held by the observer. A creating
 * site supplies an int tag and the callback; onChanged then switches on the tag, and each case,
 * plus the default, invokes the callback with the emitted object and returns. Nothing else is
 * shared between instances, and no call order is needed beyond constructing the observer before
 * registering it.
 */
package com.ixleto.live.ui.party.fragment.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a LiveData Observer to a Function1 for BasePartyAnchorFragment; the kind only tells
 * the creating sites apart.
 */
public final /* synthetic */ class BasePartyAnchorObserver implements Observer {
    /**
     * Fixed at construction with no range check. Values above 28 or below 0 still reach the
     * default branch and get the same forwarding.
     */
    public final /* synthetic */ int kind;
    /**
     * Called once per emission with the raw value. It is never null-checked, so passing null here
     * fails with an exception when the first value arrives rather than at construction.
     */
    public final /* synthetic */ Function1 callback;

    /**
     * Note the argument order: tag first, callback second. This is the reverse of the other
     * listeners in this package, which take the fragment first.
     */
    public /* synthetic */ BasePartyAnchorObserver(int i, Function1 valueCallback2) {
        this.kind = i;
        this.callback = valueCallback2;
    }

    @Override
    public final void onChanged(Object obj) {
        // Whatever the tag, the result is identical: with tag 12 and an emitted value v, the
        // callback receives v. With tag 99, the default branch still passes v to the same
        // callback.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                this.callback.invoke(obj);
                return;
            case 14:
                this.callback.invoke(obj);
                return;
            case 15:
                this.callback.invoke(obj);
                return;
            case 16:
                this.callback.invoke(obj);
                return;
            case 17:
                this.callback.invoke(obj);
                return;
            case 18:
                this.callback.invoke(obj);
                return;
            case 19:
                this.callback.invoke(obj);
                return;
            case 20:
                this.callback.invoke(obj);
                return;
            case 21:
                this.callback.invoke(obj);
                return;
            case 22:
                this.callback.invoke(obj);
                return;
            case 23:
                this.callback.invoke(obj);
                return;
            case 24:
                this.callback.invoke(obj);
                return;
            case 25:
                this.callback.invoke(obj);
                return;
            case 26:
                this.callback.invoke(obj);
                return;
            case 27:
                this.callback.invoke(obj);
                return;
            case 28:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
