/*
 * Runs one deferred UI step on a spectator fragment, chosen by type. Type 0 hides the live views
 * and shows the blocked-user widget. Type 1 hides the banner and the llWillBack view unless isLeft
 * is set, and any other type resets the page data.
 */
package com.ixleto.live.ui.live.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding;

public final class SpectatorUpdateTask implements Runnable {
    public final int type;
    public final LiveSpectatorFragment fragment;

    public SpectatorUpdateTask(LiveSpectatorFragment liveSpectatorFragment, int i2) {
        this.type = i2;
        this.fragment = liveSpectatorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.type;
        LiveSpectatorFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                LiveSpectatorFragment.hideLiveViews(fragment);
                // tells the widget whether another page follows the current one
                boolean z = false;
                // With pageNum 2, a count of 4 exceeds 3 and gives true, while a count of 3 gives
                // false.
                if (fragment.getAdapter().getCount() > fragment.pageNum + 1) {
                    z = true;
                }
                ((FragmentLiveSpectatorBinding) fragment.getMBinding()).widgetBlack
                        .showBlackUser(z, LifecycleOwnerKt.getLifecycleScope(fragment),
                        new LiveSpectatorFragment$showBlackUserState$1$1(fragment),
                        new LiveSpectatorFragment$showBlackUserState$1$2(fragment));
                return;
            case 1:
                // Skipped once isLeft is set; 8 is View.GONE, so llWillBack is removed from
                // layout.
                if (!fragment.isLeft) {
                    ((FragmentLiveSpectatorBinding) fragment.getMBinding()).liveBanner.setShowView(false);
                    ((FragmentLiveSpectatorBinding) fragment.getMBinding()).llWillBack.setVisibility(8);
                }
                return;
            default:
                LiveSpectatorFragment.resetPageData(fragment);
                return;
        }
    }
}
