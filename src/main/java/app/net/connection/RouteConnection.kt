/*
 * Implements ConnectionPool for a single Route: getConnection checks the route and, under the
 * manager's lock, the shutdown flag before failing.
 */
package app.net.connection

import conn.ConnectionPool
import conn.ManagedConnection
import kotlin.jvm.internal.StateChecks
import routing.Route
import util.ArgumentChecks

class RouteConnection(
    val manager: CommonTlsContextBuilder,
    val route: Route,
    val token: Any?,
) : ConnectionPool {
    override fun shutdown() {
    }

    override fun getConnection(timeout: Long): ManagedConnection {
        ArgumentChecks.notNull(route, "Route")
        synchronized(manager) {
            // The check runs inside synchronized(manager), so a shutdown that locks the same
            // object cannot happen partway through it.
            StateChecks.check("Connection manager has been shut down", !manager.isShutDown)
            // No connection is handed out on this path; it always fails here.
            throw NullPointerException()
        }
    }
}
