/*
 * Runnable that applies a network state change to one of several live or party fragments, chosen
 * by the kind fixed at construction. Each branch casts the held fragment to the type its kind
 * expects. When primary is true, several branches first try to recover: they reconnect, rejoin the
 * live, or recover the broadcast. After that, the network view is updated. Kinds 0 to 3 pass
 * (secondary, primary) to updateNetworkState, kind 4 passes them the other way round, and the
 * remaining kinds hand (primary, secondary) to the room control.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.im.sfs.core.SfsRoomManager;
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment;
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment;
import com.ixleto.live.ui.party.fragment.page.PartyGameSpectatorPageFragment;
import com.ixleto.live.ui.party.fragment.page.PartySpectatorPageFragment;

import sfs2x.client.entities.Room;

public final class NetworkStateTask implements Runnable {
    public final int kind;
    public final BaseVbFragment fragment;
    public final boolean primary;
    public final boolean secondary;

    public NetworkStateTask(BaseVbFragment baseVbFragment, boolean z, boolean z2, int i) {
        this.kind = i;
        this.fragment = baseVbFragment;
        this.primary = z;
        this.secondary = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z3 = this.secondary;
        boolean z4 = this.primary;
        BaseVbFragment baseVbFragment = this.fragment;
        // Connected value shown by kind 1. It starts true and is replaced by primary unless a room
        // is held while primary is false.
        boolean z5 = true;
        switch (i) {
            case 0:
                LiveMatchFragment liveMatchFragment = (LiveMatchFragment) baseVbFragment;
                // The connected state is read before the view is updated, so the retry runs only
                // on a change from disconnected to primary true, not on repeated true calls.
                if (!liveMatchFragment.getBinding().vNetwork.getConnected() && z4) {
                    liveMatchFragment.retryConnection();
                }
                liveMatchFragment.getBinding().vNetwork.updateNetworkState(z3, z4);
                return;
            case 1:
                Room currentRoom = SfsRoomManager.INSTANCE.getCurrentRoom();
                // The live is rejoined only when no SFS room is current and primary is true. With
                // a room already held, no join is issued.
                if (currentRoom == null && z4) {
                    LiveSpectatorFragment liveSpectatorFragment = (LiveSpectatorFragment) baseVbFragment;
                    liveSpectatorFragment.getViewModel().joinLive(liveSpectatorFragment.getAnchorId());
                }
                // With a room held, the view is shown as connected whatever primary says; with none
                // it follows primary.
                if (currentRoom == null || z4) {
                    z5 = z4;
                }
                ((LiveSpectatorFragment) baseVbFragment).getBinding().vNetwork.updateNetworkState(z3, z5);
                return;
            case 2:
                LiveVideoFragment liveVideoFragment = (LiveVideoFragment) baseVbFragment;
                // Same edge check as kind 0: recovery runs only if the view was still showing
                // disconnected.
                if (!liveVideoFragment.getBinding().vNetwork.getConnected() && z4) {
                    liveVideoFragment.onNetworkRecovered();
                }
                liveVideoFragment.getBinding().vNetwork.updateNetworkState(z3, z4);
                return;
            case 3:
                // The party anchor recovers on every call with primary true, with no check of the
                // earlier connected state.
                if (z4) {
                    ((BasePartyAnchorFragment) baseVbFragment).recoverLive();
                }
                ((BasePartyAnchorFragment) baseVbFragment).getMPartyBinding().vNetwork.updateNetworkState(z3, z4);
                return;
            case 4:
                ((BasePartySpectatorFragment) baseVbFragment).getMPartyBinding().vNetwork.updateNetworkState(z4, z3);
                return;
            case 5:
                PartyGameSpectatorPageFragment this$0 = (PartyGameSpectatorPageFragment) baseVbFragment;
                this$0.getRoomControl().refreshLiveState(z4, z3);
                return;
            default:
                PartySpectatorPageFragment this$02 = (PartySpectatorPageFragment) baseVbFragment;
                this$02.getRoomControl().refreshLiveState(z4, z3);
                return;
        }
    }

    /**
     * Fills the same fields as the first constructor, with primary given first. The kind still
     * selects the branch in run.
     */
    public NetworkStateTask(boolean z, BaseVbFragment baseVbFragment, boolean z2, int i) {
        this.kind = i;
        this.primary = z;
        this.fragment = baseVbFragment;
        this.secondary = z2;
    }
}
