/*
 * Adapts a fragment to several listener interfaces, with behaviour set by both the action code and
 * the fragment's type: a game-list request opens a popup for the current live, and an incoming
 * message either leaves the live or ends a call.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.im.manager.CallMessageListener;
import com.ixleto.live.im.manager.MessageListener;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.popup.GameListPopup;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.ui.live.activity.CallVideoActivity;

import app.live.listener.CallActionListener;
import listener.LiveMatchListener;

public final class LiveMatchEventListener implements MessageListener, LiveMatchListener, CallMessageListener {
    public final int action;
    public final BaseVbFragment fragment2;

    public LiveMatchEventListener(BaseVbFragment baseVbFragment, int action) {
        this.action = action;
        this.fragment2 = baseVbFragment;
    }

    @Override // listener.LiveMatchListener
    public final void showGameList() {
        // The cast is unchecked, so this instance must wrap a LiveMatchFragment; the popup gets
        // GameUtils.pendingGameIds and the live ID as a string.
        LiveMatchFragment liveMatchFragment = (LiveMatchFragment) this.fragment2;
        GameListPopup.Companion companion = GameListPopup.Companion;
        Context requireContext = liveMatchFragment.requireContext();
        companion.show(requireContext, GameUtils.pendingGameIds, String.valueOf(liveMatchFragment.getLiveInfo().getLiveId()));
    }

    @Override
    public final void onMessage(AbstractMessage message) {
        int action = this.action;
        BaseVbFragment baseVbFragment = this.fragment2;
        // Action 0 expects a LiveMatchFragment and any other action a CallAnswerFragment; a
        // mismatched pair fails at the cast.
        switch (action) {
            case 0:
                LiveMatchFragment liveMatchFragment = (LiveMatchFragment) baseVbFragment;
                liveMatchFragment.leaveLive(false);
                return;
            default:
                CallAnswerFragment callAnswerFragment = (CallAnswerFragment) baseVbFragment;
                CallActionListener callActionListener = callAnswerFragment.getActionListener();
                // With no action listener the message is ignored; when one is present it is cast
                // to CallVideoActivity, whose finishCall is then called.
                if (callActionListener != null) {
                    ((CallVideoActivity) callActionListener).finishCall();
                    return;
                }
                return;
        }
    }
}
