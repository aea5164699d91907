/*
 * Provides two shared constants: a host with port 0 and the scheme no-host, and a Route to that
 * host with a null second argument, an empty host list, false, and plain tunnel and layer types.
 */
package app.http.routing;

import java.util.Collections;

import org.apache.http.HttpHost;
import org.apache.http.conn.routing.RouteInfo$LayerType;
import org.apache.http.conn.routing.RouteInfo$TunnelType;

import route.Route;

public abstract class DefaultRoutes {

    public static final HttpHost NO_HOST;
    public static final Route EMPTY_ROUTE;

    static {
        NO_HOST = new HttpHost("127.0.0.255", 0, "no-host");

        EMPTY_ROUTE = new Route(NO_HOST,
                null,
                Collections.<HttpHost>emptyList(),
                false,
                RouteInfo$TunnelType.PLAIN,
                RouteInfo$LayerType.PLAIN
        );
    }
}
