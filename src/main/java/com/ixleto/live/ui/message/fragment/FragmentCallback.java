package com.ixleto.live.ui.message.fragment;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.im.manager.ImEventMarker;

/**
 * Pairs a fragment with an id for an IM event marker; it holds both and adds nothing else.
 */
public final class FragmentCallback implements ImEventMarker {
    public final int classId;
    public final BaseVbFragment fragment;

    public FragmentCallback(BaseVbFragment baseVbFragment, int i) {
        this.classId = i;
        this.fragment = baseVbFragment;
    }

    /** A single-chat screen (MessageSingleFragment) that is told of received single messages. */
    public static final class SingleMessage implements ImEventMarker {
        public final BaseVbFragment fragment;

        public SingleMessage(BaseVbFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** A conversation list (MessageSessionFragment) that is told of received single messages. */
    public static final class SessionMessage implements ImEventMarker {
        public final BaseVbFragment fragment;

        public SessionMessage(BaseVbFragment fragment) {
            this.fragment = fragment;
        }
    }
}
