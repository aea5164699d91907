/*
 * Receives a seat value for a game fragment and turns its presence into the user's on-seat flag:
 * null means not seated, any value means seated. Mode 0 updates BaiShunGamePlayFragment and any
 * other mode updates GamePlayFragment. Each stores the flag, passes it to the fragment's queue
 * controller when one exists, and then refreshes the join buttons so they read the new flag.
 */
package com.ixleto.live.ui.party.fragment.game;

import com.ixleto.live.ui.party.fragment.base.BasePartyFragment;

import gamequeue.ValueCallback2;

public final class GamePlayCallback implements ValueCallback2 {
    public final int mode;
    public final BasePartyFragment fragment;

    public GamePlayCallback(BasePartyFragment basePartyFragment, int mode) {
        this.mode = mode;
        this.fragment = basePartyFragment;
    }

    /**
     * The number's value itself is never read; only null versus non-null matters, so a value of 0
     * still counts as seated.
     */
    public final void onValue(Integer num) {
        BasePartyFragment basePartyFragment = this.fragment;
        boolean z10 = true;
        switch (this.mode) {
            case 0:
                BaiShunGamePlayFragment baiShunGamePlayFragment = (BaiShunGamePlayFragment) basePartyFragment;
                if (num == null) {
                    z10 = false;
                }
                baiShunGamePlayFragment.joined = z10;
                GameQueueController gameQueueController = baiShunGamePlayFragment.gameHelper;
                if (gameQueueController != null) {
                    gameQueueController.setOnMicStatus(num != null);
                }
                baiShunGamePlayFragment.updateJoinButtons();
                return;
            default:
                GamePlayFragment gamePlayFragment = (GamePlayFragment) basePartyFragment;
                if (num == null) {
                    z10 = false;
                }
                gamePlayFragment.meInSeat = z10;
                GameQueueController queueController = gamePlayFragment.queueController;
                if (queueController != null) {
                    queueController.setOnMicStatus(num != null);
                }
                gamePlayFragment.updateJoinExitButton();
                return;
        }
    }
}
