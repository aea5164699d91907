/*
 * Builds a lookup table from route path to RouteEntry, once at class load, out of the list that
 * RouteTable.INSTANCE supplies; Router2.navigate reads it.
 */
package com.ixleto.live.utils.route;

import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

public abstract class RouteRegistry {
    public static final LinkedHashMap routes;

    // Indexes every declared route by its path.
    static {
        Iterable list = RouteTable.INSTANCE.getRoutes();
        // If the list is not a Collection, its size is taken as 10. The capacity is about size /
        // 0.75 + 1 so the map need not grow, with a floor of 16; for example, 30 routes give 41.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : list) {
            // A later entry with the same path replaces the earlier one but keeps the earlier
            // entry's position in iteration order.
            linkedHashMap.put(((RouteEntry) obj).getPath(), obj);
        }
        routes = linkedHashMap;
    }
}
