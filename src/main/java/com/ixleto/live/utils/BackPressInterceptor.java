/*
 * Single-method callback that receives an isCtrl flag and answers with a boolean.
 */
package com.ixleto.live.utils;

public interface BackPressInterceptor {
    boolean intercept(boolean isCtrl);
}
