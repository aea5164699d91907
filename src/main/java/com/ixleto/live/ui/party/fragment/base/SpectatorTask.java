package com.ixleto.live.ui.party.fragment.base;

import com.ixleto.live.ui.party.utils.GiftDialogProxy;

/**
 * Runnable whose action is picked by mode, so one class serves several posted callbacks on the
 * same spectator fragment.
 */
public final class SpectatorTask implements Runnable {
    public final int mode;
    public final BasePartySpectatorFragment fragment;

    public SpectatorTask(BasePartySpectatorFragment basePartySpectatorFragment, int mode) {
        this.mode = mode;
        this.fragment = basePartySpectatorFragment;
    }

    @Override
    public final void run() {
        BasePartySpectatorFragment basePartySpectatorFragment = this.fragment;
        // mode 0 restarts the publish stream inspection, 1 runs it directly, others refresh the gift dialog seats
        switch (this.mode) {
            case 0:
                // Restarts the publish stream inspection: the fragment cancels the previous
                // inspect job and launches a new one in the view model scope.
                basePartySpectatorFragment.inspectPublishStream();
                return;
            case 1:
                basePartySpectatorFragment.inspectPublishStream();
                return;
            default:
                GiftDialogProxy giftDialogProxy = basePartySpectatorFragment.getCountDownHelper();
                if (giftDialogProxy != null) {
                    // Does nothing when countDownHelper is null; the dialog is shown with the seat
                    // data of the current seat view.
                    GiftDialogProxy.showGiftDialog(giftDialogProxy, null, basePartySpectatorFragment.getSeatView().getSeatData(), null, null, 13);
                    return;
                }
                return;
        }
    }
}
