package com.ixleto.live.utils.route;

import java.util.LinkedHashMap;

/**
 * Holds a shared, initially empty map and no logic of its own.
 */
public abstract class RouteTable2 {
    public static final LinkedHashMap cache = new LinkedHashMap();

    /** The same map under the name callers use. */
    public static final LinkedHashMap intentCache = cache;
}
