/*
 * Adapts a Kotlin function to a LiveData Observer by passing every emitted value to it. The id
 * picks a switch branch, but all branches, the default included, do the same thing: they check
 * that the callback is not null and invoke it with the value unchanged. The id therefore has no
 * effect on behavior. Because Observer and Function1 are used as raw types, nothing checks at
 * compile time that the callback accepts the LiveData's value type.
 */
package com.ixleto.live.ui.login;

import androidx.lifecycle.Observer;

import com.ixleto.live.ui.login.verify.InputPasswordActivity;
import com.ixleto.live.ui.login.verify.SetPasswordActivity;
import com.ixleto.live.ui.main.activity.CeShiActivity;
import com.ixleto.live.ui.main.fragment.DailyListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserverLambda implements Observer {

    /**
     * Any int is accepted. Values 0 to 28 match their own case, and every other value, negative or
     * above 28, goes to default.
     */
    public final int id;

    /**
     * Stored without a null check; a null callback is caught only when the first value arrives, by
     * the check in onChanged.
     */
    public final Function1 callback;

    public LiveDataObserverLambda(int id, Function1 valueCallback2) {
        this.id = id;
        this.callback = valueCallback2;
    }

    // Each case forwards the value
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int id = this.id;
        Function1 valueCallback2 = this.callback;
        // Whichever case runs, the outcome is the same: a null callback throws, otherwise it
        // receives obj once and the method returns.
        switch (id) {
            case 0: {
                // Only the callback is checked, and the string is the name reported in the
                // exception message when it is null.
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                // obj is passed through without any check, so a null value posted to the LiveData
                // reaches the callback as null.
                valueCallback2.invoke(obj);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            // Cases 1 through 28 repeat case 0 line for line. Changing what one id does means
            // editing that case alone, as the cases share no code.
            case 9: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            // The callback's return value is ignored, and any exception it throws propagates out
            // of onChanged to whatever dispatched the value.
            case 19: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            }
            // Reached for any id not listed above, for example 29 or -1, and behaves exactly like
            // case 0.
            default: {
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                // LiveData calls onChanged on the main thread, so the callback runs there too and
                // should not block.
                valueCallback2.invoke(obj);
                return;
            }
        }
    }
}
