package com.ixleto.live.im.manager;

import com.ixleto.live.resp.back_resp.PartyGameSettlementResp;

import java.util.List;

/**
 * Receives the whole party-game settlement list of one notice in a single call.
 */
public interface GameResultListener {
    void onGameResult(List<PartyGameSettlementResp> results);
}
