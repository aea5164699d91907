/*
 * Passes a more-red state change to the footer of a live fragment; type 0 expects a spectator
 * fragment and any other type a live video fragment.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.utils.MoreRedListener;

public final class SpectatorMoreRedUpdater implements MoreRedListener {
    public final int type;
    public final BaseVbFragment fragment;

    public SpectatorMoreRedUpdater(BaseVbFragment baseVbFragment, int i2) {
        this.type = i2;
        this.fragment = baseVbFragment;
    }

    @Override // com.ixleto.live.utils.MoreRedListener
    public final void onStateChanged(boolean z) {
        int i2 = this.type;
        BaseVbFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                ((LiveSpectatorFragment) fragment).getMBinding().vFooter.setMoreRed(z ? 0 : 8);
                return;
            default:
                ((LiveVideoFragment) fragment).getMBinding().vFooter.setMoreRed(z ? 0 : 8);
                return;
        }
    }
}
