package com.ixleto.live.ui.message.fragment;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.im.manager.ImCallbackMarker;

/**
 * Pairs a fragment with an id for an IM callback marker; it only keeps both values.
 */
public final class FragmentStateCallback implements ImCallbackMarker {
    public final int classId;
    public final BaseVbFragment fragment;

    public FragmentStateCallback(BaseVbFragment baseVbFragment, int i) {
        this.classId = i;
        this.fragment = baseVbFragment;
    }

    /** A single-chat screen (MessageSingleFragment) that is told of sent messages and their send state. */
    public static final class SingleMessage implements ImCallbackMarker {
        public final BaseVbFragment fragment;

        public SingleMessage(BaseVbFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** A conversation list (MessageSessionFragment) that is told of sent messages and their send state. */
    public static final class SessionMessage implements ImCallbackMarker {
        public final BaseVbFragment fragment;

        public SessionMessage(BaseVbFragment fragment) {
            this.fragment = fragment;
        }
    }
}
