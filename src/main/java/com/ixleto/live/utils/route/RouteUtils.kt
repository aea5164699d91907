package com.ixleto.live.utils.route

/**
 * Route URL helpers under the names callers use; the work is done by RouterUtils.
 */
object RouteUtils {

    /** The pages that are live or party rooms. */
    val routes: Set<String>
        get() = RouterUtils.SPECIAL_ROUTES

    /** Opens a route URL (web page, native page or action); the parameters travel in the URL. */
    @JvmStatic
    fun navigate(router: String, params: Map<String, String>? = null) = RouterUtils.routerAction(null, router)

    @JvmStatic
    fun openRoute(router: String, params: Map<String, String>? = null) = RouterUtils.routerAction(null, router)

    @JvmStatic
    fun route(router: String) = RouterUtils.routerAction(null, router)

    @JvmStatic
    fun routeTo(router: String) = RouterUtils.routerAction(null, router)

    @JvmStatic
    fun parseParams(router: String): Map<String, String> = RouterUtils.parseParams(router)

    @JvmStatic
    fun routeArgs(router: String): Map<String, String> = RouterUtils.parseParams(router)

    /** The anchorId parameter of a native route, or null. */
    @JvmStatic
    fun parseRouterId(router: String?): Long? = RouterUtils.parseAnchorId(router)

    @JvmStatic
    fun findRouteUserId(router: String?): Long? = RouterUtils.parseAnchorId(router)

    @JvmStatic
    fun routeUserId(router: String?): Long? = RouterUtils.parseAnchorId(router)
}
