package com.ixleto.live;

/**
 * Build constants of the app; the debug flag comes from assets/api.properties (kotlin.coroutines.d_2).
 */
public final class BuildConfig {
    public static final boolean DEBUG = kotlin.coroutines.d_2.t;

    private BuildConfig() {
    }
}
