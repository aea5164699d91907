package com.ixleto.live.ui.party.fragment.base;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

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
                int flag = BasePartySpectatorFragment.DEFAULT_FLAG;
                Job job = basePartySpectatorFragment.inspectJob;
                if (job != null) {
                    // Cancelling the previous inspect job first keeps at most one inspection
                    // coroutine alive per fragment.
                    job.cancel(null);
                }
                // Launched in the view model scope, so the job ends when the view model is
                // cleared, not when this task returns.
                basePartySpectatorFragment.inspectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(basePartySpectatorFragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BasePartySpectatorFragment$inspectPublishStream$1$1(basePartySpectatorFragment, null));
                return;
            case 1:
                basePartySpectatorFragment.inspectPublishStream();
                return;
            default:
                GiftDialogProxy giftDialogProxy = basePartySpectatorFragment.countDownHelper;
                if (giftDialogProxy != null) {
                    // Does nothing when countDownHelper is null; the dialog is shown with the seat
                    // data of the current seat view.
                    GiftDialogProxy.showGiftDialog$default(giftDialogProxy, null, basePartySpectatorFragment.getSeatView().getSeatData(), null, null, 13);
                    return;
                }
                return;
        }
    }
}
