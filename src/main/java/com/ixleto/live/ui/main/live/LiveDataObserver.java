package com.ixleto.live.ui.main.live;

import androidx.lifecycle.Observer;

import com.ixleto.live.ui.me.AgencyInviteActivity;
import com.ixleto.live.ui.me.InviteFriendActivity;
import com.ixleto.live.ui.me.MeCharmFragment;
import com.ixleto.live.ui.me.MeGameFragment;
import com.ixleto.live.ui.me.MeRichCharmFragment;
import com.ixleto.live.ui.me.MeRichFragment;
import com.ixleto.live.ui.me.MyAnchorLevelActivity;
import com.ixleto.live.ui.me.MyChatPriceActivity;
import com.ixleto.live.ui.me.diamond.DiamondActivity;
import com.ixleto.live.ui.message.MessageActivity;
import com.ixleto.live.ui.message.MessageGreetActivity;
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * One Observer type is shared by many screens. The action number only records which registration
 * it came from, and every case forwards the value unchanged to the callback.
 */
public final class LiveDataObserver implements Observer {
    public final int action;
    /**
     * The callback is set once in the constructor and never replaced. Each event goes to it
     * exactly once.
     */
    public final Function1 callback;

    public LiveDataObserver(int action, Function1 valueCallback2) {
        this.action = action;
        this.callback = valueCallback2;
    }

    /**
     * The value is passed on as received, including null if the observed data holds null.
     */
    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        switch (this.action) {
            // Cases 0 and 1 belong to LiveFollowListFragment, 2 to LiveFollowMainFragment, 3 to 5
            // to LiveFollowRoomFragment, 6 to 8 to LiveListFragment, and 9 and 10 to
            // RoomMeFragment.
            case 0: {
                int stable = LiveFollowListFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                int stable = LiveFollowListFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                int stable = LiveFollowMainFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                int stable = LiveFollowRoomFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                int stable = LiveFollowRoomFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                int stable = LiveFollowRoomFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                int stable = LiveListFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                int stable = LiveListFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                int stable = LiveListFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                int stable = RoomMeFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                int stable = RoomMeFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Cases 11 to 28 belong to the me and message screens, one or more numbers for each
            // screen named in its case.
            case 11: {
                int stable = AgencyInviteActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                int stable = AgencyInviteActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                int stable = AgencyInviteActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                int stable = InviteFriendActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                int stable = MeCharmFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 16: {
                int stable = MeGameFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                int stable = MeRichCharmFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                int stable = MeRichCharmFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19: {
                int stable = MeRichFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 20: {
                int stable = MeRichFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 21: {
                int stable = MyAnchorLevelActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 22: {
                int stable = MyChatPriceActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 23: {
                int stable = DiamondActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                int stable = MessageActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 25: {
                int stable = MessageActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26: {
                int stable = MessageActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 27: {
                int stable = MessageGreetActivity.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 28: {
                int stable = MessageSingleDialogFragment.$stable;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Numbers without a case still forward the value. A new registration therefore behaves
            // like the others unless it is given its own case.
            default: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
