package com.ixleto.live.utils.route;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.collections.s_2;

public abstract class RouteRegistry {
    public static final LinkedHashMap routes;

    // Indexes every declared route by its path.
    static {
        Iterable list = RouteTable.routes;
        // Sized from the route count with a floor of 16. Duplicate paths keep the last entry while
        // holding the first entry's position.
        int capacity = MapsKt.mapCapacity(s_2.e0(10, list));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : list) {
            linkedHashMap.put(((RouteEntry) obj).getPath(), obj);
        }
        routes = linkedHashMap;
    }
}
