/*
 * Adapts a Kotlin one-argument function to an androidx LiveData Observer: onChanged passes each
 * emitted value straight to the stored callback. The classId given at construction only picks a
 * branch of the switch. Every branch, the default included, runs the same null check and the same
 * invocation, so any id, whether 0 to 16, negative or larger, gives the same result. The callback
 * is stored as given and is first checked only when a value arrives.
 */
package com.ixleto.live.ui.message.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer is used as a raw type, so onChanged receives a plain Object and hands it on unchanged,
 * null included.
 */
public final class ChangeObserver implements Observer {
    /**
     * Tag set by the creator. It selects a switch branch but, as every branch is identical, it
     * never changes what onChanged does.
     */
    public final int classId;
    /**
     * Invoked once per onChanged call. Its return value is discarded.
     */
    public final Function1 callback;

    /**
     * No null check happens here. A null callback is accepted and fails only on the first
     * onChanged, through checkNotNullParameter.
     */
    public ChangeObserver(int i, Function1 valueCallback2) {
        this.classId = i;
        this.callback = valueCallback2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The branches differ only in their local variable names, so adding a new id needs no new
        // case.
        switch (this.classId) {
            case 0:
                Function1 valueCallback2 = this.callback;
                // Throws with the name "$tmp0" if the callback is null, before invoke is reached,
                // so a null callback never gets as far as the invoke call.
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 1:
                Function1 valueCallback22 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback22, "$tmp0");
                valueCallback22.invoke(obj);
                return;
            case 2:
                Function1 valueCallback23 = this.callback;
                // Branch 2 belongs to the family fragment.
                Intrinsics.checkNotNullParameter(valueCallback23, "$tmp0");
                valueCallback23.invoke(obj);
                return;
            case 3:
                Function1 valueCallback24 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback24, "$tmp0");
                valueCallback24.invoke(obj);
                return;
            case 4:
                Function1 valueCallback25 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback25, "$tmp0");
                valueCallback25.invoke(obj);
                return;
            case 5:
                Function1 valueCallback26 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback26, "$tmp0");
                valueCallback26.invoke(obj);
                return;
            case 6:
                Function1 valueCallback27 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback27, "$tmp0");
                valueCallback27.invoke(obj);
                return;
            case 7:
                Function1 valueCallback28 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback28, "$tmp0");
                valueCallback28.invoke(obj);
                return;
            case 8:
                Function1 valueCallback29 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback29, "$tmp0");
                valueCallback29.invoke(obj);
                return;
            case 9:
                Function1 valueCallback210 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback210, "$tmp0");
                valueCallback210.invoke(obj);
                return;
            case 10:
                Function1 valueCallback211 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback211, "$tmp0");
                valueCallback211.invoke(obj);
                return;
            case 11:
                Function1 valueCallback212 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback212, "$tmp0");
                valueCallback212.invoke(obj);
                return;
            case 12:
                Function1 valueCallback213 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback213, "$tmp0");
                valueCallback213.invoke(obj);
                return;
            case 13:
                Function1 valueCallback214 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback214, "$tmp0");
                valueCallback214.invoke(obj);
                return;
            case 14:
                Function1 valueCallback215 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback215, "$tmp0");
                valueCallback215.invoke(obj);
                return;
            case 15:
                Function1 valueCallback216 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback216, "$tmp0");
                valueCallback216.invoke(obj);
                return;
            case 16:
                Function1 valueCallback217 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback217, "$tmp0");
                valueCallback217.invoke(obj);
                return;
            // Catches every id outside 0 to 16 and behaves exactly like the numbered cases.
            default:
                Function1 valueCallback218 = this.callback;
                Intrinsics.checkNotNullParameter(valueCallback218, "$tmp0");
                valueCallback218.invoke(obj);
                return;
        }
    }
}
