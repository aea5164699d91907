package com.ixleto.live.ui.party.fragment.main.spectator;

import com.ixleto.live.im.manager.GameResultListener;
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp;
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment;

import java.util.List;

/**
 * Holds a reference to the game spectator fragment and hands it the party-game settlement list of
 * a game-result notice: the list goes to the running BaiShun game page's view model, whose
 * observer shows the settlement; without such a page the notice is dropped.
 */
public final class SpectatorFragmentHolder implements GameResultListener {
    public final PartyGameSpectatorFragment fragment;

    public SpectatorFragmentHolder(PartyGameSpectatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGameResult(List<PartyGameSettlementResp> results) {
        BaiShunGamePlayFragment game = fragment.baiShunGameFragment;
        if (game != null) {
            // Notices arrive on the room dispatcher, so the value is posted to the main thread.
            game.getViewModel().getPartyGameResultData().postValue(results);
        }
    }
}
