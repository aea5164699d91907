/*
 * Callback that GroupingTextWatcher invokes after each afterTextChanged pass.
 */
package com.ixleto.live.utils;

public interface CallCancelHandler {

    void onFormatted();

}
