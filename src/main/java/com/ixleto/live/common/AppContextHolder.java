package com.ixleto.live.common;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppContextHolder {

    /**
     * Computed once, on the first getValue call, then reused by every later call.
     */
    public static final Lazy appContext = LazyKt.lazy(AppContextProvider.INSTANCE);

    public static final Application getAppContext() {
        return (Application) appContext.getValue();
    }
}
