/*
 * Supplies the current item list to a request.
 */
package com.ixleto.live.manager;

import java.util.List;

public interface ItemsProvider {
    List getItems();
}
