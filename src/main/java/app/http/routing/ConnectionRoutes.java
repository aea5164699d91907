package app.http.routing;

import app.loadstats.DialogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a map of routes and validates the default maximum per route.
 */
public final class ConnectionRoutes {

    /**
     * Raw map shared across threads; entries are not type-checked here.
     */
    public final ConcurrentHashMap routes;

    /**
     * Creates an empty route map.
     *
     * @param defaultMaxPerRoute the default maximum number of connections
     *                           per route
     */
    public ConnectionRoutes(final int defaultMaxPerRoute) {
        this.routes = new ConcurrentHashMap<>();
        // The route map is empty at this point, so only the default maximum is checked here; what
        // the check accepts is decided by DialogUtils.
        DialogUtils.check(defaultMaxPerRoute, "Default max per route");
    }

    /**
     * Returns a printable representation of the contained routes.
     *
     * @return  a printable representation of the contained routes
     */
    @Override
    public final String toString() {
        return routes.toString();
    }
}
