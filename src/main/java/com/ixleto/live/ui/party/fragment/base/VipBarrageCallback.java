/*
 * Connects the spectator input's barrage events to the fragment. Public messages go to the
 * PartySpectatorModel, and the VIP barrage help popup opens with a handler bound to the room info
 * and fragment. An @-mention removal triggers nothing.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;

import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.popup.VipBarrageWhatPopup;
import com.ixleto.live.viewmodel.party.PartySpectatorModel;

import app.live.listener.BarrageCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VipBarrageCallback implements BarrageCallback {

    public final BasePartySpectatorFragment fragment;

    public final LiveRoomInfo info;

    /**
     * The room info is the first argument and the fragment the second, which is the reverse of the
     * field order.
     */
    public VipBarrageCallback(LiveRoomInfo info, BasePartySpectatorFragment basePartySpectatorFragment) {
        this.fragment = basePartySpectatorFragment;
        this.info = info;
    }

    /** The VIP barrage help; the edit view has no entry that calls it yet. */
    public final void onBarrageWhat() {
        VipBarrageWhatPopup.Companion companion = VipBarrageWhatPopup.Companion;
        BasePartySpectatorFragment basePartySpectatorFragment = this.fragment;
        Context requireContext = basePartySpectatorFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The popup's handler is built from the same room info and fragment given to this
        // callback.
        companion.showPop(requireContext, true, new BasePartySpectatorFragment_initLiveInfo_1_4_onBarrageWhat_1(this.info, basePartySpectatorFragment));
    }

    /**
     * The message is passed to the view model unchanged.
     */
    @Override
    public final void onPublicMessage(LivePublicScreenMessage livePublicScreenMessage) {
        ((PartySpectatorModel) this.fragment.getViewModel()).sendPublicMessage(livePublicScreenMessage);
    }

    /** An @-mention was removed from the input; the room has nothing to update. */
    @Override
    public final void onScreenCleared() {
    }
}
