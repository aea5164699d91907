package com.ixleto.live;

/**
 * Build constants of the app; the debug flag comes from assets/api.properties (kotlin.coroutines.BuildSettings).
 */
public final class BuildConfig {
    public static final boolean DEBUG = kotlin.coroutines.BuildSettings.debug;

    private BuildConfig() {
    }
}
