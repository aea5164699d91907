package com.ixleto.live.common.mvvm.fragment;

/**
 * Receives true when the fragment is hidden and false when it is shown again.
 */
public interface FragmentVisibilityListener {
    void onVisibilityChanged(boolean hidden);
}
