/*
 * Carries a fragment, a call-signalling message and an action code so that a single Runnable type
 * can later apply either of two operations to that fragment's answer view.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.common.mvvm.fragment.BaseVmVbFragment;
import com.ixleto.live.databinding.FragmentJustStartBinding;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;

/**
 * Runs on the FragmentJustStartBinding answer view: action 0 queues the incoming call and any other
 * action cancels it.
 */
public final class AvAnswerTask implements Runnable {
    public final int action;
    public final LiveMatchFragment fragment;
    public final CallSignalingMessage message;

    /**
     * Stores the three values unchanged; the binding and its answer view are looked up only when
     * run executes, not here.
     */
    public AvAnswerTask(LiveMatchFragment liveMatchFragment, CallSignalingMessage callSignalingMessage, int action) {
        this.action = action;
        this.fragment = liveMatchFragment;
        this.message = callSignalingMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        CallSignalingMessage callSignalingMessage = this.message;
        BaseVmVbFragment baseVmVbFragment = this.fragment;
        // Only 0 selects enqueueCall; 1, -1 or any other value reaches onCancelToCall, so an
        // unexpected code cancels the call rather than queueing it.
        switch (action) {
            case 0:
                ((FragmentJustStartBinding) baseVmVbFragment.getBinding()).avAnswer.enqueueCall(callSignalingMessage);
                return;
            default:
                ((FragmentJustStartBinding) baseVmVbFragment.getBinding()).avAnswer.onCancelToCall(callSignalingMessage);
                return;
        }
    }
}
