package com.ixleto.live.common.mvvm.fragment;

/**
 * Receives true when the fragment becomes visible and false when it is hidden.
 */
public interface FragmentVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
