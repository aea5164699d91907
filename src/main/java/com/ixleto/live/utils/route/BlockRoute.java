/*
 * A route entry that carries an interceptor as well as the path and target activity class.
 * Router2.navigate calls the interceptor with the resolved context and the prepared intent, and
 * starts the activity only when it returns true.
 */
package com.ixleto.live.utils.route;


import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BlockRoute extends RouteEntry {
    public final String path;
    public final KClass targetClass;

    // Called with (context, intent) before starting; returning false cancels the navigation.
    public final Function2 interceptor;

    public BlockRoute(String router, KClass clazz, Function2 block) {
        super();
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(block, "block");
        this.path = router;
        this.targetClass = clazz;
        this.interceptor = block;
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
