/*
 * Callback that receives a single integer result code.
 */
package com.ixleto.live.im.manager;

public interface ResultCodeListener {
    void onResultCode(int resultCode);
}
