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
}
