package com.ixleto.live.ui.party.fragment.base;

import androidx.lifecycle.Observer;

import q8.l_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer whose action picks how target is used: 0 to 9 all forward the value to the
 * callback in target, any other value restarts the bottom marquee.
 */
public final class PartySpectatorObserver implements Observer {

    public final int action;

    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                // Cases 0 to 9 behave the same; action only identifies which observer it is.
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                l_2 callback = (l_2) obj2;
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                // Here target is the fragment and the changed value is ignored.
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
