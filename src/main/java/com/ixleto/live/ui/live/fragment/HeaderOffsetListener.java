/*
 * Takes an integer result code as a viewer count and writes it into a live fragment's header, with
 * the tag choosing the fragment type.
 */
package com.ixleto.live.ui.live.fragment;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;

public final class HeaderOffsetListener implements com.ixleto.live.im.manager.ResultCodeListener {
    public final int tag;
    public final BaseVbFragment fragment;

    public HeaderOffsetListener(BaseVbFragment baseVbFragment, int i) {
        this.tag = i;
        this.fragment = baseVbFragment;
    }

    @Override
    public final void onResultCode(int i2) {
        switch (this.tag) {
            case 0:
                LiveSpectatorFragment this$0 = (LiveSpectatorFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The raw count is stored on the fragment, but the header shows one fewer unless
                // the viewer has left. For example, 10 shows 9 while present and 10 after leaving.
                this$0.setUserCount(i2);
                (this$0.getBinding()).vHeader.setUserCount(this$0.isLeave() ? i2 : i2 - 1);
                return;
            default:
                LiveVideoFragment this$02 = (LiveVideoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                (this$02.getBinding()).vHeader.setUserCount(i2 - 1);
                return;
        }
    }
}
