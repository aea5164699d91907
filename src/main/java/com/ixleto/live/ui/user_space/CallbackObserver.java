/*
 * A LiveData observer that hands each emitted value to a stored Kotlin function. The integer picks
 * a switch branch, but every branch, including default, does the same thing: it null-checks the
 * callback, invokes it with the value, and returns. As a result, only the callback decides what
 * happens with a change.
 */
package com.ixleto.live.ui.user_space;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import com.ixleto.live.ui.user_space.fragment.UserSpaceProfileFragment;
import com.ixleto.live.ui.vip.fragment.VipCenterOwnFragment;
import com.ixleto.live.widget.refresh.ListBinder;
import com.ixleto.live.widget.user_space.AddLikeView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any instance can be registered on any LiveData, because the observer accepts untyped values and
 * forwards them without a cast.
 */
public final class CallbackObserver implements Observer {
    /**
     * Selects a branch in onChanged. Every value, including negatives and values above 15, leads
     * to identical forwarding.
     */
    public final int classId;
    /**
     * Receives each observed value. Whatever it returns is discarded.
     */
    public final Function1 callback;

    public CallbackObserver(int classId, Function1 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int classId = this.classId;
        Function1 valueCallback2 = this.callback;
        switch (classId) {
            case 0:
                // checkNotNullParameter is called with the captured callback and its name before use. It runs
                // ahead of invoke in every branch.
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
            // Values outside 0 to 15 land here and behave exactly like the numbered cases.
            default:
                Intrinsics.checkNotNullParameter(valueCallback2, "$tmp0");
                valueCallback2.invoke(obj);
                return;
        }
    }
}
