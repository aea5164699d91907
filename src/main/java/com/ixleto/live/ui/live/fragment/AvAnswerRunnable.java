package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;

/**
 * Delivers call signaling to the answer view on a posted run. Type 0 queues the incoming call;
 * any other type cancels it.
 */
public final class AvAnswerRunnable implements Runnable {
    public final int type;
    public final LiveVideoFragment fragment;
    public final CallSignalingMessage message;

    public AvAnswerRunnable(LiveVideoFragment liveVideoFragment, CallSignalingMessage callSignalingMessage, int type) {
        this.type = type;
        fragment = liveVideoFragment;
        message = callSignalingMessage;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                fragment.getBinding().avAnswer.enqueueCall(message);
                return;
            }
            default: {
                fragment.getBinding().avAnswer.onCancelToCall(message);
            }
            break;
        }
    }
}
