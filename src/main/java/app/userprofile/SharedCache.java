/*
 * Exposes one static, untyped ConcurrentHashMap that every caller shares; like any
 * ConcurrentHashMap, it rejects null keys and values.
 */
package app.userprofile;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
