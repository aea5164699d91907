/*
 * Ends any active decoration preview as soon as the watched view scrolls. The action picks the
 * fragment type: 0 casts to BackpackFragment and any other value casts to BackpackToolFragment.
 * The fragment passed in must therefore match, or the first scroll throws ClassCastException.
 */
package com.ixleto.live.ui.backpack.fragment;

import android.view.ViewTreeObserver;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;

public final class BackpackScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int action;
    public final BaseVbFragment fragment;

    public BackpackScrollListener(BaseVbFragment baseVbFragment, int action) {
        this.action = action;
        this.fragment = baseVbFragment;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.action) {
            case 0: {
                BackpackFragment backpackFragment = (BackpackFragment) this.fragment;
                // setPreview(null) is only called while a preview is active, so scrolls with
                // nothing previewed change nothing.
                if (backpackFragment.isPreviewing) {
                    backpackFragment.setPreview(null);
                }
                return;
            }
            default: {
                BackpackToolFragment toolFragment = (BackpackToolFragment) this.fragment;
                if (toolFragment.isPreviewing) {
                    toolFragment.setPreview(null);
                }
                return;
            }
        }
    }
}
