/*
 * Routes call-signaling events and supplies a call id, picking the fragment type from an integer
 * tag fixed at construction. For onCallEnd and onCallInvite, tag 0 casts the fragment to
 * LiveMatchFragment and forwards to its widgetListener, while any other tag casts it to
 * LiveVideoFragment and forwards to its callSignalingListener. When that target is null the event
 * is dropped. getUserId3 uses its own mapping: tags 0 and 1 read the id from a CallVideoFragment's
 * call info, and any other tag reads the call id from a CallAnswerFragment's message. The tag must
 * match the real fragment class, or the cast throws ClassCastException.
 */
package com.ixleto.live.ui.live.fragment;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;

public final class CallSignalingListener implements com.ixleto.live.im.manager.UserIdProvider, com.ixleto.live.ui.live.widget.CallSignalingListener {
    /**
     * Selects both the cast and the branch; the same value can mean a different fragment class in
     * the signaling callbacks than in getUserId3.
     */
    public final int tag;
    public final BaseVbFragment fragment;

    /**
     * The fragment comes first and the tag second, the reverse of the field order.
     */
    public CallSignalingListener(BaseVbFragment baseVbFragment, int i) {
        this.tag = i;
        this.fragment = baseVbFragment;
    }

    @Override
    public void onCallEnd(CallSignalingMessage it, boolean z) {
        switch (this.tag) {
            case 0:
                // Throws NullPointerException on a null message before any forwarding, so a null
                // message never reaches the widget listener.
                Intrinsics.checkNotNullParameter(it, "message");
                com.ixleto.live.ui.live.widget.CallSignalingListener callSignalingListener = ((LiveMatchFragment) this.fragment).widgetListener;
                if (callSignalingListener != null) {
                    callSignalingListener.onCallEnd(it, z);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "message");
                // The listener is read at event time, so one set on the fragment after this object
                // was built is still used.
                com.ixleto.live.ui.live.widget.CallSignalingListener callSignalingListener2 = ((LiveVideoFragment) this.fragment).callSignalingListener;
                if (callSignalingListener2 != null) {
                    callSignalingListener2.onCallEnd(it, z);
                    return;
                }
                return;
        }
    }

    @Override
    public void onCallInvite(CallSignalingMessage it, int i2) {
        switch (this.tag) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "message");
                com.ixleto.live.ui.live.widget.CallSignalingListener callSignalingListener = ((LiveMatchFragment) this.fragment).widgetListener;
                if (callSignalingListener != null) {
                    callSignalingListener.onCallInvite(it, i2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "message");
                com.ixleto.live.ui.live.widget.CallSignalingListener callSignalingListener2 = ((LiveVideoFragment) this.fragment).callSignalingListener;
                if (callSignalingListener2 != null) {
                    callSignalingListener2.onCallInvite(it, i2);
                    return;
                }
                return;
        }
    }

    @Override
    public Long getUserId3() {
        switch (this.tag) {
            case 0:
                // Tags 0 and 1 give the same result here.
                return ((CallVideoFragment) this.fragment).getCallInfo().getId();
            case 1:
                return ((CallVideoFragment) this.fragment).getCallInfo().getId();
            default:
                // Any tag other than 0 or 1, for example 2, reads the id from the answer screen's
                // call message.
                return ((CallAnswerFragment) this.fragment).getMCallMessage().getCallId();
        }
    }
}
