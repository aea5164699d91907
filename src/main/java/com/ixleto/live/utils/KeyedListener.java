/*
 * Base type for listeners that expose a string key; MapLifecycleListenerDispatcher files each
 * listener under that key.
 */
package com.ixleto.live.utils;

public abstract class KeyedListener {
    public abstract String key();
}
