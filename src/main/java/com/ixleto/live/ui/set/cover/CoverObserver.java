/*
 * Forwards each value a LiveData emits straight to the stored callback. Every branch of the
 * switch, default included, makes the same single call. So caseIndex only labels the registration
 * and never changes what happens, and any index, even one outside 0 to 12, still reaches the
 * callback.
 */
package com.ixleto.live.ui.set.cover;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes LiveData values on to a lambda of the cover screens; caseIndex tells which observer this stands for.
 */
public final class CoverObserver implements Observer {
    public final int caseIndex;
    /**
     * A raw Function1, so the value is handed over as a plain Object with no type check at this
     * point.
     */
    public final Function1 callback;

    public CoverObserver(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // The switch does no work of its own; dropping a case would send that index to default
        // with the same result.
        switch (caseIndex) {
            // SetCoverActivity
            case 0: {
                // obj is passed on exactly as received, null included.
                callback.invoke(obj);
                return;
            }
            case 1: {
                callback.invoke(obj);
                return;
            }
            // SetLiveImageActivity
            case 2: {
                callback.invoke(obj);
                return;
            }
            case 3: {
                callback.invoke(obj);
                return;
            }
            case 4: {
                callback.invoke(obj);
                return;
            }
            case 5: {
                callback.invoke(obj);
                return;
            }
            case 6: {
                callback.invoke(obj);
                return;
            }
            // SetPartyCoverActivity
            case 7: {
                callback.invoke(obj);
                return;
            }
            case 8: {
                callback.invoke(obj);
                return;
            }
            case 9: {
                callback.invoke(obj);
                return;
            }
            case 10: {
                callback.invoke(obj);
                return;
            }
            case 11: {
                callback.invoke(obj);
                return;
            }
            case 12: {
                callback.invoke(obj);
                return;
            }
            default: {
                callback.invoke(obj);
                return;
            }
        }
    }
}
