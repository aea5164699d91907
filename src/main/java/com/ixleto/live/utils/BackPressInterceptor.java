package com.ixleto.live.utils;

public interface BackPressInterceptor {
    boolean test(boolean isCtrl);
}
