package com.ixleto.live.ui.party.fragment.base;

import android.content.Context;

import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage;
import com.ixleto.live.popup.VipBarrageWhatPopup;
import com.ixleto.live.viewmodel.party.PartyAnchorModel;

import barrage.BarrageCallback;

/**
 * Barrage callbacks for the anchor fragment only: one explains VIP barrage in a popup, the other
 * sends public-screen messages.
 */
public final class PartyBarrageHandler implements BarrageCallback {
    public final BasePartyAnchorFragment fragment;

    public PartyBarrageHandler(BasePartyAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBarrageWhat() {
        VipBarrageWhatPopup.Companion companion = VipBarrageWhatPopup.Companion;
        BasePartyAnchorFragment basePartyAnchorFragment = this.fragment;
        Context requireContext = basePartyAnchorFragment.requireContext();
        companion.showPop(requireContext, true, new BasePartyAnchorFragment$initObserver$2$onBarrageWhat$1(basePartyAnchorFragment));
    }

    @Override
    public final void onBarrageMessage(LivePublicScreenMessage message) {
        ((PartyAnchorModel) this.fragment.getViewModel()).sendPublicMessage(message);
    }
}
