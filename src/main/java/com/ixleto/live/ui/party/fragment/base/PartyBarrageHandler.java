package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;

import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage;
import com.ixleto.live.popup.VipBarrageWhatPopup;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;

import app.live.listener.BarrageCallback;

/**
 * Barrage callbacks for the anchor fragment only: one explains VIP barrage in a popup, the other
 * sends public-screen messages.
 */
public final class PartyBarrageHandler implements BarrageCallback {
    public final BasePartyAnchorFragment fragment;

    public PartyBarrageHandler(BasePartyAnchorFragment fragment) {
        this.fragment = fragment;
    }

    /** The VIP barrage help; the edit view has no entry that calls it yet. */
    public final void onBarrageWhat() {
        VipBarrageWhatPopup.Companion companion = VipBarrageWhatPopup.Companion;
        BasePartyAnchorFragment basePartyAnchorFragment = this.fragment;
        Context requireContext = basePartyAnchorFragment.requireContext();
        companion.showPop(requireContext, true, new BarrageWhatAction(basePartyAnchorFragment));
    }

    @Override
    public final void onPublicMessage(LivePublicScreenMessage message) {
        ((PartyAnchorModel) this.fragment.getViewModel()).sendPublicMessage(message);
    }

    /** An @-mention was removed from the input; the room has nothing to update. */
    @Override
    public final void onScreenCleared() {
    }
}
