/*
 * Receives the list produced by a request for display.
 */
package com.ixleto.live.manager;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(List list);
}
