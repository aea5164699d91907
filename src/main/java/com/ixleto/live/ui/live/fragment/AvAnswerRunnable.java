package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.databinding.FragmentJustLiveBinding;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;

/**
 * Delivers call signaling to the answer view on a posted run. Type 0 binds a new signaling
 * message; any other type updates the one already bound.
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
                ((FragmentJustLiveBinding) fragment.getBinding()).avAnswer.bindSignaling(message);
                return;
            }
            default: {
                ((FragmentJustLiveBinding) fragment.getBinding()).avAnswer.updateSignaling(message);
            }
            break;
        }
    }
}
