/*
 * Runs gesture-related work on a party fragment, chosen by an action code. Actions 0 and 1 show or
 * hide the gesture-controlled views according to the fragment's isGestureHidden flag. Any other
 * action asks the anchor view model to recover the live room.
 */
package com.ixleto.live.ui.party.fragment.base;

import com.ixleto.live.viewmodel.party.PartyAnchorModel;

public final class PartyGestureRunnable implements Runnable {

    /**
     * The owner must be a BasePartyGestureFragment for actions 0 and 1, and a
     * BasePartyAnchorFragment for any other value.
     */
    public final int action;

    public final BasePartyFragment owner;

    @Override
    public final void run() {
        int action = this.action;
        BasePartyFragment owner = this.owner;
        switch (action) {
            case 0: {
                BasePartyGestureFragment gestureFragment = (BasePartyGestureFragment) owner;
                // Showing is skipped when the views are already shown, so repeated posts do not
                // restart it.
                if (gestureFragment.isGestureHidden) {
                    BasePartyGestureFragment.showViews(gestureFragment);
                }
                return;
            }
            case 1: {
                BasePartyGestureFragment gestureFragment = (BasePartyGestureFragment) owner;
                // When the views are already hidden, a second hide request resets the gesture
                // state instead of hiding again.
                if (!gestureFragment.isGestureHidden) {
                    BasePartyGestureFragment.hideViews(gestureFragment);
                } else {
                    gestureFragment.resetGestureState();
                }
                return;
            }
            default: {
                BasePartyAnchorFragment anchorFragment = (BasePartyAnchorFragment) owner;
                ((PartyAnchorModel) anchorFragment.getViewModel()).recoverLive(anchorFragment.getMLiveInfo().getRoomId());
                return;
            }
        }
    }

    public PartyGestureRunnable(BasePartyFragment basePartyFragment, int action) {
        this.action = action;
        this.owner = basePartyFragment;
    }
}
