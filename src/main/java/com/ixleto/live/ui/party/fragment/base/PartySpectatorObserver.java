/*
 * One LiveData Observer class used for several fragment subscriptions, chosen by an action code.
 * Codes 0 to 9 all treat the target as a Function1 and pass each new value to it. Any other code
 * treats the target as the spectator fragment and restarts the bottom bar's marquee, ignoring the
 * value.
 */
package com.ixleto.live.ui.party.fragment.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PartySpectatorObserver implements Observer {

    /**
     * Codes 0 to 9 behave identically and differ only in which subscription they were built for.
     */
    public final int action;

    /**
     * For codes 0 to 9 this must be a Function1, and for any other code a
     * BasePartySpectatorFragment. The wrong type fails its cast on the first onChanged.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                // A null target throws here before invoke, so no value reaches a missing callback.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The observed value is forwarded unchanged, including null.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1 callback = (Function1) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                // The new value is not used. Every change only restarts the marquee.
                BasePartySpectatorFragment fragment = (BasePartySpectatorFragment) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPartyBinding().bottom.restartMarquee();
                return;
            }
        }
    }

    public PartySpectatorObserver(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }
}
