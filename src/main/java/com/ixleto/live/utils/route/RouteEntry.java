/*
 * The contract that Router2 and RouteRegistry rely on: every route exposes its lookup path and its
 * target class.
 */
package com.ixleto.live.utils.route;

import kotlin.reflect.KClass;

public abstract class RouteEntry {
    public abstract KClass getTargetClass();

    public abstract String getPath();
}
