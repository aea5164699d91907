/*
 * Stores handlers in a concurrent map keyed by their name lowercased with the English locale, so
 * names that differ only in case share one entry and the later registration replaces the earlier
 * one.
 */
package auth;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry {
    public final ConcurrentHashMap handlers = new ConcurrentHashMap();

    public final void register(String name, Handler handler) {
        this.handlers.put(name.toLowerCase(Locale.ENGLISH), handler);
    }
}
