package com.ixleto.live.ui.main.live;

/**
 * Holds the list fragment it was created with and declares no behaviour of its own.
 */
public final class ItemEventListener {
    public final LiveListFragment fragment;

    public ItemEventListener(LiveListFragment liveListFragment) {
        this.fragment = liveListFragment;
    }
}
