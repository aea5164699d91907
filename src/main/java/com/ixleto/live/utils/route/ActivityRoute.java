/*
 * A plain route entry pairing a path with the activity class that Router2 starts for it. Only the
 * class is null-checked; the path is stored as given.
 */
package com.ixleto.live.utils.route;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRoute extends RouteEntry {
    public final String path;
    public final KClass targetClass;

    public ActivityRoute(String router, KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.path = router;
        this.targetClass = clazz;
    }

    @Override
    public final KClass getTargetClass() {
        return this.targetClass;
    }

    @Override
    public final String getPath() {
        return this.path;
    }
}
