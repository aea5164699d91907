package com.ixleto.live.utils.route;

import android.content.Context;

/**
 * Router2's companion: the builder entry points reached as Router2.companion / Router2.Companion.
 */
public final class Router$Companion {

    public Router$Companion(Object marker) {
    }

    public Router2 builder(String path) {
        return Router2.builder(path);
    }

    /** A fresh router with an empty path. */
    public Router2 getInstance() {
        return Router2.getInstance();
    }

    public void start(Router2 router, Context context) {
        Router2.start(router, context);
    }
}
