/*
 * Ties the spectator room to app visibility through the view model: going to the background
 * schedules the activity kill after 30000 ms, but only while LiveRoomState.inLiveRoom is true.
 */
package com.ixleto.live.ui.party.fragment.main.spectator;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.ixleto.live.manager.LiveRoomState;

public final class SpectatorAppStatusListener implements Utils.OnAppStatusChangedListener {
    public final PartyVideoSpectatorFragment fragment;

    public SpectatorAppStatusListener(PartyVideoSpectatorFragment partyVideoSpectatorFragment) {
        this.fragment = partyVideoSpectatorFragment;
    }

    @Override
    public void onBackground(Activity activity) {
        PartyVideoSpectatorFragment partyVideoSpectatorFragment = this.fragment;
        if (LiveRoomState.inLiveRoom) {
            partyVideoSpectatorFragment.getViewModel().killActivityTimeout(30000L);
        }
    }

    @Override
    public void onForeground(Activity activity) {
        // Cancelling is not gated on the room flag, so it also runs after the user has left the
        // room.
        this.fragment.getViewModel().cancelKillActivityJob();
    }
}
