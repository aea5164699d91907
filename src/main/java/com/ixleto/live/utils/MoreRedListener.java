package com.ixleto.live.utils;

/**
 * Receives the new TaskRedProxy.enabled value, only when that value actually changes.
 */
public interface MoreRedListener {
    void onStateChanged(boolean show);
}
