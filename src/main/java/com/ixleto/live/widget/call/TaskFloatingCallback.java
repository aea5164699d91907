/*
 * Callback pair for the task view: a boolean choice and a refresh request, implemented by
 * AnchorTaskCallback.
 */
package com.ixleto.live.widget.call;

public interface TaskFloatingCallback {
    void onChoice(boolean flag);

    void onRefresh();
}
