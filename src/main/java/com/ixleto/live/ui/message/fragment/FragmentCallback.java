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
}
