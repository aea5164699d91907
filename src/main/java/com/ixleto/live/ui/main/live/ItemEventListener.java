package com.ixleto.live.ui.main.live;

import android.view.View;

/**
 * Holds the list fragment it was created with and handles taps the live list rows pass on.
 */
public final class ItemEventListener {
    public final LiveListFragment fragment;

    public ItemEventListener(LiveListFragment liveListFragment) {
        this.fragment = liveListFragment;
    }

    /**
     * A tap on a region of the region header reloads the list from page 0, as choosing a region
     * does on the friendship page.
     */
    public final void gotoRegion(View view, int position) {
        fragment.refreshData();
    }
}
